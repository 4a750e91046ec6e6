package indicator

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Keeps a tab indicator in step with its pager: every page event is handed on to the indicator.
 */
class IndicatorPageListener(private val indicator: MagicIndicator) : ViewPager.OnPageChangeListener {

    /**
     * No state is kept here. The indicator follows the pager only through these calls, so this
     * listener must be registered on the pager.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator.onPageScrollStateChanged(state)
    }
}
