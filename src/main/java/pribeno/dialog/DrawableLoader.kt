/*
 * Shows a reward passed in the fragment arguments: it loads two fixed images, then sets the title
 * from the reward's amount plus a label chosen by its award type. It also dismisses itself after a
 * short delay each time it resumes.
 */
package pribeno.dialog

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.click.click
import app.extensions.launchSafe
import app.extensions.loadImage
import app.databinding.ToolbarBinding as MarineBiologistBinding
import com.ixtarex.world.model.HerbLayer
import kotlinx.coroutines.delay

class DrawableLoader : BaseDialogFragment<MarineBiologistBinding, BaseViewModel>(
    MarineBiologistBinding::inflate
) {
    /**
     * Resolved on first access, in initView; the !! throws if the arguments lack a parcelable
     * under REWARD, so callers must set it before showing.
     */
    val reward: HerbLayer by lazy { (arguments?.getParcelable(REWARD)!!) }


    override fun onResume() {
        super.onResume()
        // Closes the dialog on its own after two seconds
        launchSafe {
            // The delay starts again on every resume, because onResume runs each time the dialog
            // returns to the foreground.
            delay(2000)
            dismiss()
        }
    }


    override fun initView() {

        binding.ivBg.loadImage("ic_reward_bg", 0, 0)
        binding.ivRewardType.loadImage("ic_reward_coins", 0, 0)

        binding.frameRoot.click {

        }

        // For example, awardType 2 with awardAmount 50 gives "50+ PassCard"; a type outside 0 to 4
        // leaves the title as inflated.
        when (reward.awardType) {
            0 -> {
                binding.titleText.text = "${reward.awardAmount}+ Coins"
            }

            1 -> {
                binding.titleText.text = "${reward.awardAmount}+ Bonus"

            }

            2 -> {
                binding.titleText.text = "${reward.awardAmount}+ PassCard"

            }

            3 -> {
                binding.titleText.text = "${reward.awardAmount}+ Special PassCard"

            }

            4 -> {
                binding.titleText.text = "${reward.awardAmount}+ Point"


            }
        }

    }


    companion object {
        /** Argument key of the reward (a HerbLayer) the dialog shows. */
        const val REWARD = "reward"
    }
}
