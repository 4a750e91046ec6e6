/*
 * Shared rendering for file messages. After the base convert, convert sets up the action and
 * quotation container, then the outer file container's background and tap-to-preview, then the
 * name, size, icons and download tap. The file name's maximum width is derived from the screen
 * width minus fixed margins and the scaled icon widths. Subclasses can narrow it by overriding
 * getRightfulMaxWidthForFileName or isPortraitVisible. Icon sizes grow with the configured font
 * scale, capped at 1.3.
 */
package net.garrimex.ui.adapter.cs.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.garrimex.config.AppConfig2;
import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.msg.base.FileMessage;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.adapter.cs.BaseMsgAdapter;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;
import net.garrimex.utils.AppInfoUtil;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

/**
 * @Description: 文件基类
 */
public abstract class BaseFileAdapter extends BaseMsgAdapter {

    public BaseFileAdapter(Context context, Fragment mFragment) {
        super(context, mFragment);
    }

    /* ############################### 文件基本属性 ############################### */

    private void renderAttachment(ViewHolder holder, final FileMessage message) {
        TextView tvFileName = holder.getView(getViewId("garrimex_tv_file_name"));
        tvFileName.setMaxWidth(getRightfulMaxWidthForFileName(message));
        Styles.reRenderTextView(tvFileName, message.getFileName(), Styles.getColorWithAlpha(AppConfig2.ColorConfig.textColor, 0.8), true, 14);

        TextView tvFileSize = holder.getView(getViewId("garrimex_tv_file_size"));
        Styles.reRenderTextView(tvFileSize, message.getFileSize(), Styles.getColorWithAlpha(AppConfig2.ColorConfig.textColor, 0.8), true, 14);

        ImageView ivFile = holder.getView(getViewId("garrimex_iv_file"));
        // The icon widths 36 and 23 match the widths subtracted in getRightfulMaxWidthForFileName,
        // so a change here must also be made there.
        renderImageViewWithFixedWidthAndHeight(ivFile, "garrimex_svg_ic_file", 36, 45);

        ImageView ivDownload = holder.getView(getViewId("garrimex_iv_download"));
        renderImageViewWithFixedWidthAndHeight(ivDownload, "garrimex_svg_ic_download", 23, 20);
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppInfoUtil.openWithBrowser(mContext, message.getContent());
            }
        });
    }

    /* ############################### 文件外层容器 ############################### */

    private void setupAttachmentContainer(ViewHolder holder, final FileMessage message) {
        RelativeLayout rlContainer = holder.getView(ResResolver.getViewId("garrimex_rl_file_container"));
        Drawable drawable;
        // A quoted message gets a flat fill of the text color at 20% alpha. Otherwise agent and
        // user messages get their bubble drawables, and a message that is neither keeps the
        // background the view already had.
        if (isCarriedQuotedMessage(message)) {
            rlContainer.setBackgroundColor(Styles.getColorWithAlpha(AppConfig2.ColorConfig.textColor, 0.2f));
        } else {
            if (message.isAgentMessage()) {
                drawable = getAdminBackgroundDrawable(isCurrentRtl, false);
                rlContainer.setBackground(drawable);
            } else if (message.isUserMessage()) {
                drawable = getUserBackgroundDrawable(isCurrentRtl, false);
                rlContainer.setBackground(drawable);
            }
        }
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only preview files that were sent successfully
                if (message.getMsgStatus() == 1) {
                    // The preview is built from the message content and file name and is started
                    // from the fragment.
                    PreviewInfo previewInfo = PreviewInfo.get(message.getContent(), message.getFileName());
                    PreviewActivity.startAct(mFragment, previewInfo);
                }
            }
        });
    }

    /* ############################### 提供子类可使用的方法 ############################### */

    public int getRightfulMaxWidthForFileName(Message message) {
        // Example with a 1080 px screen, 3 px per dp and font scale 1.0: the fixed terms total
        // 10+20+36+20+23+60 = 169 dp = 507 px, leaving 573 px. With the portrait visible, another
        // 50 dp (150 px) leaves 423 px. A quoted message takes a further 20 dp, leaving 363 px.
        int maxWidth = Styles.getScreenWidth(mContext)
                - dip2px(mContext, 10)
                - dip2px(mContext, 20)
                - dip2px(mContext, getScaledSize(36))
                - dip2px(mContext, 20)
                - dip2px(mContext, getScaledSize(23))
                - dip2px(mContext, 60);
        if (isPortraitVisible()) {
            maxWidth = maxWidth - dip2px(mContext, 40) - dip2px(mContext, 10);
        }
        if (isCarriedQuotedMessage(message)) {
            maxWidth -= Styles.dpToPx(mContext, 20);
        }
        return maxWidth;
    }

    public float getScaledSize(float originSize) {
        // The font scale is capped at 1.3. For example, with fontScale 1.5 a 36 dp icon becomes 36
        // × 1.3 = 46.8 dp, not 54 dp.
        return originSize * Math.min(1.3f, AppConfig2.ColorConfig.fontScale);
    }

    public void renderImageViewWithFixedWidthAndHeight(ImageView imageView, String resName, int width, int height) {
        imageView.setImageDrawable(Styles.getClickableDrawable(mContext, resName, Styles.getColor(AppConfig2.ColorConfig.iconColor), false));
        // The view's existing layout params are reused, with their width and height overwritten in
        // pixels converted from the scaled dp sizes.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = dip2px(mContext, getScaledSize(width));
        lp.height = dip2px(mContext, getScaledSize(height));
        imageView.setLayoutParams(lp);
    }

    @Override
    public void convert(ViewHolder holder, final Message message, int position) {
        super.convert(holder, message, position);

        // Non-file messages keep only the base rendering, because every step below needs
        // FileMessage fields.
        if (!(message instanceof FileMessage)) {
            return;
        }
        FileMessage fileMessage = (FileMessage) message;

        // The outer file container is styled after the shared container setup, and the attachment
        // contents are filled in last.
        setupContainerWithActionAndQuotation(holder, message);

        setupAttachmentContainer(holder, fileMessage);

        renderAttachment(holder, fileMessage);
    }
}
