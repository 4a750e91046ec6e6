/*
 * Builds the reader's bottom menu in code: a vertical LinearLayout with a 40dp MagicIndicator of
 * three page-mode tabs above a 48dp row of three equal-width text buttons. Tab clicks go to
 * MagicIndicatorClickListener with their index, and button clicks are bound through ClickBinder to
 * three handlers that each receive this view. The host installs its callbacks with
 * setBottomMenuAction, and applyThemeColors can later recolour the bar from the current reading
 * style.
 */
package com.ixtarex.world.read.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.book.ui.MagicIndicatorClickListener
import app.callback.DispatchLambda
import app.callback.EventRouter
import app.click.ClickBinder
import app.progress.PageStyles
import app.ui.adapter.ReadClickAction
import com.ixtarex.world.R
import com.ixtarex.world.util_code.DensityUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The reader's bottom menu bar; its buttons report through [bottomMenuAction].
 */
class CollegeDegree @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The host implements these callbacks; this view calls none of them itself.
     */
    interface BottomMenuAction {
        fun onAutoScrollClick()
        fun onSettingClick()
        fun onCatalogClick()
        fun onStyleChanged()
        fun onDismiss()
    }

    private var menuAction: BottomMenuAction? = null

    /**
     * This is a read-only view of menuAction; it stays null until setBottomMenuAction is called,
     * and passing null clears it again.
     */
    val bottomMenuAction: BottomMenuAction?
        get() = menuAction

    fun setBottomMenuAction(action: BottomMenuAction?) {
        menuAction = action
    }

    /** Views of the menu: indicator is the page-mode tab strip. */
    class Binding(val indicator: MagicIndicator)

    /**
     * Property initializers run before init, so the indicator becomes the first child and sits
     * above the button row added later.
     */
    val binding = Binding(MagicIndicator(context).also { addView(it) })

    // The page-mode tabs, in the order MagicIndicatorClickListener stores them: scroll (mode 2),
    // curl (mode 1) and slide (mode 0).
    private val pageModes = listOf("Scroll", "Curl", "Slide")

    // The bar's page-mode tabs, then its buttons: the chapter list, auto reading and the settings
    // panel.
    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
        // The height is 40dp through DensityUtil.dp; at density 2.0 that gives 40 × 2 + 0.5,
        // truncated to 80px.
        binding.indicator.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp(40f))
        // Adjust mode spreads the three tabs across the full width instead of letting them scroll.
        binding.indicator.setNavigator(CommonNavigator(context).also { navigator ->
            navigator.isAdjustMode = true
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = pageModes.size

                override fun getTitleView(context: Context, index: Int) = WearResistanceView(context).also {
                    it.text = pageModes[index]
                    // The tab's index, not its text, picks the mode, so reordering pageModes
                    // changes which mode each tab sets.
                    it.setOnClickListener(MagicIndicatorClickListener(binding.indicator, index, this@CollegeDegree))
                }

                // The indicator uses the library's defaults, with no colour or line size set here.
                override fun getIndicator(context: Context) = LinePagerIndicator(context)
            }
        })
        val buttons = LinearLayout(context)
        // Buttons appear left to right in call order, and each gets its R.id so it can be found by
        // id; every handler receives this bar.
        ClickBinder.bind(buttons.addButton(R.id.book_catalog, "Chapters"), DispatchLambda(22, this))
        ClickBinder.bind(buttons.addButton(R.id.auto_scroll, "Auto read"), ReadClickAction(context, 2, this))
        ClickBinder.bind(buttons.addButton(R.id.setting, "Settings"), EventRouter(29, this))
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp(48f)))
    }

    /**
     * Width 0 with weight 1 splits the row evenly, so on a 360px-wide bar each of the three
     * buttons gets 120px.
     */
    private fun LinearLayout.addButton(id: Int, word: String) = TextView(context).also {
        it.id = id
        it.text = word
        it.gravity = Gravity.CENTER
        addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    /**
     * Takes the background of the current reading style; image styles keep the view's own.
     */
    fun applyThemeColors() {
        // This bails out when the style has no backgroundColor, leaving the white set in init or
        // any earlier colour in place.
        val color = PageStyles.currentStyle.backgroundColor ?: return
        setBackgroundColor(ContextCompat.getColor(context, color.bgRes))
    }
}
