package app.ui.options;

import android.view.ViewGroup;

/**
 * How a picker popup is shown: as a dialog, or added to a root view of the screen.
 */
public class PopupOptions {
    public boolean dialogMode;
    /**
     * ClickHandler removes the popup view from this root on dismiss.
     */
    public ViewGroup rootView;
}
