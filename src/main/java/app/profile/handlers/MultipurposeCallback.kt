/*
 * Dispatches two callback kinds by caseIndex, each casting the shared activity to a concrete type.
 * Case 0 loads a book for InherentRegulationActivity. It turns on loading, wraps BookLoadTask in a
 * BaseRequest with BookCallback(5, viewModel) on completion, and launches it in the view model
 * scope through RequestLauncher. Other cases move the TeaPlantationActivity pager to the given
 * position.
 */
package app.profile.handlers

import android.view.View
import androidx.lifecycle.viewModelScope
import app.book.handlers.BookCallback
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.EquitableRelief
import com.ixtarex.world.profile.view.activity.InherentRegulationActivity
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine as RequestLauncher
import kotlinx.coroutines.launch
import viewmodel.AutoUnlockSwitchTask as BookLoadTask

class MultipurposeCallback(val activity: MultipurposeUseActivity<*, *>, val caseIndex: Int) : Function2<Any,Any,Unit> {
    override fun invoke(param1: Any, param2: Any) {
        when (caseIndex) {
            0 -> {
                val book = param1 as EquitableRelief
                val isFabulous = param2 as Boolean
                // This cast throws ClassCastException if the activity is another type, so
                // caseIndex 0 must only be used with InherentRegulationActivity.
                val viewModel = (activity as InherentRegulationActivity).bookViewModel
                val bookId = book.id
                viewModel.loading.value = true
                val request = BaseRequest()
                request.onRequest = { BookLoadTask(bookId, isFabulous, viewModel).perform() }
                request.onComplete = BookCallback(5, viewModel)
                viewModel.viewModelScope.launch(block = RequestLauncher(request, viewModel, null))
                return
            }
            else -> {
                val view = param1 as View
                val position = param2 as Int
                val teaPlantationActivity = activity as TeaPlantationActivity
                // Page switching is blocked while editing
                if (teaPlantationActivity.viewModel.isEditMode.value != true) {
                    teaPlantationActivity.binding.viewPager.setCurrentItem(position)
                }
                return
            }
        }
    }
}
