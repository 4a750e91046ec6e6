package net.garrimex.ui.adapter.cs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import net.garrimex.config.AppConfig2;
import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.data.model.rpa.msg.utils.RichSlicer;
import net.garrimex.ui.cs.quote.QuotedView;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

/**
 * One message type of a chat or ticket list: its row layout, which messages it takes and how a row
 * is bound. The base binds the sender's portrait, draws the chat bubbles and renders rich text.
 */
public abstract class BaseMsgAdapter {
    protected final Context mContext;
    protected final Fragment mFragment;
    protected final boolean isCurrentRtl;
    protected final RichSlicer slicer;

    public BaseMsgAdapter(Context context, Fragment mFragment) {
        this.mContext = context;
        this.mFragment = mFragment;
        this.slicer = new RichSlicer(context, mFragment);
        // Read once at construction; a later layout-direction change needs a new adapter.
        this.isCurrentRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public abstract int getItemViewLayoutId();

    public abstract boolean isForViewType(Message item, int position);

    /**
     * Portraits are hidden by default; subclasses return true to show them.
     */
    public boolean isPortraitVisible() {
        return false;
    }

    public void convert(ViewHolder holder, Message message, int position) {
        // Rows whose layout has no portrait view skip this step.
        View portrait = holder.getView(getViewId("garrimex_iv_portrait"));
        if (portrait != null) {
            portrait.setVisibility(isPortraitVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the message this one quotes, if any, in the row's quote view; a row without a quote
     * view shows none.
     */
    public void setupContainerWithActionAndQuotation(ViewHolder holder, Message message) {
        QuotedView quotedView = holder.getView(getViewId("garrimex_quoted_view"));
        if (quotedView != null) {
            // Called for every message, quoting or not, so update must handle a message without a
            // quote.
            quotedView.update(message);
        }
    }

    public int getViewId(String name) {
        return ResResolver.getViewId(name);
    }

    public int dip2px(Context context, float dpValue) {
        return Styles.dpToPx(context, dpValue);
    }

    public boolean isCarriedQuotedMessage(Message message) {
        // Keyed on refMsgId, so a quote counts even while quoteMessage is still null.
        return message != null && !TextUtils.isEmpty(message.getRefMsgId());
    }

    /**
     * A rounded bubble whose corner at the sender's side is sharp: the agent's on the leading side,
     * the user's on the trailing side.
     */
    private Drawable getBubble(int color, boolean sharpLeft) {
        // Round corners are 12 dp and the sharp one is 2 dp, e.g. 36 px and 6 px at density 3.
        float r = dip2px(mContext, 12);
        float s = dip2px(mContext, 2);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Radii go in pairs clockwise from top-left: sharpLeft sharpens the top-left corner,
        // otherwise the top-right.
        drawable.setCornerRadii(sharpLeft
                ? new float[]{s, s, r, r, r, r, r, r}
                : new float[]{r, r, s, s, r, r, r, r});
        return drawable;
    }

    public Drawable getAdminBackgroundDrawable(boolean isRtl, boolean isQuoted) {
        // The agent's sharp corner is top-left in LTR and top-right in RTL; a quoted bubble
        // doubles the tint from 5% to 10%.
        return getBubble(Styles.getColorWithAlpha(AppConfig2.ColorConfig.textColor, isQuoted ? 0.1 : 0.05), !isRtl);
    }

    public Drawable getUserBackgroundDrawable(boolean isRtl, boolean isQuoted) {
        // The user's bubble is the full highlight colour, or 60% when quoted; its sharp corner is
        // top-right in LTR and top-left in RTL.
        return getBubble(Styles.getColorWithAlpha(AppConfig2.ColorConfig.highlightColor, isQuoted ? 0.6 : 1.0), isRtl);
    }
}
