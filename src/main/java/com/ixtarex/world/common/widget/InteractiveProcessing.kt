/*
 * Draws a two-state switch where each click flips checked and progress, a float from 0 to 1, sets
 * both the knob's place along the rounded track and the opacity of the active layer. With
 * animationDuration 0 progress jumps straight to its end; otherwise a task on timer steps it
 * toward the target and requests a redraw each tick. init loads colours, style and starting state
 * from attributes, and onDraw repaints from these fields.
 */
package com.ixtarex.world.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixtarex.world.R
import java.util.Timer
import java.util.TimerTask

class InteractiveProcessing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var radius = 0f

    private var style = 0

    private var knobColor = Color.parseColor("#FFFFFF")

    private var trackColor = Color.parseColor("#DDDDDD")

    private var activeColor = Color.parseColor("#872DFF")

    /**
     * Rounds density × 2 to whole pixels, so density 3 gives 6.5, cut to 6. onDraw uses it as the
     * gap between the knob and the track edge.
     */
    private var strokeWidth = (context.resources.displayMetrics.density * 2 + 0.5).toInt()

    private var borderColor = Color.parseColor("#CCCBC8")

    private var strokeColor = Color.parseColor("#872DFF")

    private var thinStrokeWidth = (context.resources.displayMetrics.density * 0.5 + 0.5).toInt()

    /**
     * Used as a count of timer ticks scheduled one millisecond apart; 0 makes a click switch at
     * once.
     */
    internal var animationDuration = 300

    private val paint: Paint = Paint()

    private val rect: RectF = RectF()

    /**
     * Its tasks run on the Timer's own background thread, which is why each tick calls
     * postInvalidate.
     */
    val timer: Timer = Timer()

    internal var checked = false

    internal var progress = 0f

    internal var onCheckedChangeListener: ((Boolean) -> Unit)? = null


    init {
        setOnClickListener {
            if (animationDuration == 0) {
                checked = !checked
                progress = if (checked) 1f else 0f
                invalidate()
                onCheckedChangeListener?.invoke(checked)
            } else {
                checked = !checked
                val targetProgress = if (checked) 1f else 0f
                val diff = targetProgress - progress
                // With duration 300 going from 0 to 1, step is 1/300; the final tick writes the
                // target exactly, so drift from summing floats does not remain.
                val step = diff / animationDuration
                var count = 0
                // Starts with no delay and repeats every millisecond until count reaches
                // animationDuration, when the task cancels itself.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        count++
                        if (count >= animationDuration) {
                            progress = targetProgress
                            cancel()
                        } else {
                            progress += step
                        }
                        postInvalidate()
                    }
                }, 0, 1)
                // The listener gets the new state at click time, before any animation ticks have
                // run.
                onCheckedChangeListener?.invoke(targetProgress == 1f)
            }
        }
        // Values are read by index into the styleable array; the TypedArray is recycled once every
        // value is read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.InteractiveProcessing)
        trackColor = array.getColor(0, trackColor)
        activeColor =
            array.getColor(2, activeColor)
        knobColor = array.getColor(6, knobColor)
        borderColor = array.getColor(3, borderColor)
        strokeColor = array.getColor(1, strokeColor)
        style = array.getInt(4, 0)
        checked = array.getBoolean(5, false)
        progress = if (checked) 1f else 0f
        array.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, measuredWidth * 1f, measuredHeight * 1f)
        // Half the height makes the track ends full semicircles, so height 40 gives radius 20.
        radius = measuredHeight * 1f / 2
        val strokeWidth = strokeWidth
        // style 1 draws a filled track with a plain knob, any other style an outlined track
        if (style == 1) {
            paint.reset()
            paint.color = trackColor
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.reset()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.color = activeColor
            // Fades the active layer in with progress: 0.5 × 255 = 127.5, truncated to 127.
            paint.alpha = (progress * 0xFF).toInt()
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.reset()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.color = knobColor
            // Knob centre runs from radius to width − radius; width 100, height 40 at progress 0.5
            // gives 20 + 60 × 0.5 = 50.
            canvas.drawCircle(
                radius + (measuredWidth - 2 * radius) * progress, measuredHeight * 1f / 2,
                radius - strokeWidth, paint
            )
        } else {
            // Insets the rect by the hairline width so the outline stroke, centred on the path, is
            // not clipped at the view edge.
            rect.inset(thinStrokeWidth * 1f, thinStrokeWidth * 1f)

            paint.reset()
            paint.color = borderColor
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = thinStrokeWidth * 1f
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.reset()
            paint.color = strokeColor
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = thinStrokeWidth * 1f
            paint.alpha = (progress * 0xFF).toInt()
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.reset()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.color = borderColor
            canvas.drawCircle(
                radius + (measuredWidth - 2 * radius) * progress, measuredHeight * 1f / 2,
                radius - strokeWidth, paint
            )
            paint.reset()
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.color = strokeColor
            // Painted over the border-coloured knob with rising opacity, so the knob turns to the
            // stroke colour as progress grows.
            paint.alpha = (progress * 0xFF).toInt()
            canvas.drawCircle(
                radius + (measuredWidth - 2 * radius) * progress, measuredHeight * 1f / 2,
                radius - strokeWidth, paint
            )
        }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        onCheckedChangeListener = listener
    }

}
