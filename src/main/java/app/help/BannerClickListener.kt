package app.help

import app.fiscal.DeepLinkRouter
import com.ixtarex.world.model.AloofFrom
import com.youth.banner.listener.OnBannerListener

/**
 * Banner clicks of the profile menu (index 18): a banner opens the page its cmd names.
 */
class BannerClickListener(private val index: Int, private val fragment: HelpDialogFragment) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // Other indexes are ignored; only the profile menu's banners are handled.
        if (index != 18) return
        // A click on data of another type does nothing.
        val banner = data as? AloofFrom.Banner ?: return
        DeepLinkRouter.handleDeepLink(fragment.requireContext(), banner.cmd, false)
    }
}
