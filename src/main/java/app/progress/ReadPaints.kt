/*
 * Holds the shared title and body paints and the layout metrics derived from text size and line
 * spacing ratio. Initialization loads the typefaces, then applies theme colour, text size and
 * spacing in that order, because spacing reads textSize and titleTextSize. Later changes keep that
 * order: selectFont reapplies size and then spacing, while selectLayout only recomputes spacing
 * from the current size.
 */
package app.progress

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.SparseArray
import app.config.BookUnlockManager
import androidx.core.content.res.ResourcesCompat
import com.ixtarex.world.R
import com.ixtarex.world.model.ShuttleCar
import app.util.ResourceHelper
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.DensityUtil

internal object ReadPaints {
    val titlePaint: TextPaint by lazy { TextPaint() }
    val bodyPaint: TextPaint by lazy { TextPaint() }

    val headerHeight: Int = DensityUtil.dpToPx(20f)
    val padding: Int = DensityUtil.dpToPx(16f)

    val typefaces: SparseArray<Typeface?>

    var spacingPx: Int = 0
        private set
    var lineHeight: Int = 0
        private set
    var paragraphGap: Int = 0
        private set
    var indent: Int = 0
        private set
    var textSize: Int = 0
    var titleTextSize: Int = 0
    var fontSize: Int = 0
    var textColor: Int = 0

    init {
        DensityUtil.dpToPx(50)
        DensityUtil.dpToPx(30)

        // Index 0 holds null, so the body paint uses the default typeface; indices 1 and 2 are
        // bundled fonts chosen by the stored textFont setting, and an index with no entry also
        // yields null.
        typefaces = SparseArray<Typeface?>(3).apply {
            append(0, null)
            append(1, ResourcesCompat.getFont(AppContextHolder.application, R.font.epubreader_font_qt))
            append(2, ResourcesCompat.getFont(AppContextHolder.application, R.font.epubreader_font_youyuan))
        }

        bodyPaint.apply {
            isAntiAlias = true
            typeface = typefaces[BookUnlockManager.textFont]
        }

        titlePaint.apply {
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(AppContextHolder.application, R.font.epubreader_font_songti)
        }
        applyTheme()
        applyTextSize(BookUnlockManager.textSize)
        setLineSpacingRatio(BookUnlockManager.spacingRatio)
        DensityUtil.dpToPx(16f)
    }

    fun applyTheme() {
        val shuttleCar = PageStyles.currentStyle
        // Image backgrounds carry their own colour string; otherwise the colour comes from the
        // background colour's text resource, and both paints share it.
        textColor = if (shuttleCar.backgroundType == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            Color.parseColor(shuttleCar.backgroundImage!!.color)
        } else {
            ResourceHelper.ServeOut.getColor(AppContextHolder.application, shuttleCar.backgroundColor!!.textRes)
        }

        titlePaint.color = textColor
        bodyPaint.color = textColor
    }

    fun applyTextSize(sizeDp: Int) {
        textSize = DensityUtil.dpToPx(sizeDp)
        fontSize = textSize
        val delta = DensityUtil.dpToPx(6f)
        // Titles are the body size plus the pixel value of 6dp.
        titleTextSize = textSize + delta
        bodyPaint.textSize = textSize.toFloat()
        titlePaint.textSize = titleTextSize.toFloat()
    }

    fun getPaint(isTitle: Boolean): TextPaint = if (isTitle) titlePaint else bodyPaint

    /**
     * All values truncate toward zero; for example, textSize 40, titleTextSize 52 and ratio 0.5
     * give spacing 20, line height 60, indent 0.2 × 52 = 10 and paragraph gap 120.
     */
    fun setLineSpacingRatio(ratio: Float) {
        spacingPx = (textSize * ratio).toInt()
        lineHeight = (textSize * (1 + ratio)).toInt()
        indent = ((ratio - 0.3) * titleTextSize).toInt()
        paragraphGap = lineHeight * 2
    }

    /** The body text paint (the settings panel sets its typeface). */
    val paint: TextPaint get() = bodyPaint

    /** A new text size in dp; the spacing is recomputed for it. */
    fun selectFont(sizeDp: Int) {
        applyTextSize(sizeDp)
        setLineSpacingRatio(BookUnlockManager.spacingRatio)
    }

    /** A new line spacing ratio. */
    fun selectLayout(ratio: Float) = setLineSpacingRatio(ratio)
}
