/*
 * Implements a reader settings panel that sets screen brightness, text size and line spacing, and
 * shows a tab indicator whose selected tab follows the stored text direction. Input from the seek
 * bar and the four size and spacing buttons is saved to preferences. The matching button states
 * are then refreshed and the optional SettingAction is notified. Size and spacing changes first
 * ask the hosting SinkInto for its current page and stop with a toast when that page has type 1.
 * The context must be both an Activity and a SinkInto, or the casts throw ClassCastException;
 * updateNightMode re-reads the theme, swaps every themed drawable and rebuilds the indicator.
 */
package com.ixtarex.world.read.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.SeekBar

import com.ixtarex.world.R
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.DensityUtil

import app.config.BookUnlockManager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator as ClickHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as NavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as SheetResultHandler

import app.extensions.ToastUtil2
import app.extensions.ImgGone
import app.click.ClickBinder
import app.extensions.AppPlaceholder

import app.databinding.PlayerControlsBinding

class BodeWell : LinearLayout {
    @JvmField
    var settingAction: SettingAction? = null

    fun setSettingAction(action: SettingAction?) {
        settingAction = action
    }
    /**
     * getCount and getTitleView read this list on each adapter call, so the tab count equals its
     * size at that moment.
     */
    private val titles by lazy {
        arrayListOf<String>()
    }
    val binding:PlayerControlsBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {
         // Inflating with attachToParent true adds the layout as children of this LinearLayout;
         // binding must be assigned here before any helper below touches its views.
         binding = PlayerControlsBinding.inflate(LayoutInflater.from(context),this,true)
        binding.sizeAdd.ImgGone("icon_book_setting_add", 0, 0)
        binding.sizeDivide.ImgGone("icon_book_setting_divide", 0, 0)
        binding.lineSpaceAdd.ImgGone("icon_book_setting_add", 0, 0)
        binding.lineSpaceDivide.ImgGone("icon_book_setting_divide", 0, 0)


        // Button states come from the stored spacing and size, so they match saved values before
        // any click.
        updateLineSpaceButtons()
        updateTextSizeButtons()

        setupIndicator()
        // Brightness is applied on every progress change, including ones set from code, because
        // fromUser is not checked.
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setScreenBrightness(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // Each step is relative to the stored value: with a stored size of 16, divide requests 15
        // and add requests 17; nothing clamps here, and the limits come only from disabling the
        // buttons.
        ClickBinder.setClickListener(binding.sizeDivide) { setTextSize(BookUnlockManager.getTextSize() - 1) }
        ClickBinder.setClickListener(binding.sizeAdd) { setTextSize(BookUnlockManager.getTextSize() + 1) }
        // Spacing moves in 0.1 steps, for example 0.8 becomes 0.7 or 0.9 before setLineSpacing
        // runs its lock check.
        ClickBinder.setClickListener(binding.lineSpaceDivide) { setLineSpacing(BookUnlockManager.getViewSpacingRatio() - 0.1f) }
        ClickBinder.setClickListener(binding.lineSpaceAdd) { setLineSpacing(BookUnlockManager.getViewSpacingRatio() + 0.1f) }
    }

    private fun setScreenBrightness(value: Int) {
        // Progress 0 is raised to 1 so the window brightness never becomes 0; dividing by 255
        // scales it to 0..1, so 128 gives about 0.50.
        var brightness = value.toFloat()
        if (brightness < 1) brightness = 1f
        val window = (context as Activity).window
        val lp = window?.attributes
        lp?.apply {
            screenBrightness = brightness / 255f
        }
        // The attributes must be assigned back to the window for the new brightness to take
        // effect.
        window?.attributes = lp
        // The raw progress, not the raised value, is saved under the brightness key.
        PreferenceManager2.getInstance().setSettingBrightness(value, "shared_book_brightness")
    }

    /**
     * Returning true consumes every touch on the panel, so taps on its empty areas do not reach
     * views underneath.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = true


    /**
     * 设置indicator数据
     */
    fun setupIndicator() {
        // A new CommonNavigator replaces any earlier one on each call, which lets updateNightMode
        // rerun this to rebuild the tabs.
        val tabIndicator = binding.tabIndicator
        val navigator = CommonNavigator(context)
        navigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): SheetResultHandler {
                // 加载一个title的view
                val titleView = WearResistanceView(context)
                titleView.text = titles[index]
                titleView.gravity= Gravity.CENTER
                // The title click uses the same two indicator calls as the initial selection
                // below, with index as the position and zero offset.
                titleView.setOnClickListener {
                    tabIndicator.སཧཨཙ(index)
                    tabIndicator.onPageScrolled(index, 0f, 0)
                }
                return titleView
            }

            override fun getIndicator(context: Context): ClickHandler {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator() //动画的插值器
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.mode = 2
                indicator.setColors(AppPlaceholder.color(R.color.yes))
                indicator.lineWidth = DensityUtil.dip2px(15f)
                indicator.lineHeight = DensityUtil.dip2px(2f)
                indicator.roundRadius = DensityUtil.dip2px(2f)
                return indicator
            }
        }
        tabIndicator.setNavigator(navigator)
        // Text direction 1 and 2 select tabs 1 and 2; any other stored value selects tab 0.
        val position = when (BookUnlockManager.getTextDirection()) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            else -> {
                0
            }
        }

        tabIndicator.སཧཨཙ(position)
        tabIndicator.onPageScrolled(position, 0f, 0)
    }

    fun updateLineSpaceButtons() {
        val ratio = BookUnlockManager.getViewSpacingRatio()
        // The ratio of 1.0 or more dims only the add button, and 0.6 or less dims only the divide
        // button; the other button keeps its last state, and both are re-enabled only strictly
        // between the limits.
        if (ratio >= 1.0f) {
            binding.lineSpaceAdd.alpha = 0.3f
            binding. lineSpaceAdd.isEnabled = false
        } else if (ratio <= 0.6) {
            binding.lineSpaceDivide.alpha = 0.3f
            binding.lineSpaceDivide.isEnabled = false
        } else {
            binding.lineSpaceAdd.alpha = 1f
            binding.lineSpaceAdd.isEnabled = true
            binding.lineSpaceDivide.alpha = 1f
            binding.lineSpaceDivide.isEnabled = true
        }
    }

    fun setTextSize(value: Int) {
        // locked pages keep their current layout settings
        val page = (context as SinkInto).getCurrentPage()
        // A type 1 page ends the call before anything is saved, so the buttons and listener stay
        // unchanged; a null page lets the change through.
        if (page != null && page.type == 1) {
            ToastUtil2.show("Please Unlock")
            return
        }

        var textSize: Int

            textSize = value
        // The size is stored through setSettingBrightness under the text size key, exactly as
        // passed in, with no range check.
        PreferenceManager2.getInstance().setSettingBrightness(textSize, "shared_book_text_size")
        updateTextSizeButtons()
        // The listener runs last, after the value is saved and the buttons are refreshed.
        settingAction?.onTextSizeChanged()
    }

    fun updateTextSizeButtons() {
        val size = BookUnlockManager.getTextSize()
        // A size of 20 or more dims add and a size under 14 dims divide, so 14 itself keeps divide
        // enabled, unlike the inclusive lower limit for spacing; sizes 14 to 19 enable both.
        if (size >= 20) {
            binding.sizeAdd.alpha = 0.3f
            binding.sizeAdd.isEnabled = false
        } else if (size < 14) {
            binding.sizeDivide.alpha = 0.3f
            binding.sizeDivide.isEnabled = false
        } else {
            binding.sizeAdd.alpha = 1f
            binding.sizeAdd.isEnabled = true
            binding.sizeDivide.alpha = 1f
            binding.sizeDivide.isEnabled = true
        }
    }




    /**
     * setupIndicator runs first, so the tabs are rebuilt along with the rest of the theme.
     */
    fun updateNightMode() {
        setupIndicator()
        if (BookUnlockManager.isNightTheme()) {

            binding.infoLayout.shapeDrawableBuilder.apply {
                startColor = AppPlaceholder.color(R.color.chap_top_nights)
                endColor = null
                intoBackground()

            }

            binding.brightnessLeft.ImgGone("night_icon_book_page_brightness_divide", 0, 0)
            binding.brightnessRight.ImgGone("night_icon_book_page_brightness_add", 0, 0)

            // The old drawable's bounds are copied onto the replacement, so the bar draws in the
            // same area right away instead of waiting for the next layout.
            val curProgressDrawable = binding.progressBar.progressDrawable
            val oldRect = curProgressDrawable.bounds
            binding.progressBar.progressDrawable = AppPlaceholder.getDrawable(R.drawable.progress_setting_brightness_night)
            binding.progressBar.progressDrawable.bounds = oldRect
            binding.seekLayout.setBackgroundResource(R.drawable.bottom_setting_background_night)
            binding.bottomLayout.setBackgroundResource(R.drawable.bottom_setting_background_night)
            binding.tabIndicator.setBackgroundResource(R.drawable.indicator_book_setting_night)
            binding.font.ImgGone("night_font_icon", 0, 0)
            binding.lineSpace.ImgGone("night_icon_book_setting_line_space", 0, 0)
        } else {

            binding.infoLayout.shapeDrawableBuilder.apply {
                startColor = AppPlaceholder.color(R.color.no)
                endColor = null
                intoBackground()
            }

            binding.brightnessLeft.ImgGone("icon_book_page_brightness_divide", 0, 0)
            binding.brightnessRight.ImgGone("icon_book_page_brightness_add", 0, 0)
            // Same bounds hand-over as in the night branch.
            val curProgressDrawable = binding.progressBar.progressDrawable
            val oldRect = curProgressDrawable.bounds
            binding.progressBar.progressDrawable = AppPlaceholder.getDrawable(R.drawable.progress_setting_brightness)
            binding.progressBar.progressDrawable.bounds = oldRect
            binding.seekLayout.setBackgroundResource(R.drawable.bottom_setting_background)
            binding.bottomLayout.setBackgroundResource(R.drawable.bottom_setting_background)
            binding.tabIndicator.setBackgroundResource(R.drawable.indicator_book_setting)

            binding.font.ImgGone("font_icon", 0, 0)
            binding.lineSpace.ImgGone("icon_book_setting_line_space", 0, 0)
        }
    }




    fun setLineSpacing(value: Float) {

            // Same lock rule as setTextSize: a type 1 current page ends the call before saving.
            val page = (context as SinkInto).getCurrentPage()
            if (page != null && page.type == 1) {
               ToastUtil2.show("Please Unlock")
               return
            }




        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // the ratio is stored unclamped.
        PreferenceManager2.getInstance().sharedPreferences.edit().putFloat("shared_book_spacing_ratio", value).apply()
        updateLineSpaceButtons()
        // The listener is notified after the ratio is saved and the buttons are refreshed.
        settingAction?.onLineSpaceChanged()
    }


    companion object {
       const val DEFAULT_VALUE = 0
    }


    /**
     * This panel calls onTextSizeChanged and onLineSpaceChanged after saving a new value.
     */
    interface SettingAction {
        fun onTextSizeChanged()
        fun onThemeChanged()
        fun onLineSpaceChanged()
    }
}

// Views of the settings panel under their layout ids (item_wanna_live).
private val PlayerControlsBinding.brightnessLeft get() = playButton
private val PlayerControlsBinding.brightnessRight get() = nextButton
private val PlayerControlsBinding.font get() = prevButton
private val PlayerControlsBinding.lineSpace get() = coverImage
private val PlayerControlsBinding.lineSpaceAdd get() = shuffleButton
private val PlayerControlsBinding.lineSpaceDivide get() = repeatButton
private val PlayerControlsBinding.sizeAdd get() = volumeButton
private val PlayerControlsBinding.sizeDivide get() = favoriteButton
private val PlayerControlsBinding.tabIndicator get() = pageIndicator

/**
 * Lets the panel read textSize as getTextSize(); both size click handlers and
 * updateTextSizeButtons use it.
 */
private fun BookUnlockManager.getTextSize() = textSize

/**
 * Gives the lock checks in setTextSize and setLineSpacing their currentPage.
 */
private fun SinkInto.getCurrentPage() = currentPage
