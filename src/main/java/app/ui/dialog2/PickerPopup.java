package app.ui.dialog2;

import android.content.Context;

import app.ui.options.PopupOptions;

/**
 * A picker shown as a popup with the given options.
 */
public class PickerPopup extends BasePopup {

    public PickerPopup(Context context, PopupOptions options) {
        super(context);
        // The options are kept as host; dismiss reads host.rootView from them.
        this.host = options;
    }
}
