/*
 * Handles a click in one of two ways chosen by mode. Mode 0 asks a PoisonousGas's action handler,
 * if there is one, to run action 0. Any other mode opens the web page route with a terms URL and a
 * title taken from the activity's strings.
 */
package app.reader.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.R;
import com.ixtarex.world.business.setting.ToPutItSimplyActivity;
import com.ixtarex.world.read.view.adapter.PoisonousGas;

import app.reader.callback.ReaderActionHandler;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    /**
     * This must be a PoisonousGas when mode is 0 and a ToPutItSimplyActivity otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object o = target;
        switch (mode) {
            case 0:
                ReaderActionHandler readerActionHandler = ((PoisonousGas) o).getActionHandler();
                if (readerActionHandler != null) {
                    readerActionHandler.invoke(0);
                    return;
                }
                return;
            default:
                ARouter.getInstance().build("/profile/web")
                        .withString("web_url", "https://h5.reader.example/#/termsOfService")
                        .withString("web_title", ((ToPutItSimplyActivity) o).getString(R.string.action_term))
                        .navigation();
                return;

        }
    }
}
