package pribeno.dialog

// The reward dialog's views by view id (iv_bg, iv_reward_type, the frame root).
val app.databinding.ToolbarBinding.ivBg get() = firstImage
val app.databinding.ToolbarBinding.ivRewardType get() = secondImage
val app.databinding.ToolbarBinding.frameRoot get() = frameLayout

/** The "five star review" task: opens the app's store page (AppUpdateChecker). */
fun app.fiscal.AppUpdateChecker.observeReviews(onResult: (Boolean) -> Unit) = openAppStore(onResult)
