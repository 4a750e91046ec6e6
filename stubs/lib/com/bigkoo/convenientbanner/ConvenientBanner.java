// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.ConvenientBanner (library not served): a
// horizontal pager of the creator's pages with a dot row, turning on its own every given interval.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the data as snapping horizontal pages with a dot row at the bottom, and moves on by itself
 * every interval once startTurning runs.
 */
public class ConvenientBanner<T> extends FrameLayout {
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout dots;
    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorIds;
    /**
     * False until set, and it only lets the automatic turn wrap from the last page to the first;
     * swiping never wraps, while the library pages endlessly when looping.
     */
    private boolean canLoop;
    private long interval;
    private boolean turning;
    private int current;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!turning) return;
            int count = data.size();
            // With 3 pages on page 2, looping goes to (2 + 1) % 3 = 0, and without looping min(3,
            // 2) keeps page 2 while the timer keeps firing.
            if (count > 1) setCurrentItem(canLoop ? (current + 1) % count : Math.min(current + 1, count - 1));
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && position != current) select(position);
                }
                if (onPageChangeListener != null) onPageChangeListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) onPageChangeListener.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        this.creator = creator;
        this.data = data;
        pager.setAdapter(new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(ConvenientBanner.this.creator.getLayoutId(), parent, false);
                return ConvenientBanner.this.creator.createHolder(view);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(Holder holder, final int position) {
                holder.bindData(ConvenientBanner.this.data.get(position));
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return ConvenientBanner.this.data.size();
            }
        });
        notifyDataSetChanged();
        return this;
    }

    public void notifyDataSetChanged() {
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
        if (indicatorIds != null) setPageIndicator(indicatorIds);
    }

    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        this.indicatorIds = pageIndicatorIds;
        dots.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            dot.setImageResource(i == current ? pageIndicatorIds[1] : pageIndicatorIds[0]);
            dots.addView(dot);
        }
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        interval = autoTurningTime;
        turning = true;
        postDelayed(turn, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    public boolean isTurning() {
        return turning;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int position) {
        pager.smoothScrollToPosition(position);
        select(position);
    }

    private void select(int position) {
        current = position;
        if (indicatorIds != null) {
            for (int i = 0; i < dots.getChildCount(); i++) {
                ((ImageView) dots.getChildAt(i)).setImageResource(i == position ? indicatorIds[1] : indicatorIds[0]);
            }
        }
        if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
    }
}
