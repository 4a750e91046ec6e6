package app.ui.dialog

import com.ixtarex.world.common.widget.InteractiveProcessing
import java.util.TimerTask

// Advances the toggle animation by one tick and reports the new state once it reaches either end.
class ProgressAnimTask(val forward: Boolean, val target: InteractiveProcessing) : TimerTask() {

    override fun run() {
        target.apply {
            if (forward) {
                // Each tick moves 50/animationDuration, so a 500 ms duration needs 10 ticks to
                // travel from 0 to 1, assuming a 50 ms period.
                progress += 50f / animationDuration
            } else {
                progress -= 50f / animationDuration
            }
            progress = progress.coerceAtMost(1f).coerceAtLeast(0f)
            // The clamp makes the exact float ends reachable; the listener fires only when
            // checked actually flips.
            if (progress == 0f || progress == 1f) {
                this@ProgressAnimTask.cancel()
                if (progress == 0f && checked) {
                    checked = false
                    onCheckedChangeListener?.invoke(checked)
                }else if (progress == 1f && !checked) {
                    checked = true
                    onCheckedChangeListener?.invoke(checked)
                }
            }
            postInvalidate()
        }
    }
}
