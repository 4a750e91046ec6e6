/*
 * Displays the full content of a quoted message in a bottom-anchored dialog owned by a single
 * shared enum instance. show() builds the dialog, renders the message through RichSlicer,
 * registers the instance on the default EventBus and shows the dialog. Dismissal unregisters the
 * instance again, so orientation events reach it only while a dialog is up. While registered, each
 * OrientationChangeEvent resizes the visible dialog to a fraction of the screen height.
 */
package net.garrimex.ui.cs.viewer;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.garrimex.config.AppConfig;
import net.garrimex.config.AppConfig.ColorConfig;
import net.garrimex.core.ui.dialog.AlertDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import net.garrimex.data.event.OrientationChangeEvent;
import net.garrimex.data.model.rpa.msg.BotMessage;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.data.model.rpa.msg.utils.RichSlicer;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public enum QuotedMessageViewer implements View.OnClickListener {
    INSTANCE;

    /**
     * Holds the most recently built dialog. It is not cleared on dismissal, so the handlers below
     * test it before use.
     */
    private AlertDialog dialog = null;

    public void onClick(View view) {
        // Dismissing fires the dismiss listener set in show(), which unregisters this instance
        // from the event bus.
        if(view.getId() == ResResolver.getViewId("garrimex_iv_close") && dialog != null) {
            dialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComing(OrientationChangeEvent event) {
        if(dialog != null && dialog.isShowing()) {
            Window window = dialog.getWindow();
            if(window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Height is 72.5% of the current screen height, truncated; a 2000 px screen gives
                // 1450 px.
                attributes.height = (int)(Styles.getScreenHeight(dialog.getContext()) * 0.725D);
                window.setAttributes(attributes);
            }
        }
    }

    public void show(final Context context, Message message) {
        // Messages that are null or have empty content get a short Toast instead of a dialog.
        if(message != null && !TextUtils.isEmpty(message.getContent())) {
            dialog = (new AlertDialog.Builder(context))
                    .setContentView(ResResolver.getLayoutId("garrimex_dia_quoted_message"))
                    .setGravity(Gravity.BOTTOM)
                    .fromBottom(true)
                    .setCancelableOntheOutside(true)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        public void onDismiss(DialogInterface dialog) {
                            // The registration check keeps unregister from running for an instance
                            // that is not registered.
                            if(EventBus.getDefault().isRegistered(QuotedMessageViewer.this)) {
                                EventBus.getDefault().unregister(QuotedMessageViewer.this);
                            }
                        }
                    }).setWidthAndHeight(-1, 500)
                    .setHeightByDevice()
                    .create();
            RelativeLayout rlPanel = (RelativeLayout)dialog.findViewById(ResResolver.getViewId("garrimex_rl_root"));
            rlPanel.setBackgroundColor(Styles.getColor(ColorConfig.backgroundColor));
            Styles.reRenderTextView((TextView)dialog.findViewById(ResResolver.getViewId("garrimex_tv_title")),
                    ResResolver.getString("details"));
            ImageView ivClose = (ImageView)dialog.findViewById(ResResolver.getViewId("garrimex_iv_close"));
            ivClose.setOnClickListener(this);
            Styles.reRenderImageView(ivClose, "garrimex_svg_ic_close_dialog");
            dialog.findViewById(ResResolver.getViewId("garrimex_v_divider")).setBackgroundColor(Styles.getColorWithAlpha(ColorConfig.textColor, 0.1F));
            ((TextView)dialog.findViewById(ResResolver.getViewId("garrimex_logo"))).setVisibility(AppConfig.hideLogo ? View.GONE : View.VISIBLE);
            LinearLayout llContainer = (LinearLayout)dialog.findViewById(ResResolver.getViewId("garrimex_message_container"));
            RichSlicer richSlicer = new RichSlicer(context);
            richSlicer.setDisplayMode(2);
            // The message is rendered as one view with display mode 2 and appended to the
            // container taken from the dialog layout.
            View contentView = richSlicer.getRichTextMsg(message, false);
            llContainer.addView(contentView);
            // Guarded because EventBus rejects registering the same subscriber twice, which could
            // happen if show() runs while a previous dialog is still open.
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            dialog.show();
        } else {
            Toast.makeText(context, "Can't display an empty quote message", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback taking a bot message and a boolean passed as isHelpful.
     */
    public interface OnFaqEvaluateListener {
        void onEvaluated(BotMessage faqMessage, boolean isHelpful);
    }
}
