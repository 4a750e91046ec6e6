/*
 * Handles clicks on profile menu entries, with the action chosen by the caseIndex given at
 * construction. Index 0 logs an "EarnBonus" event and opens a web page, 1 shows bot support, 2
 * routes to the close-account screen, and any other index does nothing.
 */
package app.profile.actions;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.Analytics;
import app.fiscal.ConfigManager;
import app.fiscal.SupportState;
import app.extensions.KeyboardUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final int caseIndex;

    public MenuClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // When showLaserCuttingDialog returns true, nothing is logged or opened.
                if (!ConfigManager.INSTANCE.showLaserCuttingDialog()) {
                    Analytics.logEvent("EarnBonus");
                    KeyboardUtils.openWebPage("https://h5.site.example/#/bonusHistory?hideNav=1", "");
                }
                return;

            case 1:
                SupportState.INSTANCE.showBotSupport();
                return;

            case 2:
                ARouter.getInstance().build("/profile/closeAccount").navigation();
                return;

            default:
                return;
        }
    }
}
