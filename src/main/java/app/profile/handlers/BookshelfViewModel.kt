/*
 * Routes a TeaPlantationActivity callback: scope 0 finishes the activity, and any other scope
 * reads the value as an Int that either marks login success or switches the selected tab.
 */
package app.profile.handlers

import app.databinding.ProfileTabsBinding2
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity

// Callbacks of TeaPlantationActivity; mScope selects the action.
class BookshelfViewModel(val act: TeaPlantationActivity, val mScope: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mScope) {
            0 -> act.finish()
            else -> when (value as Int) {
                0 -> act.viewModel2.isLoginSuccessLiveDate.value = true
                // Pager page 0 selects tab 1 and page 2 selects tab 0; on any other page the tab
                // is left unchanged.
                1 -> when ((act.binding as ProfileTabsBinding2).viewPager.currentItem) {
                    0 -> act.viewModel2.selectedTab.value = 1
                    2 -> act.viewModel2.selectedTab.value = 0
                }
            }
        }
    }
}
