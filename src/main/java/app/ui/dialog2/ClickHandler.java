package app.ui.dialog2;

/**
 * Runs after a popup's exit animation (index 0): takes the popup view off the screen and marks
 * the popup closed.
 */
public final class ClickHandler implements Runnable {
    private final int index;
    private final BasePopup popup;

    public ClickHandler(int index, BasePopup popup) {
        this.index = index;
        this.popup = popup;
    }

    @Override
    public void run() {
        if (index == 0) {
            // The view is removed first, then both flags clear; until then the popup still counts
            // as showing.
            popup.host.rootView.removeView(popup.popupView);
            popup.isShowing = false;
            popup.isDismissing = false;
        }
    }
}
