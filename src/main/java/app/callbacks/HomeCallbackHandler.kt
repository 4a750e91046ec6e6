/*
 * Handles WebFragment callbacks by case number: it uploads an image file, acts on a profile lookup
 * result, or hands a string result back to the page's JavaScript. Each instance holds the fragment
 * and uses its viewModel loading and toast state, its child fragment manager, and its h5CallBack
 * function name.
 */
package app.callbacks

import com.ixtarex.world.R
import android.text.TextUtils
import app.base2.UploadImageContinuation
import app.extensions.rxHttpRequest
import app.resource.Resource
import app.profile.provider.IncomingInspection
import app.ui.dialog.VerifyDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.util_code.ThreadUtils
import com.ixtarex.world.util_code.ToastUtils
import java.io.File

/**
 * WebFragment 使用的回调处理器
 *
 */
class HomeCallbackHandler(private val owner: WebFragment, private val caseIndex: Int) :
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                // A null file means nothing was picked, so only the loading flag is cleared.
                val file = value as File?
                if (file != null) {
                    val captcha = owner.viewModel

                    /** 文件上传 */
                    captcha.rxHttpRequest {
                        requestBlock = { UploadImageContinuation(file, captcha).run() }
                        // Runs when the upload fails: it clears the loading flag and posts the
                        // error message for the toast.
                        onError = { captcha.loading.postValue(false); captcha.toastAction.postValue(it.message) }
                    }
                } else {
                    owner.viewModel.loading.value = false
                }
            }
            1 -> {
                val resource = value as Resource<*>
                // Non-success results and null data are ignored without any feedback.
                if (resource.status == Resource.Status.SUCCESS) {
                    val data = resource.data as ActivatedCharcoal?
                    if (data != null) {
                        if (IncomingInspection.getLoginInfo() != null) {
                            // Visitor logins only see a toast; full logins without an email go to
                            // user info, and those with an email get the verify dialog.
                            if (IncomingInspection.isVisitorLogin()) {
                                ToastUtils.showToast(R.string.tooth_germ)
                            } else {
                                if (TextUtils.isEmpty(data.email)) {
                                    ARouter.getInstance()
                                        .build("/profile/userInfo").navigation()
                                } else {
                                    val dialog = VerifyDialog()
                                    // The dialog reports its result through a case-1
                                    // DrawableTintHelper bound to the same fragment.
                                    dialog.verifyCallback =
                                        DrawableTintHelper(
                                            owner,
                                            1
                                        )
                                    dialog.show(owner.childFragmentManager, "PurgeGas")
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val result = value as String?
                owner.viewModel.loading.value = false
                if (result != null) {
                    /** webview callback */
                    val escaped = result.replace("\\", "\\\\")
                        .replace("'", "\\'")
                        .replace("\n", "\\n")
                        .replace("\r", "\\r")
                    val url = "javascript:" + owner.h5CallBack + "('" + escaped + "');"
                    // The URL is passed to ServeOut on the UI thread, which the WebView needs.
                    ThreadUtils.runOnUiThread(ServeOut(owner, url, 0))
                }
            }
        }

        return Unit
    }

}
