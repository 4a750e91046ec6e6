/*
 * Maps the id passed to the constructor to one action, run on each click. Id 0 calls
 * SupportState.showHumanSupport. Ids 1 and 2 open web pages and id 3 opens the recharge route,
 * each only when ConfigManager.INSTANCE.showLaserCuttingDialog() returns false. Id 4 routes to the
 * reset-password check, and id 5 shows support entrance E003 when SupportState.enabled is set. Any
 * other id starts a version update check. The listener keeps no state beyond the id.
 */
package app.callbacks;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.business.login.OvalOfficeActivity;
import com.ixtarex.world.business.setting.ToPutItSimplyActivity;
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity;

import net.garrimex.config.ApiConfig;
import net.garrimex.config.ConversationConfig;
import net.garrimex.config.enums.ConversationIntent;
import net.garrimex.init.GarriMexSupport;

import app.analytics.Analytics;
import app.extensions.KeyboardUtils;
import app.fiscal.AppUpdateChecker;
import app.fiscal.ConfigManager;
import app.fiscal.SupportState;
import app.livedata.ReadLiveDataHolder;

public final class MenuClickListener implements View.OnClickListener {

    public final int menuId;

    public MenuClickListener(int which) {
        menuId = which;
    }

    @Override
    public final void onClick(View view) {
        switch (menuId) {
            case 0:
                SupportState.showHumanSupport();
                break;
            case 1:
                 // A true result skips both the analytics event and the page. Ids 1 and 2 send the
                 // same EarnBonus event and differ only in the page they open.
                 if (!ConfigManager.INSTANCE.showLaserCuttingDialog()) {
                     Analytics.INSTANCE.track("EarnBonus");
                     KeyboardUtils.openWebPage("https://h5.webapp.example/#/welfarePage?hideNav=1", "");
                 }
                break;
            case 2:
                 if (!ConfigManager.INSTANCE.showLaserCuttingDialog()) {
                     Analytics.INSTANCE.track("EarnBonus");
                     KeyboardUtils.openWebPage("https://h5.webapp.example/#/bonusHistory?hideNav=1", "");
                 }
                break;
            case 3:
                 if (!ConfigManager.INSTANCE.showLaserCuttingDialog()) {
                     // The TopUp event is sent before navigation, under the same gate as ids 1 and
                     // 2.
                     Analytics.INSTANCE.track("TopUp");
                     ARouter.getInstance().build("/profile/recharge").navigation();
                 }
                break;
            case 4:
                 final int FLAG_NONE = OvalOfficeActivity.FLAG_NONE;
                 // Id 4 has no gate and sends no analytics event before it navigates.
                 ARouter.getInstance().build("/login/resetPasswordVerify").navigation();
                break;
            case 5:
                 final int DEFAULT_INDEX = CitizenJournalismActivity.DEFAULT_INDEX;
                 // The GarriMex entrance opens only while SupportState.enabled is set; otherwise the
                 // click does nothing.
                 if (SupportState.enabled) {
                     ConversationConfig.Builder builder = new ConversationConfig.Builder();
                     builder.setAlwaysShowHumanSupportButtonInBotPage(true);
                     builder.setConversationIntent(ConversationIntent.HUMAN_SUPPORT);
                     // The entrance id E003 is the only setting in the ApiConfig passed to show.
                     GarriMexSupport.show(new ApiConfig.Builder().setEntranceId("E003").build());
                 }
                 break;
            default:
                 final int DEFAULT_POSITION = ToPutItSimplyActivity.DEFAULT_POSITION;
                 ReadLiveDataHolder<Boolean> updateCheckResult = AppUpdateChecker.updateCheckResult;
                 // Every id outside 0 to 5, negative ones included, ends up here, with both
                 // arguments true.
                 AppUpdateChecker.checkVersionUpdate(true, true);
                break;
        }
    }

}
