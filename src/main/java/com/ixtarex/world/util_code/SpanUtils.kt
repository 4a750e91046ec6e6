/*
 * Collects a TextView's text as a run of segments. The style fields hold the one open segment;
 * append and create call applyLast, which closes that segment into builder with its spans and then
 * wipes the style fields. Style setters therefore have to follow the append they belong to. Any
 * set before the first append are wiped, unused, by that first flush. An image or space segment is
 * opened by setting type together with imageResourceId or spaceSize directly. create hands builder
 * to the view and turns on link handling if any segment was made clickable.
 */
package com.ixtarex.world.util_code

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Builds styled text for a TextView. Each append opens a segment; the setters that follow style
 * that segment until the next append (or applyLast) closes it. create() writes the text to the view.
 * type: 0 text, 1 image (imageResourceId), 2 space (spaceSize px).
 */
class SpanUtils private constructor(private val textView: TextView) {
    /**
     * Holds every closed segment. Spans use EXCLUSIVE_EXCLUSIVE, so text appended later never
     * grows an earlier span.
     */
    private val builder = SpannableStringBuilder()
    private var text: CharSequence = ""
    /**
     * -1 marks no open segment; applyLast then appends nothing and only resets the style.
     */
    var type = -1
    var imageResourceId = 0
    var spaceSize = 0
    /**
     * 0 means no colour span, so a fully transparent colour value cannot be chosen.
     */
    var foregroundColor = 0
    var isBold = false
    /**
     * -1 means unset; any value from 0 up becomes an AbsoluteSizeSpan in dp.
     */
    private var fontSize = -1
    /**
     * -1 means unset; otherwise the value is passed to StyleSpan as a Typeface style.
     */
    private var fontStyle = -1
    private var strikethrough = false
    /**
     * Not reset by applyLast, but it is read only when a listener is set, and each setClickSpan
     * sets both.
     */
    private var clickColor = 0
    private var clickListener: View.OnClickListener? = null
    /**
     * Once any segment has been made clickable this stays true, so create turns on link handling
     * for the whole view.
     */
    private var hasClick = false

    /**
     * Closes the previous segment first. A null text becomes an empty segment, which gets no style
     * spans because it adds no characters.
     */
    fun append(text: CharSequence?): SpanUtils {
        applyLast()
        type = 0
        this.text = text ?: ""
        return this
    }

    /**
     * The line break is a segment of its own, so styles set right after appendLine apply to the
     * break and not to the next text.
     */
    fun appendLine(): SpanUtils = append(System.lineSeparator())

    fun setForegroundColor(color: Int): SpanUtils = apply { foregroundColor = color }

    fun setBold(): SpanUtils = apply { isBold = true }

    fun setStrikethrough(): SpanUtils = apply { strikethrough = true }

    /** A Typeface style: 1 bold, 2 italic, 3 bold italic. */
    fun setFontStyle(style: Int): SpanUtils = apply { fontStyle = style }

    /** Size in dp. */
    fun setFontSize(size: Int): SpanUtils = apply { fontSize = size }

    fun setSize(size: Int): SpanUtils = setFontSize(size)

    /**
     * Only the latest colour and listener given for a segment are kept.
     */
    fun setClickSpan(color: Int, listener: View.OnClickListener?): SpanUtils = apply {
        clickColor = color
        clickListener = listener
    }

    /**
     * Wraps the lambda as an OnClickListener, so both overloads end in the same fields.
     */
    fun setClickSpan(color: Int, block: (View) -> Unit): SpanUtils = setClickSpan(color, View.OnClickListener(block))

    /** Closes the open segment into the text and resets the style for the next one. */
    fun applyLast() {
        // Taken before the append, so start to end covers exactly this segment's characters.
        val start = builder.length
        when (type) {
            0 -> builder.append(text)
            1 -> {
                // The five characters "<img>" are what the ImageSpan covers; on screen the
                // drawable is shown in their place.
                builder.append("<img>")
                builder.setSpan(ImageSpan(textView.context, imageResourceId), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            2 -> {
                // The three characters "< >" are covered by a SpaceSpan, which draws nothing
                // across spaceSize pixels.
                builder.append("< >")
                builder.setSpan(SpaceSpan(spaceSize), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val end = builder.length
        // Style setters apply only to text segments that added at least one character; image and
        // space segments ignore them.
        if (type == 0 && end > start) {
            val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            if (foregroundColor != 0) builder.setSpan(ForegroundColorSpan(foregroundColor), start, end, flag)
            // setBold and setFontStyle can both apply: setBold plus setFontStyle(2) stacks a bold
            // span and an italic span on the same range.
            if (isBold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
            if (fontStyle >= 0) builder.setSpan(StyleSpan(fontStyle), start, end, flag)
            // The true flag makes fontSize a dp value, scaled by screen density.
            if (fontSize >= 0) builder.setSpan(AbsoluteSizeSpan(fontSize, true), start, end, flag)
            if (strikethrough) builder.setSpan(StrikethroughSpan(), start, end, flag)
            clickListener?.let { listener ->
                val color = clickColor
                builder.setSpan(object : ClickableSpan() {
                    // Taps go to the listener with the TextView as the widget.
                    override fun onClick(widget: View) = listener.onClick(widget)
                    // Paints the clickable text in the chosen colour and drops the default link
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                }, start, end, flag)
                hasClick = true
            }
        }
        // Resets the segment so the next append starts unstyled. A second create then flushes type
        // -1 and appends nothing twice.
        type = -1
        text = ""
        foregroundColor = 0
        isBold = false
        fontSize = -1
        fontStyle = -1
        strikethrough = false
        clickListener = null
    }

    fun create(): SpannableStringBuilder {
        applyLast()
        // A ClickableSpan receives taps only under LinkMovementMethod. Highlight colour 0 is
        // transparent, so the tap leaves no highlight.
        if (hasClick) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = 0
        }
        // The same builder is both shown and returned.
        textView.text = builder
        return builder
    }

    fun build(): SpannableStringBuilder = create()

    /**
     * Reports its width as the span's size and draws nothing, which leaves a blank gap that many
     * pixels wide.
     */
    private class SpaceSpan(private val width: Int) : android.text.style.ReplacementSpan() {
        override fun getSize(paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?): Int = width
        override fun draw(canvas: android.graphics.Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: android.graphics.Paint) {}
    }

    companion object {
        /**
         * Each call starts a new, empty builder bound to the given view.
         */
        @JvmStatic
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)

        @JvmStatic
        fun of(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
