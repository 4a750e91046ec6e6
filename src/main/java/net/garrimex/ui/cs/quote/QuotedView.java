/*
 * Renders, inside a chat message, the message it quotes: an optional sender label, the quoted
 * text, an anchor bar and a divider line. update() takes the quoted message from the host
 * message's getQuoteMessage() when the host carries a non-empty ref id, and hides the whole view
 * otherwise. updateMaxWidth() then caps the text width using measured widths that the constructor
 * and update() prepare. A click on the view routes the stored quoted message to a file preview, a
 * posted link event, or the QuotedMessageViewer dialog.
 */
package net.garrimex.ui.cs.quote;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.config.AppConfig.ColorConfig;
import net.garrimex.config.AppConfig.FeatureFlags;
import org.greenrobot.eventbus.EventBus;
import net.garrimex.data.event.PageHoppingEvent;
import net.garrimex.data.model.rpa.msg.base.FileMessage;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.cs.viewer.QuotedMessageViewer;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;
import net.garrimex.utils.FastClickValidator;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class QuotedView extends LinearLayout {


    private final TextView tvName;
    private final TextView tvContent;
    private final View vLine;

    View vAnchor;
    /**
     * Quote taken from the last message passed to update(). It can be null: the content view then
     * shows a withdrawn message and the click listener ignores it.
     */
    private Message quotedMessage;

    public QuotedView(Context context) {
        this(context, null);
    }

    public QuotedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, ResResolver.getLayoutId("garrimex_layout_quoted"), this);
        vAnchor = findViewById(ResResolver.getViewId("garrimex_v_anchor"));
        vAnchor.setBackgroundColor(Styles.getColorWithAlpha(ColorConfig.textColor, 0.5D));
        // Measured once with no constraints so getExcludedWidth() can read its width before any
        // layout pass.
        vAnchor.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        tvName = (TextView)findViewById(ResResolver.getViewId("garrimex_tv_name"));
        tvName.setVisibility(!FeatureFlags.showAgentName ? GONE : VISIBLE);
        tvContent = (TextView)findViewById(ResResolver.getViewId("garrimex_tv_content"));
        vLine = findViewById(ResResolver.getViewId("garrimex_v_line"));
        vLine.setBackgroundColor(Styles.getColorWithAlpha(ColorConfig.textColor, 0.1F));
        setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Nothing happens unless FastClickValidator.validate() returns true and a quoted
                // message is stored. File messages are checked first, so a file with link content
                // still opens the preview.
                if(FastClickValidator.validate() && quotedMessage != null) {
                    if(quotedMessage instanceof FileMessage) {
                        PreviewActivity.startAct(getContext(), PreviewInfo.get(quotedMessage.getContent(),
                                ((FileMessage)quotedMessage).getFileName()));
                    } else if(!TextUtils.isEmpty(quotedMessage.getLinkContent())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_url", quotedMessage.getLinkContent());
                        // The link travels as the "intent_url" extra of a PageHoppingEvent with
                        // code 1009, posted on the default EventBus.
                        EventBus.getDefault().post(new PageHoppingEvent(1009, bundle));
                    } else {
                        QuotedMessageViewer.INSTANCE.show(getContext(), quotedMessage);
                    }
                }
            }
        });
    }
    // Width taken by the anchor bar and the name label, plus their spacing
    private int getExcludedWidth() {
        int width = 0;
        width += (vAnchor != null ? vAnchor.getMeasuredWidth() : 0);
        // The 5 dp gap before the name is counted only when the name view exists. With an anchor 4
        // px wide, a name 60 px wide and 5 dp converting to 10 px, the result is 4 + 10 + 60 + 10
        // = 84.
        width += (tvName != null ? Styles.dpToPx(getContext(), 5.0F)
                + tvName.getMeasuredWidth() : 0);
        width += Styles.dpToPx(getContext(), 5.0F);
        return width;
    }
    private String getQuotedName(Message message) {
        if(message != null) {
            if(message.isUserMessage()) {
                return ResResolver.getString("you") + ":";
            }
            if(message.isAgentMessage() && FeatureFlags.showAgentName) {
                String nickName = message.getNickname();
                return !TextUtils.isEmpty(nickName) ? nickName + ":" : "";
            }
        }
        return "";
    }
    private void setupQuotedContentView(boolean isAgentMessage, Message message) {
        // A null quote is rendered as the "messageWithdrawn" string instead of quoted content.
        String quotedMessage = message != null ? message.getQuotedContent() : ResResolver.getString("messageWithdrawn");
        Styles.reRenderTextView(tvContent, quotedMessage,
                Styles.getColorWithAlpha(ColorConfig.textColor, 0.6F), true, 14);

        // Link styling uses the sender-type flag passed in, which update() takes from the quoting
        // message rather than the quoted one.
        if(message != null && !TextUtils.isEmpty(message.getLinkContent())) {
            tvContent.setTextColor(Styles.getColor(isAgentMessage ? ColorConfig.agentLinkColor : ColorConfig.userLinkColor));
            tvContent.getPaint().setUnderlineText(true);
        }

    }
    public void update(Message message) {
        if(message != null && !TextUtils.isEmpty(message.getRefMsgId())) {
            setVisibility(VISIBLE);
            this.quotedMessage = message.getQuoteMessage();
            Styles.reRenderTextView(tvName, getQuotedName(this.quotedMessage),
                    Styles.getColorWithAlpha(ColorConfig.textColor, 0.6F), FeatureFlags.showAgentName, 14);
            // Measured right after its text changes so a later updateMaxWidth() subtracts the
            // width of the current name.
            tvName.measure(MeasureSpec.UNSPECIFIED,MeasureSpec.UNSPECIFIED);
            setupQuotedContentView(message.isAgentMessage(), this.quotedMessage);
        } else {
            setVisibility(GONE);
        }
    }

    public void updateMaxWidth(int maxWidth2, int maxWidth3) {
        // Skipped while hidden, so the content view keeps its previous max width.
        if(getVisibility() != GONE) {
            maxWidth2 -= getExcludedWidth();
            maxWidth3 -= getExcludedWidth();
            // Both limits lose the same excluded width and the larger one remains; for 600 and 400
            // with 84 excluded, the max width becomes 516.
            tvContent.setMaxWidth(Math.max(maxWidth2, maxWidth3));
        }
    }
}
