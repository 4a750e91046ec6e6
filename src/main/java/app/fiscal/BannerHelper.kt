/*
 * Launches banner and interstitial reports through showReport on a main-thread scope with a
 * SupervisorJob, so a failed launch does not cancel the scope's other launches; each launch gets a
 * ReportExceptionHandler in its context.
 */
package app.fiscal

import com.ixtarex.world.model.AloofFrom
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

val bannerFlow = CoroutineScope(SupervisorJob() + Dispatchers.Main)

val bannerList = arrayListOf<String>()

fun showBanner(id: Int, isBanner: Boolean) {
    bannerFlow.launch(ReportExceptionHandler(CoroutineExceptionHandler), block = { showReport(id, isBanner) })
}

fun showInterstitial(id: Int) {
    // Interstitials go through the same showReport call, with isBanner false.
    bannerFlow.launch(ReportExceptionHandler(CoroutineExceptionHandler), block = { showReport(id, false) })
}

fun showBanners(banners: List<AloofFrom.Banner>) {
    // Lists of any other size, including empty, show nothing, and a single banner with a null id
    // is skipped too.
    if (banners.size == 1) {
        banners[0].id?.let {
            showBanner(it, true)
        }
    }
}
