/*
 * Handles values pushed to a PribeNoDialog, with the index chosen at construction deciding how the
 * untyped value is cast: 0 stores a Boolean in pendingReward, 1 replaces the adapter list, and any
 * other index treats it as a ResultState.
 */
package pribeno.dialog

import android.text.TextUtils

import com.ixtarex.world.R
import com.ixtarex.world.model.PulmonaryEmbolism
import com.ixtarex.world.util_code.ToastUtils

import app.result.ResultState

import kotlin.jvm.functions.Function1

class StateObserver(@JvmField val target: PribeNoDialog, @JvmField val index: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val boolean = value as Boolean
                target.pendingReward = boolean
            }
            1 -> {
                val list = value as List<*>
                target.adapter.setList(list as List<PulmonaryEmbolism>)
            }
            else -> {
                val state = value as ResultState
                when (state.state) {
                    ResultState.State.LOADING -> {}
                    ResultState.State.ERROR -> {
                        val message = state.error?.message
                        // An error with a null or empty message shows no toast.
                        if (!TextUtils.isEmpty(message)) ToastUtils.show(message!!)
                    }
                    ResultState.State.SUCCESS -> {
                        // Success reloads the tasks before showing the reward toast; LOADING does
                        // nothing.
                        target.loadTasks()
                        ToastUtils.show(R.string.get_reward_success)
                    }
                }
            }
        }
    }
}
