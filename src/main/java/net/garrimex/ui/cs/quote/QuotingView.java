/*
 * Shows the message the user has picked to quote in a reply, with a sender label, its quoted text
 * and a close icon, and keeps that message for getQuotedMessage(). update() accepts only a message
 * with non-empty quoted content; it then stores the message, shows the view and returns true. Any
 * switch to GONE drops the stored message, whether it comes from the close icon, the constructor
 * or a caller, so a message is held only while the view is not GONE.
 */
package net.garrimex.ui.cs.quote;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.config.AppConfig.ColorConfig;
import net.garrimex.config.AppConfig.FeatureFlags;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class QuotingView extends LinearLayout implements View.OnClickListener {
    private final TextView tvName;
    private final TextView tvContent;
    private Message quotedMessage;
    View vAnchor;

    ImageView ivClose;

    public QuotingView(Context context) {
        this(context, null);
    }

    public QuotingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, ResResolver.getLayoutId("garrimex_layout_quoting"), this);
        setBackgroundColor(Styles.getColorWithAlpha(ColorConfig.backgroundColor, ColorConfig.backgroundAlpha));
        vAnchor = findViewById(ResResolver.getViewId("garrimex_v_anchor"));
        vAnchor.setBackgroundColor(Styles.getColorWithAlpha(ColorConfig.textColor, 0.6F));
        tvName = (TextView)findViewById(ResResolver.getViewId("garrimex_tv_name"));
        tvName.setVisibility(FeatureFlags.showAgentName ? VISIBLE : GONE);
        tvContent = (TextView)findViewById(ResResolver.getViewId("garrimex_tv_content"));
        ivClose = (ImageView)findViewById(ResResolver.getViewId("garrimex_iv_close"));
        // The close icon is optional in the layout; without it the view can be hidden only through
        // setVisibility by callers.
        if(ivClose != null) {
            Styles.reRenderImageView(ivClose, "garrimex_svg_ic_close", true);
            ivClose.setOnClickListener(this);
        }
        View vLine = findViewById(ResResolver.getViewId("garrimex_v_line"));
        vLine.setBackgroundColor(Styles.getColorWithAlpha(ColorConfig.textColor, 0.1F));
        // Starts hidden with no message until update() succeeds.
        setVisibility(GONE);
    }

    /**
     * Gives "you" plus a colon for user messages, and the nickname plus a colon for agent messages
     * when agent names are enabled, e.g. "Support:". Anything else, including an empty nickname,
     * yields an empty string.
     */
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

    public Message getQuotedMessage() {
        return quotedMessage;
    }

    public void onClick(View view) {
        if(view.getId() == ResResolver.getViewId("garrimex_iv_close")) {
            setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility){
        super.setVisibility(visibility);
        // Clearing here ties the stored message to visibility, so every caller hiding the view
        // also discards the quote.
        if(visibility == GONE){
            this.quotedMessage = null;
        }
    }

    public boolean update(Message message) {
        if(message != null && !TextUtils.isEmpty(message.getQuotedContent())) {
            this.quotedMessage = message;
            setVisibility(VISIBLE);
            Styles.reRenderTextView(tvName, this.getQuotedName(quotedMessage), Styles.getColorWithAlpha(ColorConfig.textColor, 0.6F), FeatureFlags.showAgentName, 14);
            Styles.reRenderTextView(tvContent, quotedMessage.getQuotedContent(), Styles.getColorWithAlpha(ColorConfig.textColor, 0.6F), true, 14);
            return true;
        }
        // On rejection the current message and visibility stay as they were.
        return false;
    }
}
