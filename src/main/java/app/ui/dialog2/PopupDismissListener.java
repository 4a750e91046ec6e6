/*
 * Dialog dismiss listener whose callback does nothing, so dismissing runs no extra work.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

public final class PopupDismissListener implements DialogInterface.OnDismissListener{
    @Override
    public final void onDismiss(DialogInterface dialog) {

    }
}
