/*
 * Centres text in a FrameLayout and, as a StateListener, reports the box that text occupies and
 * restyles it on small and large states. The content getters recompute the box on each call from
 * the text view's current paint, so they follow whatever size and font onSmall or onLarge last
 * set. The changing and changed callbacks do nothing.
 */
package com.ixtarex.world.read.view.widget

import com.ixtarex.world.R
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.TextBinding
import androidx.core.content.res.ResourcesCompat as FontLoader
import indicator.StateListener

class IntenseEmotionView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle), StateListener {

    /**
     * Attached on inflation, so the text view is this frame's child and every method below works
     * through this binding.
     */
    val binding = TextBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getContentTop(): Int {
        val fontMetrics = binding.textView.paint.fontMetrics
        // Uses the font's full top-to-bottom span, not the actual glyphs: top -20, bottom 5 and
        // height 100 give 50 - 12.5, truncated to 37.
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentBottom(): Int {
        val fontMetrics = binding.textView.paint.fontMetrics
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        val rect = Rect()
        val text = if (binding.textView.text.toString().contains("\n")) {
            // Multi-line text is measured by its longest line
            val lines = binding.textView.text.toString().split("\\n".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            var longest = ""
            for (line in lines) {
                // Picks by character count, keeping the first line on ties, so with a proportional
                // font this may not be the widest line in pixels.
                if (line.length > longest.length) {
                    longest = line
                }
            }
            longest
        } else {
            binding.textView.text.toString()
        }
        binding.textView.paint.getTextBounds(text, 0, text.length, rect)
        val contentWidth = rect.width()
        // Offset by left, so the result is in the parent's coordinates: left 10, width 200 and
        // text width 80 give 10 + 100 - 40 = 70, and getContentRight gives 150.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentRight(): Int {
        val rect = Rect()
        val text = if (binding.textView.text.toString().contains("\n")) {
            // Multi-line text is measured by its longest line
            val lines = binding.textView.text.toString().split("\\n".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            var longest = ""
            for (line in lines) {
                if (line.length > longest.length) {
                    longest = line
                }
            }
            longest
        } else {
            binding.textView.text.toString()
        }
        binding.textView.paint.getTextBounds(text, 0, text.length, rect)
        val contentWidth = rect.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun onSmall(minRange: Int, range: Int) {
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        binding.textView.setBackgroundResource(R.drawable.presentation_layer)
        binding.textView.typeface = FontLoader.getFont(context, R.font.roboto_medium)
    }

    override fun onLarge(minRange: Int, range: Int) {
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        // Resource id 0 clears the background that onSmall set.
        binding.textView.setBackgroundResource(0)
        binding.textView.typeface = FontLoader.getFont(context, R.font.poppins_semibold)
    }

    override fun onChanging(minRange: Int, range: Int, offset: Float, moved: Boolean) {

    }

    override fun onChanged(minRange: Int, range: Int, offset: Float, moved: Boolean) {

    }

    fun setText(text: String) {
        binding.textView.text = text
    }
}
