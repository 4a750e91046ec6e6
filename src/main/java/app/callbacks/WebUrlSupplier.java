/*
 * Producer for the web page activity. Kind 0 gives the URL to load from the web_url intent extra.
 * Any other kind handles a back action: it steps back through WebView history when possible and
 * otherwise finishes the activity.
 */
package app.callbacks;

import com.ixtarex.world.business.h5.SlowlyButSurelyActivity;

import app.common.UnitValue;
import app.function.Producer;

public final class WebUrlSupplier implements Producer {

    public final SlowlyButSurelyActivity activity;
    public final int kind;

    public WebUrlSupplier(SlowlyButSurelyActivity surelyActivity, int which) {
        this.kind = which;
        this.activity = surelyActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                 final SlowlyButSurelyActivity.Companion companion = SlowlyButSurelyActivity.Companion;
                 String stringExtra = activity.getIntent().getStringExtra("web_url");
                 // A missing extra becomes an empty string, not null.
                 return stringExtra == null ? "" : stringExtra;
            default:
                 final SlowlyButSurelyActivity.Companion companion2 = SlowlyButSurelyActivity.Companion;
                 // When disableGoBack is true, the activity finishes even if the WebView has
                 // history.
                 if (activity.getWebHelper().getWebView().canGoBack() && !activity.getWebHelper().disableGoBack) {
                     activity.getWebHelper().getWebView().goBack();
                 } else {
                     activity.finish();
                 }
                 return UnitValue.INSTANCE;
        }
    }

}
