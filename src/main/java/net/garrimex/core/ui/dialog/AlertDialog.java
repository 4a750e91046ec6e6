/*
 * Builder holds the options, and create() applies them in one pass to a new title-less dialog:
 * layout, outside-tap behaviour, dismiss listener, then the window's background, gravity,
 * animation and size. The window settings are skipped when the dialog has no window.
 */
package net.garrimex.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.garrimex.utils.Styles;

/**
 * A helpdesk dialog built from a layout: where it sits, how big it is and whether a tap outside
 * closes it.
 */
public class AlertDialog extends Dialog {

    /**
     * Private, so dialogs are only made through Builder.create().
     */
    private AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Starts at 0, and create() inflates it without a check, so setContentView must be called
         * before create().
         */
        private int layoutId;
        private int gravity = Gravity.CENTER;
        private boolean fromBottom;
        /**
         * Defaults to true, so a tap outside closes the dialog unless this is turned off.
         */
        private boolean cancelableOutside = true;
        private DialogInterface.OnDismissListener onDismissListener;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * The dialog slides in from the bottom of the screen.
         */
        public Builder fromBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public Builder setCancelableOntheOutside(boolean cancelable) {
            this.cancelableOutside = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /**
         * -1 fills the screen's width or height.
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The height becomes 72.5% of the screen's.
         */
        public Builder setHeightByDevice() {
            // The cast truncates, so a 2000 px screen gives 1450 px. Whichever of this and
            // setWidthAndHeight is called last sets the height.
            this.height = (int) (Styles.getScreenHeight(context) * 0.725D);
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            // The no-title feature has to be requested before content is added; Android throws if
            // it is requested after setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(View.inflate(context, layoutId, null));
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background lets the inflated layout's own shape and corners show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                if (fromBottom) {
                    // Uses the platform's input-method animation, which slides the window in from
                    // the bottom edge.
                    window.setWindowAnimations(android.R.style.Animation_InputMethod);
                }
                // The changed attributes only take effect once they are passed back through
                // setAttributes.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = width;
                attributes.height = height;
                window.setAttributes(attributes);
            }
            return dialog;
        }
    }
}
