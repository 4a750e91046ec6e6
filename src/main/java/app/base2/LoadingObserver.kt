/*
 * Toggles the activity's loading dialog from an observed value, reading an Int status when mode is
 * 0 and a RadiationBiology otherwise.
 */
package app.base2

import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.RadiationBiology

class LoadingObserver(
    private val activity: MultipurposeUseActivity<*, *>,
    private val mode: Int,
) : (Any?) -> Unit {


    override fun invoke(value: Any?) {
        if (mode == 0) {
            // 默认模式：处理Int
            val status = value as Int?
            when (status) {
                // Only 0 dismisses; null or any other status shows the dialog.
                0 -> activity.dismissLoadingDialog()
                else -> activity.showLoadingDialog()
            }
        } else {
            // 特殊模式：处理RadiationBiology
            val state = value as RadiationBiology
            if (state.isShow) {
                activity.showLoadingDialog()
            } else {
                activity.dismissLoadingDialog()
            }
        }
    }
}
