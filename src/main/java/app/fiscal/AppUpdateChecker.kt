/*
 * Turns the remote config's update field into update events and opens the app's store listing.
 * checkVersionUpdate reads ConfigManager.config: a missing config or type 0 posts updateStatus,
 * while types 1 and 2 go through showDailyUpdatePrompt inside a launched task.
 * showDailyUpdatePrompt posts updateCheckResult with the force flag, or updateStatus when today's
 * prompt was already shown. openAppStore is a separate entry point that picks a market or web
 * link.
 */
package app.fiscal

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.livedata.ReadLiveDataHolder
import app.profile.provider.IncomingInspection
import app.extensions.AppPlaceholder.getString
import com.ixtarex.world.R
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PackageUtils
import com.ixtarex.world.util_code.ToastUtils
import kotlinx.coroutines.delay
import task.launchTask

object AppUpdateChecker {
    /**
     * 更新提示事件。
     * - `true`: 强制更新
     * - `false`: 可选更新
     */
    @JvmField
    val updateCheckResult = ReadLiveDataHolder<Boolean>()

    /**
     * 无需显示更新提示时发出。
     */
    @JvmField
    val updateStatus = ReadLiveDataHolder<Unit>()

    /**
     * 根据远程配置中的版本信息检查应用更新。
     *
     * 更新行为：
     * - 配置为空或更新类型 0：发布 Unit，并可选择显示"已是最新版本"消息
     * - 更新类型 1：可选更新
     * - 更新类型 2：强制更新
     *
     * @param showToastMessage 为 true 时显示"已是最新版本"吐司；为 false 时在提示更新前延迟 1 秒
     * @param autoCheck 传给 [showDailyUpdatePrompt]，为 true 时可选更新不受每日一次的限制
     */
    @JvmStatic
    fun checkVersionUpdate(showToastMessage: Boolean, autoCheck: Boolean) {
        // The null path runs outside any task and posts before returning, so no coroutine is
        // launched when no config exists.
        val config = ConfigManager.config
        if (config == null) {
            updateStatus.postValue(Unit)
            val versionLatest = getString(R.string.version_latest)
            if (showToastMessage) {
                ToastUtils.show(versionLatest)
            }
            return
        }
        // The task is needed because delay suspends; update values other than 0, 1 and 2 post
        // nothing to either holder.
        launchTask {
            onRun = {
                when (config.update) {
                    0 -> {
                        updateStatus.postValue(Unit)
                        val versionLatest = getString(R.string.version_latest)
                        if (showToastMessage) {
                            ToastUtils.show(versionLatest)
                        }
                    }

                    1 -> {
                        // For example, a background check (showToastMessage false) with update 1
                        // waits about 1000 ms, then posts false unless autoCheck is false and
                        // today's prompt was already recorded.
                        if (!showToastMessage) {
                            delay(1000)
                        }
                        showDailyUpdatePrompt(false, autoCheck)
                    }

                    2 -> {
                        if (!showToastMessage) {
                            delay(1000)
                        }
                        // autoCheck arrives as showUpToDateMessage, but the force flag is checked
                        // first, so true is always posted here.
                        showDailyUpdatePrompt(true, autoCheck)
                    }
                }
            }
        }
    }

    /**
     * 发出更新提示。
     *
     * - 强制更新时发出 true
     * - 否则若 [showUpToDateMessage] 为 true，发出 false
     * - 否则每天只发出一次 false，当天再次检查时改为发布 [updateStatus]
     */
    @JvmStatic
    fun showDailyUpdatePrompt(isForceUpdate: Boolean, showUpToDateMessage: Boolean) {
        // Branch order matters: (true, false) posts true, and (false, true) posts false without
        // touching IncomingInspection's daily record.
        when {
            isForceUpdate -> {
                updateCheckResult.postValue(true)
            }

            showUpToDateMessage -> {
                updateCheckResult.postValue(false)
            }

            else -> {
                // The flag is read before setShowUpdate records this prompt, so the check reflects
                // state from before this call.
                val firstPromptToday = IncomingInspection.shouldShowUpdate()
                // 记录今日已提示过更新
                IncomingInspection.setShowUpdate()
                if (firstPromptToday) {
                    // 今日首次提示
                    updateCheckResult.postValue(false)
                } else {
                    // 今日已提示过
                    updateStatus.postValue(Unit)
                }
            }
        }
    }

    /**
     * 打开 Google Play Store 页面用于应用更新。
     * 优先尝试 market:// 链接，无法打开时回退到 Web HTTPS 链接，都无法打开时显示吐司。
     * 完成后总是以 true 调用 [onResult]。
     */
    @JvmStatic
    fun openAppStore(onResult: ((Boolean) -> Unit)?) {

        val intent = Intent(Intent.ACTION_VIEW)
        // Lets startActivity run from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var isOpenDisable = false
        // isOpenDisable becomes true only when isInstalled returns false and getApplicationInfo
        // reports the package enabled; otherwise the HTTPS branch below is used.
        if (!PackageUtils.isInstalled("com.android.vending")) {
            try {
                //判断系统是否禁用了Google应用
                val info = AppContextHolder.get().packageManager.getApplicationInfo("com.android.vending", 0)
                isOpenDisable = info.enabled
            } catch (e: PackageManager.NameNotFoundException) {
                isOpenDisable = false
            }
        }
        if (isOpenDisable) {
            //启用: google play store
            intent.setData(Uri.parse("market://details?id=" + AppContextHolder.get().packageName))
            // Checking resolveActivity before starting avoids ActivityNotFoundException and lets
            // the HTTPS link serve as a fallback.
            if (intent.resolveActivity(AppContextHolder.get().packageManager) != null) {
                AppContextHolder.get().startActivity(intent)
            } else {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppContextHolder.get().packageName))
                if (intent.resolveActivity(AppContextHolder.get().packageManager) != null) {
                    AppContextHolder.get().startActivity(intent)
                } else {
                    ToastUtils.show(getString(R.string.open_google_play_failed))
                }
            }

        } else {
            //禁用: google play store
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppContextHolder.get().packageName))

            if (intent.resolveActivity(AppContextHolder.get().packageManager) != null) {
                AppContextHolder.get().startActivity(intent)
            } else {
                ToastUtils.show(getString(R.string.open_google_play_failed))
            }
        }
        // The callback receives true even when only the failure toast was shown.
        onResult?.invoke(true)

    }
}
