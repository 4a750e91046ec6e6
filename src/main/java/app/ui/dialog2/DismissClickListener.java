/*
 * Click listener that dismisses its PickerPopup through BasePopup.dismiss, in either dialog or
 * overlay mode.
 */
package app.ui.dialog2;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final PickerPopup popup;

    public DismissClickListener(PickerPopup basePopup) {
        this.popup = basePopup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
