/*
 * Maps an integer action code to a profile click. Codes 0 and 1 track a top-up and open the
 * recharge route, code 2 opens the coin purchase history web page, and any other code except 3
 * opens the auto-unlock route.
 */
package app.profile.actions

import android.view.View
import app.analytics.Analytics as BiDotManager
import app.extensions.loadWeb
import app.fiscal.ConfigManager
import com.alibaba.android.arouter.launcher.ARouter

class ProfileClickListener(
    private val clickAction: Int
) : View.OnClickListener {

    /**
     * The argument is never read, so every listener built this way carries action code 3.
     */
    constructor(source: com.google.gson.internal.uf66uf67uf68uf59_2) : this(3)

    override fun onClick(v: View) {
        when (clickAction) {
            0 -> {
                // Actions 0 and 1 behave the same: they are tracked as "TopUp" and open recharge
                // only when the forced-login dialog is not shown.
                if (ConfigManager.showLaserCuttingDialog().not()) {
                    BiDotManager.track("TopUp")
                    ARouter.getInstance().build("/profile/recharge").navigation()
                }
            }
            1 -> {
                if (ConfigManager.showLaserCuttingDialog().not()) {
                    BiDotManager.track("TopUp")
                    ARouter.getInstance().build("/profile/recharge").navigation()
                }
            }
            // The page is opened through the loadWeb extension.
            2 -> {
                "https://h5.example/#/coinsPurchaseHistory?hideNav=1".loadWeb("")
            }
            3 -> {
                throw NullPointerException()
            }
            else -> {
                // Negative codes and codes of 4 or more end up here.
                ARouter.getInstance().build("/profile/autoUnlock")
                    .navigation()
            }
        }
    }
}
