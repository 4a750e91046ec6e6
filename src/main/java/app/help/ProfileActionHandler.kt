/*
 * Routes several fragment events through one callable, with the branch fixed by kind at
 * construction: 0 closes the dialog, 1 logs a feedback event and opens a web page route, 2 fills
 * the profile views, 3 shows or hides the banner views and refreshes their list, and any other
 * kind updates a count button. What value must hold depends on kind, and a value of the wrong type
 * makes the cast in that branch throw.
 */
package app.help

import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.AloofFrom
import app.analytics.Analytics
import app.fiscal.showBanners
import app.extensions.ViewUtils
import util.StringBuilderFactory as StringConcatUtil

// Shared callback for the fragment; [kind] selects which event is being handled.
class ProfileActionHandler(val fragment: HelpDialogFragment,val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment. dismiss()
            }

            1 -> {
                Analytics. trackEvent("Feedback")
                ARouter.getInstance().build("/profile/web").withString("web_url", "https://h5.app.example/#/feedback").withString("web_title", fragment.getString(R.string. menu_feedback)).navigation()
            }

            2 -> {
                // The unchecked cast throws if value is null or is not an ActivatedCharcoal.
                val user = value as ActivatedCharcoal
                ViewUtils.loadImage(fragment.binding.avatarView, user.avatar)
                fragment.binding.footerText.text = user.nickname
                fragment.binding.countText.text = StringConcatUtil.concat(user.userId, "User ID:")
            }

            3 -> {
                val images = value as List<AloofFrom.Banner>?
                if (images != null && !images.isEmpty()) {
                    // A single image shows the top banner without its indicator, while several
                    // images also show the carousel view.
                    if (images.size == 1) {
                        ViewUtils.setVisible(fragment.binding.topBanner, true)
                        ViewUtils.setVisible(fragment.binding.carouselView, false)
                        fragment.binding.topBanner.removeIndicator()
                    } else {
                        ViewUtils.setVisible(fragment.binding.carouselView, true)
                        ViewUtils.setVisible(fragment.binding.topBanner, true)
                    }
                    // Clearing before adding replaces the view model's list, so the adapter,
                    // notified next, shows only these images.
                    fragment.viewModel.banners.clear()
                    fragment.viewModel.banners.addAll(images)
                    fragment.bannerAdapter.notifyDataSetChanged()
                    showBanners(images)
                } else {
                    ViewUtils.setVisible(fragment.binding.topBanner, false)
                    ViewUtils.setVisible(fragment.binding.carouselView, false)
                    fragment.binding.topBanner.removeIndicator()
                }
            }

            else -> {
                // value must be an Int here; zero or a negative count hides the button. For
                // example, 150 displays "99+" and 42 displays "42".
                val count = value as Int
                ViewUtils.setVisible(fragment.binding.secondaryButton, count > 0)
                fragment.binding.secondaryButton.text = if (count > 99) "99+" else count.toString()
            }
        }
    }
}
