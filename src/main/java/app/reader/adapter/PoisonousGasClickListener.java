/*
 * Forwards a click to the action handler of a PoisonousGas, passing 1 when mode is 0 and 0 for any
 * other mode. A missing handler makes the click do nothing.
 */
package app.reader.adapter;

import android.view.View;

import com.ixtarex.world.read.view.adapter.PoisonousGas;

import app.reader.callback.ReaderActionHandler;

public final class PoisonousGasClickListener implements View.OnClickListener {
    public final int mode;
    public final PoisonousGas gas;

    public PoisonousGasClickListener(PoisonousGas gas, int mode) {
        this.mode = mode;
        this.gas = gas;
    }

    @Override
    public final void onClick(View view) {
        PoisonousGas gas = this.gas;
        switch (mode) {
            case 0:
                ReaderActionHandler readerActionHandler = gas.getActionHandler();
                if (readerActionHandler != null) {
                    readerActionHandler.invoke(1);
                    return;
                }
                return;
            // Every mode value other than 0 lands here, so a new mode needs its own case above
            // default.
            default:
                readerActionHandler = gas.getActionHandler();
                if (readerActionHandler != null) {
                    readerActionHandler.invoke(0);
                    return;
                }
                return;

        }
    }
}
