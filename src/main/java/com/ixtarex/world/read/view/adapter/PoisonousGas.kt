package com.ixtarex.world.read.view.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.read.view.widget.DairyFoodView
import com.ixtarex.world.read.view.widget.FleeFromView
import com.ixtarex.world.read.view.widget.ShadeGuideView
import com.opensource.svgaplayer.SVGAImageView

import com.chad.library.adapter.base.BaseQuickAdapter as ServeOut

import app.reader.callback.ReaderActionHandler
import app.reader.callback.SinkIntoReadListener

import app.progress.PageStyles

import app.extensions.AppPlaceholder
import app.extensions.ViewUtils

import app.click.ClickHelper

import app.config.BookUnlockManager

import app.touch.isTouchInside
import android.util.SparseIntArray
import com.ixtarex.world.read.view.widget.actionButton
import com.ixtarex.world.read.view.widget.badgeView
import com.ixtarex.world.read.view.widget.bottomLayout
import com.ixtarex.world.read.view.widget.bonusCanNotLockTips
import com.ixtarex.world.read.view.widget.numberView

/**
 * The 0 passed as the base layout is not used to build holders here, because onCreateDefViewHolder
 * inflates each page kind itself.
 */
class PoisonousGas : ServeOut<SeedlingNursery, PoisonousGas.BasePageViewHolder>(0) {

    companion object {
        private const val TEXT_PAGE_INDEX = 0
        private const val PAGE_UNLOCK_INDEX = 1
        private const val COPY_RIGHT_INDEX = 2
    }

    /**
     * As a lateinit property, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var readListener: SinkIntoReadListener
    /**
     * Nullable, so welfare clicks made while no handler is set do nothing.
     */
    var actionHandler: ReaderActionHandler? = null

    // Unlock buttons of locked pages report here.
    var onItemClick: FleeFromView.UnLockAction? = null

    // Welfare icons on the pages report here.
    var onBind: (() -> Any?)? = null

    // Layout of each page type (text, unlock, copyright).
    private val layouts = SparseIntArray()

    /**
     * Records the layout for a view type in the SparseIntArray; calling it again with the same
     * type replaces the earlier entry.
     */
    private fun addItemType(type: Int, layoutResId: Int) = layouts.put(type, layoutResId)

    override fun getDefItemViewType(position: Int): Int = data[position].count()

    /**
     * Both pages and items expose the adapter's own data list, so changes made through them skip
     * the adapter's change notifications.
     */
    val pages: MutableList<SeedlingNursery>
        get() = data

    val items: MutableList<SeedlingNursery>
        get() = data

    /**
     * Returns -1 when the page is null or not in the list, as List.indexOf does.
     */
    fun indexOf(page: SeedlingNursery?): Int = data.indexOf(page)

    /**
     * Replaces the whole list through setList.
     */
    fun submit(list: List<SeedlingNursery>) = setList(list)

    // The book the pages belong to, with its unlock settings.
    var coinUnlocked: HailFrom?
        get() = bookInfo
        set(value) {
            bookInfo = value
        }

    init {
        addItemType(TEXT_PAGE_INDEX, R.layout.fic_book_reader_text_view)
        addItemType(PAGE_UNLOCK_INDEX, R.layout.fic_book_reader_page_unlock_layout)
        addItemType(COPY_RIGHT_INDEX, R.layout.fic_book_reader_copyright_view)
    }

    /**
     * Each inflate passes parent with attachToRoot false, so the row gets the RecyclerView's
     * layout params without being added to it twice.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BasePageViewHolder {
        return when (viewType) {
            TEXT_PAGE_INDEX -> TextPageViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.fic_book_reader_text_view, parent, false)
            )

            // onItemClick is read once here, so an unlock holder keeps the action that was set
            // when it was created; assigning onItemClick later only affects holders created
            // afterwards.
            PAGE_UNLOCK_INDEX -> PageUnlockViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.fic_book_reader_page_unlock_layout, parent, false),
                onItemClick
            )

            else -> CopyRightPageViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.fic_book_reader_copyright_view, parent, false)
            )
        }
    }

    /**
     * Each holder type handles its own binding, so this only forwards the page.
     */
    override fun convert(holder: BasePageViewHolder, item: SeedlingNursery) {
        holder.bind(item)
    }

    // 福利图标状态：0 全部隐藏，1 显示动效，2 显示静态图标
    var iconState = -1

    /**
     * Alias for iconState; both names read and write the same field.
     */
    var type: Int
        get() = iconState
        set(value) {
            iconState = value
        }

    /**
     * Runs on every attach, including when a recycled view comes back on screen. In mode 1 with
     * iconState 1 it calls ཐཤཇཧ with ཞཧཀར and then ཧཚའན on the effect view of text and unlock
     * pages. Any exception is printed, not rethrown, so attaching goes on.
     */
    override fun onViewAttachedToWindow(holder: BasePageViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            if (BookUnlockManager.getMode() == 1
                && iconState == 1
            ) {
                if (holder is TextPageViewHolder || holder is PageUnlockViewHolder) {
                    val effectView = holder.getView<SVGAImageView>(R.id.effect_view)
                    if (effectView != null) {
                        effectView.ཐཤཇཧ(effectView.ཞཧཀར)
                        effectView.ཧཚའན()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract class BasePageViewHolder(view: View) : BaseViewHolder(view) {
        abstract fun bind(page: SeedlingNursery)
        open fun handleTouch(event: MotionEvent?): Boolean = false
        fun handleSingleTap(event: MotionEvent?): Boolean = handleTouch(event)
        companion object {
            // 按当前阅读样式设置背景，返回对应的文字颜色
            fun applyBackground(ivBackground: ImageView): Int {
                val style = PageStyles.getCurrentStyle()
                return if (style.getBackgroundType() == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
                    val image = style.getBackgroundImage()
                    if (BookUnlockManager.getMode() == 1) {
                        Glide.with(ivBackground).load(image?.getUrl()).into(ivBackground)
                    } else {
                        ivBackground.setImageDrawable(ColorDrawable(AppPlaceholder.getColor(R.color.business_bg_000000)))
                    }
                    Color.parseColor(image?.getColor())
                } else {
                    val color = style.getBackgroundColor()
                    ivBackground.setImageDrawable(ColorDrawable(AppPlaceholder.getColor(color?.getResId() ?: R.color.business_bg_000000)))
                    if (color != null && color.getMode() == 0) {
                        AppPlaceholder.getColor(R.color.business_reader_text_ffffff)
                    } else {
                        AppPlaceholder.getColor(color?.getFallbackResId() ?: R.color.business_reader_text_ffffff)
                    }
                }
            }
        }
    }

    inner class TextPageViewHolder(view: View) : BasePageViewHolder(view) {
        override fun bind(page: SeedlingNursery) {
            // The DairyFoodView draws the page body; the rest of bind handles the title, the
            // progress line and the welfare views.
            getView<DairyFoodView>(R.id.main_container).setTextPage(page)
            // 福利按钮
            val welfareLayout = getView<LinearLayout>(R.id.layout_welfare)
            val contentText = getView<TextView>(R.id.welfare_content_view)
            val titleText = getView<TextView>(R.id.title_view)
            val welfareIcon = getView<ImageView>(R.id.welfare_icon)
            val effectView = getView<SVGAImageView>(R.id.effect_view)
            val alphaIcon = getView<ImageView>(R.id.alpha_icon)

            ViewUtils.loadImage(getView(R.id.welfare_icon), "ic_welfare", 0, 0)
            // 仅在模式 1 下显示福利位
            ViewUtils.setVisible(
                welfareLayout, BookUnlockManager.getMode() == 1
            )
            ViewUtils.setVisible(contentText, BookUnlockManager.getMode() == 1)
            // 标题
            titleText.text = page.getTitle()
            contentText.text = page.getProgress()
            // Title and progress are drawn at 40% opacity over the background.
            contentText.alpha = 0.4F
            titleText.alpha = 0.4F
            val ivBackground = getView<ImageView>(R.id.iv_background)
            // Clearing the image and background color first means nothing from an earlier bind
            // stays on a recycled view while the new background is applied, including while a
            // Glide load is still pending.
            ivBackground.setImageResource(0)
            ivBackground.setBackgroundColor(0)
            val textColor = applyBackground(ivBackground)

            contentText.setTextColor(textColor)
            titleText.setTextColor(textColor)

            if (BookUnlockManager.getMode() == 1) {
                when (iconState) {
                    0 -> {
                        // 隐藏福利按钮
                        ViewUtils.setVisible(welfareIcon, false)
                        ViewUtils.setVisible(effectView, false)
                        ViewUtils.setVisible(alphaIcon, false)
                    }

                    1 -> {
                        ViewUtils.setVisible(effectView, true)
                        ViewUtils.setVisible(alphaIcon, true)
                        ViewUtils.setVisible(welfareIcon, false)
                    }

                    2 -> {
                        ViewUtils.setVisible(welfareIcon, true)
                        // INVISIBLE keeps the effect view's place in the layout while the static
                        // icon is shown.
                        effectView.visibility = View.INVISIBLE
                        ViewUtils.setVisible(alphaIcon, false)
                    }
                }
            } else {
                // 隐藏福利按钮
                ViewUtils.setVisible(welfareIcon, false)
                ViewUtils.setVisible(effectView, false)
                ViewUtils.setVisible(alphaIcon, false)
            }
            // 福利按钮点击事件
            ClickHelper.bindClick(welfareIcon) {
                actionHandler?.onExplicitlyClickForWelfare()
            }
            ClickHelper.bindClick(effectView) {
                actionHandler?.onExplicitlyClick()
            }
        }


    }

    inner class PageUnlockViewHolder(view: View, private val unLockAction: FleeFromView.UnLockAction?) :
        BasePageViewHolder(view) {
        /**
         * Looked up once when the holder is created and reused by bind and handleTouch.
         */
        private val fleeFromView: FleeFromView = getView(R.id.flee_from_view)

        override fun bind(page: SeedlingNursery) {
            val ivBackground = getView<ImageView>(R.id.iv_background)
            // 福利按钮
            val welfareLayout = getView<LinearLayout>(R.id.layout_welfare)
            val textColor = applyBackground(ivBackground)
            val titleText = getView<TextView>(R.id.title_view)
            val welfareIcon = getView<ImageView>(R.id.welfare_icon)
            val effectView = getView<SVGAImageView>(R.id.effect_view)
            val alphaIcon = getView<ImageView>(R.id.alpha_icon)
            ViewUtils.loadImage(getView(R.id.welfare_icon), "ic_welfare", 0, 0)
            // 标题
            titleText.text = page.getTitle()
            titleText.setTextColor(textColor)
            // With no bookInfo, the ad counts go in as 0 and the coin flag as null.
            fleeFromView.bindPage(
                page,
                bookInfo?.isCoinUnlocked,
                bookInfo?.countAdUnlocked ?: 0,
                bookInfo?.adTimesPerday ?: 0
            )
            fleeFromView.setUnLockAction(unLockAction)
            // 仅在模式 1 下显示福利位
            ViewUtils.setVisible(
                welfareLayout, BookUnlockManager.getMode() == 1
            )

            if (BookUnlockManager.getMode() == 1) {
                when (iconState) {
                    0 -> {
                        // 隐藏福利按钮
                        ViewUtils.setVisible(welfareIcon, false)
                        ViewUtils.setVisible(effectView, false)
                        ViewUtils.setVisible(alphaIcon, false)
                    }

                    1 -> {
                        ViewUtils.setVisible(effectView, true)
                        ViewUtils.setVisible(alphaIcon, true)
                        ViewUtils.setVisible(welfareIcon, false)
                    }

                    2 -> {
                        ViewUtils.setVisible(welfareIcon, true)
                        effectView.visibility = View.INVISIBLE
                        ViewUtils.setVisible(alphaIcon, false)
                    }
                }
            } else {
                // 隐藏福利按钮
                ViewUtils.setVisible(welfareIcon, false)
                ViewUtils.setVisible(effectView, false)
                ViewUtils.setVisible(alphaIcon, false)
            }
            // 福利按钮点击事件
            ClickHelper.bindClick(welfareIcon) {
                actionHandler?.onExplicitlyClickForWelfare()
            }
            ClickHelper.bindClick(effectView) {
                actionHandler?.onExplicitlyClick()
            }
        }

        // 触摸是否落在解锁视图的可交互区域内
        override fun handleTouch(event: MotionEvent?): Boolean {
            return fleeFromView.binding.actionButton.isTouchInside(event) ||
                    fleeFromView.binding.titleView.isTouchInside(event) ||
                    fleeFromView.binding.priceView.isTouchInside(event) ||
                    fleeFromView.binding.bottomLayout.isTouchInside(event) ||
                    fleeFromView.binding.cardLayout.isTouchInside(event) ||
                    fleeFromView.binding.badgeView.isTouchInside(event) ||
                    fleeFromView.binding.bonusCanNotLockTips.isTouchInside(event) ||
                    (fleeFromView.binding.numberView.isTouchInside(event) &&
                            fleeFromView.binding.bonusCanNotLockTips.visibility == View.VISIBLE)
        }
    }

    inner class CopyRightPageViewHolder(view: View) : BasePageViewHolder(view) {

        /**
         * Resolved on the first touch and then cached for the life of the holder.
         */
        private val lazyShadeGuide = lazy { view.findViewById<ShadeGuideView>(R.id.copy_right_view) }

        override fun bind(page: SeedlingNursery) {
            val ivBackground = getView<ImageView>(R.id.iv_background)
            val shadeGuideView = getView<ShadeGuideView>(R.id.copy_right_view)
            applyBackground(ivBackground)
            bookInfo?.let {
                shadeGuideView.bindBookInfo(it.bookName, it.authorName, it.copyrightName)
            }
        }

        override fun handleTouch(event: MotionEvent?): Boolean {
            return lazyShadeGuide.value.handleEmailLinkTouch(event)
        }
    }

    var bookInfo: HailFrom? = null
}

/**
 * Private readers used by this adapter. getMode returns the background color's type, and
 * getFallbackResId returns its textRes.
 */
private fun ShuttleCar.getBackgroundColor() = backgroundColor
private fun ShuttleCar.BackgroundImage.getColor() = color
private fun ShuttleCar.BackgroundColor.getResId() = bgRes
private fun ShuttleCar.BackgroundColor.getMode() = type
private fun ShuttleCar.BackgroundColor.getFallbackResId() = textRes
private fun PageStyles.getCurrentStyle() = currentStyle
private fun ShuttleCar.getBackgroundType() = backgroundType
private fun ShuttleCar.getBackgroundImage() = backgroundImage
private fun ShuttleCar.BackgroundImage.getUrl() = url
private fun SeedlingNursery.getTitle() = title
private fun SeedlingNursery.getProgress() = progress
/**
 * Sets the callback that the unlock view reports to; null clears it.
 */
private fun FleeFromView.setUnLockAction(action: FleeFromView.UnLockAction?) {
    unLockAction = action
}

// The welfare icons of a page report to the reader's handler (the static icon as 1, the effect as 0).
private fun ReaderActionHandler.onExplicitlyClickForWelfare() = invoke(1)
private fun ReaderActionHandler.onExplicitlyClick() = invoke(0)
