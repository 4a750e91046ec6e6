package pribeno.dialog

// The reward dialog's views by view id (iv_bg, iv_reward_type, the frame root).
val app.databinding.ToolbarBinding.ivBg get() = firstImage
val app.databinding.ToolbarBinding.ivRewardType get() = secondImage
val app.databinding.ToolbarBinding.frameRoot get() = frameLayout

/** The "five star review" task: opens the app's store page (AppUpdateChecker). */
fun app.fiscal.AppUpdateChecker.observeReviews(onResult: (Boolean) -> Unit) = openAppStore(onResult)

// The welfare dialog's views by view id (iv_close, iv_title, iv_footer, btn_more, the frame root).
val app.databinding.ContentBinding.ivClose get() = leftImage
val app.databinding.ContentBinding.ivTitle get() = closeImage
val app.databinding.ContentBinding.ivFooter get() = rightImage
val app.databinding.ContentBinding.btnMore get() = actionButton
val app.databinding.ContentBinding.frameRoot get() = container

/**
 * This only shows the loading view, under the name the dialog code calls.
 */
fun app.pay.PayLoading.showLoading() = show()

/**
 * This is internal to the module. The text is passed on to ToastUtils as it is, null included.
 */
internal fun toastTip(text: CharSequence?) = com.ixtarex.world.util_code.ToastUtils.show(text)

/** The reader's welfare entry, which the welfare dialog refreshes when it closes over the reader. */
fun com.ixtarex.world.read.view.activity.SinkInto.Companion.getPribeNoViewModel(outer: com.ixtarex.world.read.view.activity.SinkInto) =
    outer.pribeNoViewModel

/**
 * Refreshing the task status is a reload of the reader's welfare entry.
 */
fun welfare.LoadingViewModel.refreshTaskStatus() = loadPribeNo()
