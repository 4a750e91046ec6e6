/*
 * Turns the shared bottom manual-input bar into a reply box that reports typed text and picked
 * attachments to one OnUserInputListener. Pressing the send button forwards the trimmed text. An
 * attachment request first goes through a permission check with request code 1002. When permission
 * is granted, the shared AttachmentPicker is pointed at the host fragment with this view as its
 * listener. The picker's result returns through onMessageTypeConfirmed, so setHostFragment should
 * be called before any attachment is picked.
 */
package net.garrimex.ui.task.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;

import net.garrimex.config.AppConfig2;
import org.greenrobot.eventbus.EventBus;
import net.garrimex.core.util.permission.IPermissionCallback;
import net.garrimex.core.util.permission.Permission;
import net.garrimex.core.util.permission.RequestAlertHelper;
import net.garrimex.data.attachment.AttachmentPicker;
import net.garrimex.data.attachment.IAttachmentPickerListener;
import net.garrimex.ui.cs.bottom.BottomManualInputView;
import net.garrimex.utils.RegexUtil;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class ReplyInputView extends BottomManualInputView implements IAttachmentPickerListener {

    private Fragment hostFragment;

    public interface OnUserInputListener {
        void onUserSend(String message);
        void onUserConfirmAttachment(int type, File file);
    }

    private OnUserInputListener listener;

    public ReplyInputView(Context context) {
        super(context);

        if (vToolsLayout != null) {
            // Recolours the inherited tools row with the configured background colour at alpha 1;
            // the null check covers a parent layout that has no tools row.
            vToolsLayout.setBackgroundColor(Styles.getColorWithAlpha(AppConfig2.ColorConfig.backgroundColor, 1d));
        }
        int padding = Styles.dpToPx(context, 10);
        setPadding(0,0,0,padding);
        // Removes whatever focus listener the parent attached to the inherited input field.
        etInput.setOnFocusChangeListener(null);
    }

    public void setHostFragment(Fragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public Fragment getHostFragment() {
        return this.hostFragment;
    }

    @Override
    public void requestPermission(int pickType) {
        // Uses the same code 1002 as the @Permission annotation on onPermissionResult, so the two
        // numbers must stay in step.
        requestPermission(1002, pickType);
    }

    @Override
    public int getMsgTypeByPath(String path) {
        // Checks run in order image, video, file, each gated by its config flag, and the first
        // match wins; an optional query string after the extension is allowed and case is ignored.
        // For example, "photo.HEIC" passes the broad image pattern but not the narrow one and gets
        // 204, "clip.mp4" gets 202, "clip.avi" gets 204, and anything unmatched gets -1.
        if (AppConfig2.AttachmentConfig.enableImage
                && RegexUtil.isMatch(path, "(?i).+\\.(png|jpg|jpeg|gif|heic|bmp)(?:\\?[^\\s\"']*)?")) {
            if (RegexUtil.isMatch(path, "(?i).+\\.(png|jpg|jpeg|gif)(?:\\?[^\\s\"']*)?")) {
                return 201;
            }
            return 204;
        } else if (AppConfig2.AttachmentConfig.enableVideo
                && RegexUtil.isMatch(path,
                "(?i).+\\.(mp4|avi|3gp|mov|mpeg|mpg|m4v|webm|mkv|rmvb|mov|wmv|flv)(?:\\?[^\\s\"']*)?")) {
            if (RegexUtil.isMatch(path, "(?i).+\\.(mp4|3gp|mkv|webm)(?:\\?[^\\s\"']*)?")) {
                return 202;
            }
            return 204;
        } else if (AppConfig2.AttachmentConfig.enableFile
                && isSupportedFileType(path)){
            return 204;
        }
        return -1;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == ResResolver.getViewId("garrimex_btn_send")) {
            // Trimmed text is forwarded even when it is empty, and the field is cleared whether or
            // not a listener is set.
            String text = etInput.getText().toString().trim();
            if (listener != null) listener.onUserSend(text);
            etInput.setText("");
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMessageTypeConfirmed(int type, File file) {
        // An attachment with a null file, or one that arrives with no listener set, is dropped
        // without notice.
        if (file != null && listener != null) {
            listener.onUserConfirmAttachment(type, file);
        }
    }

    public void setOnUserInputListener(OnUserInputListener listener) {
        this.listener = listener;
    }

    @Permission(requestCode = 1002)
    private void onPermissionResult(Permission.Result result, IPermissionCallback callback, int pickType) {
        switch (result) {
            case DENIED:
            case RATIONAL:
            case GO_SETTING:
                // All refusal states share one alert, which receives the callback so the user can
                // retry or be sent on from there.
                RequestAlertHelper.showPermissionDeniedAlert(getContext(), result, callback);
                break;
            case GRANTED:
            case NONE:
                // AttachmentPicker is a single shared instance, so host and listener are reset on
                // every launch to this view and its current hostFragment.
                AttachmentPicker.INSTANCE
                        .setPickerHost(hostFragment)
                        .setAttachmentPickerListener(this)
                        .launchPicker(pickType);
                break;
            default:
                break;
        }
    }
}
