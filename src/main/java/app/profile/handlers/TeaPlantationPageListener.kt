/*
 * Keeps TeaPlantationActivity's currentIndex in step with the pager and shows rightLayout on every
 * page except index 1, so pages 0 and 2 show it and page 1 hides it.
 */
package app.profile.handlers

import androidx.viewpager.widget.ViewPager
import app.extensions.ViewUtils
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity

class TeaPlantationPageListener(val activity: TeaPlantationActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        activity.currentIndex = position
        ViewUtils.setVisible(activity.mBinding.rightLayout, activity.currentIndex != 1)
    }
}
