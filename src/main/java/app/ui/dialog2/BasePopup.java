/*
 * Shows and hides a popup in one of two modes, chosen by host.dialogMode. In dialog mode it uses a
 * Dialog. Otherwise popupView is added to host.rootView, and contentView plays the enter and exit
 * animations. Casts treat every instance as a PickerPopup. isShowing and isDismissing stop the
 * view being added twice or a second exit animation starting.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.ui.options.PopupOptions;

public class BasePopup {

    public final View.OnKeyListener keyListener = (v, keyCode, event) -> {
        // Back is consumed only on key down, outside dialog mode, and while the popup is attached
        // or marked showing. Key up and other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !((PickerPopup) this).host.dialogMode) {
            if (this.popupView.getParent() != null || this.isShowing) {
                dismiss();
                return true;
            }
        }
        return false;
    };

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View pView, MotionEvent pEvent) {
            // Returning false lets the touch go on to other handlers after dismissal starts.
            if (pEvent.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };
    public Dialog dialog;
    public boolean isShowing;
    public ViewGroup popupView;
    public ViewGroup parentView;
    public Animation enterAnimation;
    public Animation exitAnimation;
    public ViewGroup contentView;
    public PopupOptions host;
    public boolean isDismissing;

    public BasePopup(Context context) {

    }

    public final void show() {
        if (((PickerPopup) this).host.dialogMode && dialog != null) {
            dialog.show();
        } else {
            // This also runs when dialogMode is set but dialog is null. The dialogMode check then
            // returns at once, so nothing shows.
            if ((((PickerPopup) this).host.dialogMode || popupView.getParent() != null || isShowing)) return;
            isShowing = true;
            host.rootView.addView(popupView);
            contentView.startAnimation(enterAnimation);
            popupView.requestFocus();
        }
    }

    /**
     * 消失
     */
    public final void dismiss() {
        if (((PickerPopup) this).host.dialogMode) {
            if (dialog != null) dialog.dismiss();
            return;
        }
        // Prevents a second exit animation while one is already running.
        if (isDismissing) return;
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting to rootView runs the ClickHandler after this animation callback returns,
                // not inside it.
                host.rootView.post(new ClickHandler(0, BasePopup.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(exitAnimation);
        isDismissing = true;
    }

}
