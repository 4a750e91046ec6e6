/*
 * Fades the activity's dot indicator in with scrolling, recomputing its alpha from the activity's
 * total scroll distance on each scroll callback.
 */
package featured

import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.business.featured.SwearAnOathActivity
import com.ixtarex.world.util_code.dp
import kotlin.math.min

class ActivityScrollListener(private val activity: SwearAnOathActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // the navigation bar fades in over the first 240dp of scrolling
        val alpha = min(1.0F, activity.getScrollYDistance().toFloat() / 240.dp)
        // At 120dp scrolled this is 0.5; from 240dp on it stays 1.
        activity.mBinding.dotIndicator.alpha = alpha
    }
}
