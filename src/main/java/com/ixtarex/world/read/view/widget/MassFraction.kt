/*
 * Hosts the reader's overlay menu: a top bar (dayView), a bottom bar (degreeView), a settings
 * panel (wellView) and an add-to-library button, all inflated through one data binding. The init
 * block turns each child view's callbacks into calls on one MenuAction listener, so the host
 * handles every menu event through that single interface. showMenu makes the overlay visible,
 * restyles the bars and slides them in. hideMenu and makeSureSettingHiding slide them out on
 * shared Animation objects whose end listeners are attached once at construction. The stored page
 * mode can also be pushed onto the bottom bar's indicator.
 */
package com.ixtarex.world.read.view.widget

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.book.ui.HideOnAnimationEndListener
import app.book.ui.MenuAnimationListener
import app.databinding.ReaderFooterBinding
import app.extensions.AppPlaceholder
import app.click.clicks
import app.extensions.visibleOrGone
import app.config.BookUnlockManager
import com.ixtarex.world.R
import com.ixtarex.world.model.RhythmicPattern
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.read.view.widget.ReadTopMenuView as AustraliaDay
import net.lucode.hackware.magicindicator.MagicIndicator

class MassFraction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view, and Kotlin runs property initializers and init blocks
     * in declaration order, so binding already exists when the init block below wires the child
     * views.
     */
    val binding: ReaderFooterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_cape_town, this, true
    )

    /**
     * Every callback from the child views is routed onto one of these methods in init; nothing
     * else in this class calls them except the visibility notifications.
     */
    interface MenuAction {
        fun onTopBackClicked()
        fun onTopDownloadClicked()
        fun onTopShareClicked()
        fun onBottomCatalogClicked()
        fun onBottomPrevClicked()
        fun onBottomNextClicked()
        fun onFontSettingClicked()
        fun onLayoutSettingClicked()
        fun onThemeSettingClicked()
        fun onMenuVisibilityChanged(isShowing: Boolean)
        fun onMenuDismissed()
        fun onSearchClicked()
    }

    @JvmField
    var menuAction: MenuAction? = null

    fun setMenuAction(action: MenuAction?) {
        menuAction = action
    }
    /**
     * hideMenu sets this to false and makeSureSettingHiding sets it to true; no code in this class
     * reads it.
     */
    var showSetting = false

    /**
     * These animations are lazy, but init touches both out animations, so those two load at
     * construction; the two in animations load on the first showMenu.
     */
    private val mTopInAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.reader_top_in)
    }
    private val mTopOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.reader_top_out)
    }
    private val mBottomInAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.reader_button_in)
    }
    private val mBottomOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.reader_button_out)
    }

    init {
        // Each listener is set once here and stays on the reused Animation object, so it fires at
        // the end of every later hide. Both listeners receive the whole overlay.
        mTopOutAnimation.setAnimationListener(HideOnAnimationEndListener(this))
        mBottomOutAnimation.setAnimationListener(MenuAnimationListener(this))

        binding.tvAddLibrary.clicks {
            menuAction?.onSearchClicked()
        }

        binding.dayView.setTopMenuAction(object : AustraliaDay.TopMenuListener {
            override fun onBackClick() {
                menuAction?.onTopBackClicked()
            }

            override fun onMoreClick() {
                menuAction?.onTopShareClicked()
            }

            override fun onDownloadClick() {
                menuAction?.onTopDownloadClicked()
            }

        })

        // The auto-scroll and setting clicks close the menu before forwarding, as next and
        // previous. Catalog and style changes are forwarded while the menu stays open. Dismiss
        // goes to makeSureSettingHiding.
        binding.degreeView.setBottomMenuAction(object : CollegeDegree.BottomMenuAction {
            override fun onAutoScrollClick() {
                hideMenu()
                menuAction?.onBottomNextClicked()
            }

            override fun onSettingClick() {
                hideMenu()
                menuAction?.onBottomPrevClicked()
            }

            override fun onCatalogClick() {
                menuAction?.onBottomCatalogClicked()
            }

            override fun onStyleChanged() {
                menuAction?.onMenuDismissed()
            }

            override fun onDismiss() {
                makeSureSettingHiding()
            }
        })

        // Each settings-panel change maps to exactly one host callback, and none of them closes
        // the menu.
        binding.wellView.setSettingAction(object : BodeWell.SettingAction {

            override fun onTextSizeChanged() {
                menuAction?.onFontSettingClicked()
            }

            override fun onThemeChanged() {
                menuAction?.onThemeSettingClicked()
            }

            override fun onLineSpaceChanged() {
                menuAction?.onLayoutSettingClicked()
            }
        })
    }

    /**
     * Returning true consumes every touch on the overlay, so nothing reaches the page underneath.
     * Only ACTION_UP closes the menu, so a down-move-up gesture hides it once.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_UP == event.action) {
            hideMenu()
        }
        return true
    }

    fun setAddToLibrary(isLibrary: Boolean) {
        // The button shows only for a book that is not yet in the library, and it is restyled on
        // every call.
        binding.tvAddLibrary.visibleOrGone(!isLibrary)
        updateAddToLibraryStyle()
    }

    /**
     * 刷新 "一键解锁" 逻辑
     */
    fun setBatchUnlockButton(batchUnlockButton: RhythmicPattern) {
        binding.dayView.setBatchUnlockButton(batchUnlockButton)
    }

    /**
     * 设置上方菜单标题
     */
    fun setTopMenuTitle(title: String) {
        binding.dayView.setTitle(title)
    }

    /**
     * The overlay is made visible before the bars animate and is recoloured before they slide in.
     * The host is told the menu is showing only after both animations have started.
     */
    fun showMenu(isLibrary: Boolean) {
        visibleOrGone(true)
        setAddToLibrary(isLibrary)
        binding.apply {
            dayView.applyThemeColors()
            degreeView.applyThemeColors()
            wellView.updateNightMode()
            dayView.startAnimation(mTopInAnimation)
            degreeView.startAnimation(mBottomInAnimation)
        }

        menuAction?.onMenuVisibilityChanged(true)
    }

    //设置加入书架的样式
    fun updateAddToLibraryStyle() {
        // The two branches differ only in the first colour assigned. The last call on the builder
        // comes after all three setters in both branches.
        if (BookUnlockManager.isBatchUnlockSwitchEnabled()) {
            val shapeDrawableBuilder = binding.tvAddLibrary.shapeDrawableBuilder
            shapeDrawableBuilder.ཐཤཇཧ = AppPlaceholder.getColor(R.color.black_1F1F1F)
            shapeDrawableBuilder.ཞཧཀར = null
            shapeDrawableBuilder.བཨཞཅ = AppPlaceholder.getColor(R.color.color_D37445)
            shapeDrawableBuilder.སཧཨཙ()
        } else {
            val shapeDrawableBuilder = binding.tvAddLibrary.shapeDrawableBuilder
            shapeDrawableBuilder.ཐཤཇཧ = AppPlaceholder.getColor(R.color.add_library_bg)
            shapeDrawableBuilder.ཞཧཀར = null
            shapeDrawableBuilder.བཨཞཅ = AppPlaceholder.getColor(R.color.color_D37445)
            shapeDrawableBuilder.སཧཨཙ()
        }
    }

    // After a reload the menu is closed.
    fun reset() = hideMenu()

    // After this book changed (e.g. a batch unlock) the bars are styled again.
    fun notifyChanged() {
        binding.dayView.applyThemeColors()
        binding.degreeView.applyThemeColors()
        updateAddToLibraryStyle()
    }

    /**
     * Only visible bars animate. The bottom out animation goes to degreeView when it is visible
     * and otherwise to wellView, never to both. The host is told the menu is hidden even when
     * nothing was visible.
     */
    fun hideMenu() {
        showSetting = false
        binding.apply {
            if (dayView.visibility == VISIBLE) {
                dayView.startAnimation(mTopOutAnimation)
            }
            if (degreeView.visibility == VISIBLE) {
                degreeView.startAnimation(mBottomOutAnimation)
            } else if (wellView.visibility == VISIBLE) {
                wellView.startAnimation(mBottomOutAnimation)
            }
        }
        menuAction?.onMenuVisibilityChanged(false)
    }

    /**
     * Unlike hideMenu, this sets showSetting to true and leaves wellView alone. The host is
     * notified only when the top bar was visible.
     */
    fun makeSureSettingHiding() {
        showSetting = true
        binding.apply {
            if (dayView.visibility == VISIBLE) {
                menuAction?.onMenuVisibilityChanged(false)
                dayView.startAnimation(mTopOutAnimation)
            }
            if (degreeView.visibility == VISIBLE) {
                degreeView.startAnimation(mBottomOutAnimation)
            }
        }
    }

    /**
     * 同步页面样式
     */
    fun applyPageModeFromPrefs() {
        val preferences: SharedPreferences = PreferenceManager2.getInstance().sharedPreferences
        // Stored modes 0 and 1 map to indicator positions 2 and 1, anything else to 0
        val pageMode = when (preferences.getInt("shared_book_page_mode_pre", 2)) {
            0 -> 2
            1 -> 1
            else -> 0
        }
        val indicatorBinding = binding.degreeView.binding
        // Selecting the page and then scrolling with zero offset places the indicator on that
        // position without an animated move.
        indicatorBinding.indicator.onPageSelected(pageMode)
        indicatorBinding.indicator.setCurrentType(pageMode, 0f, 0)
    }

    companion object {
        const val ZERO = 0
    }
}

// The add-to-library button of the reader menu (view id tvAddLibrary).
private val ReaderFooterBinding.tvAddLibrary
    get() = doneButton

/**
 * Forwards straight to onPageScrolled with the given position and offsets.
 */
private fun MagicIndicator.setCurrentType(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
    onPageScrolled(position, positionOffset, positionOffsetPixels)
