// Stand-in for MagicIndicator's commonnavigator.titles.CommonPagerTitleView (library not served): a
// FrameLayout holding a content layout; its listener hears selection (སཧཨཙ) and deselection (ཤཏསཙ).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import uf51uf5auf47uf63.uf67uf5auf60uf53_2;

public class CommonPagerTitleView extends FrameLayout implements uf67uf5auf60uf53_2 {
    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, null));
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.onPagerTitleChangeListener = listener;
    }

    @Override
    public void ཁའཡཛ(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.སཧཨཙ();
    }

    @Override
    public void ཤཏསཙ(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.ཤཏསཙ();
    }

    /**
     * The library's listener also has onEnter and onLeave for scroll progress; here only selection
     * and deselection reach it.
     */
    public interface OnPagerTitleChangeListener {
        void སཧཨཙ();

        void ཤཏསཙ();
    }
}
