/*
 * Applies results from OutstandingWorkActivity's view model to the screen. It keeps the activity's
 * gender, avatarUrl and birthday fields in step with what is shown. Both scope 2 and scope 4 end
 * with updateGenderText, so the label follows the stored gender.
 */
package app.profile.handlers

import androidx.lifecycle.lifecycleScope
import app.network.ErrorHandler
import app.pray.AlphabetDialogFragment
import app.profile.event.ProfileEvent
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import app.extensions.ViewUtils
import com.ixtarex.world.util_code.StatusBarUtil
import kotlinx.coroutines.launch
import java.io.File

// Callbacks of OutstandingWorkActivity; mScope selects the action: 0 loading, 1 upload a file,
// 2 a gender Int, 3 a save result, 4 a loaded profile, any other value share or alphabet dialog.
class OutstandingWorkCallback(val act: OutstandingWorkActivity, val mScope: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(mScope) {
            0 -> {
                // Because the value is compared with true, null or any non-Boolean value dismisses
                // the loading dialog.
                if (value == true) {
                    act.showLoadingDialog()
                } else {
                    act.dismissLoadingDialog()
                }
            }

            1 -> {
                // A null file skips uploadImage and posts false to uploadPhotoLiveDate instead.
                val file = value as File?
                if (file != null) act.viewModel.uploadImage(file)
                else act.uploadPhotoLiveDate.postValue(false)
            }

            2 -> {
                val gender = value as Int
                act.gender = gender
                act.updateGenderText()
            }

            3 -> {
                // UPDATED is posted before finish() so that listeners learn the profile was saved.
                ProfileEvent.post(ProfileEvent.UPDATED)
                act.finish()
            }

            4 -> {
                val profile = value as ActivatedCharcoal
                ViewUtils.loadImage(act.binding.avatar, profile.avatar)
                act.binding.setProfile(profile)
                act.gender = profile.gender
                // A null avatar or birthday is stored as an empty string, so these fields never
                // hold null.
                act.avatarUrl = profile.avatar ?: ""
                act.birthday = profile.birthday ?: ""
                act.updateGenderText()
            }

            else -> {
                // A positive status bar height leads to sharing, launched in lifecycleScope with
                // ErrorHandler. Otherwise the alphabet dialog opens, with TagListAdapter scope 1
                // as its dismiss listener.
                if (StatusBarUtil.getStatusBarHeight(act.window) > 0) {
                    StatusBarUtil.setTransparent(act)
                    act.lifecycleScope.launch(ErrorHandler()) {
                        val shareUtils = ShareUtils(act)
                        shareUtils.share()
                    }
                } else {
                    val dialog =
                        AlphabetDialogFragment()
                    dialog.onDismissListener = TagListAdapter(act, 1)
                    dialog.show(act.supportFragmentManager, "LatinAlphabet")
                }
            }
        }
    }
}
