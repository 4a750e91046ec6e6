/*
 * Binds a nineteen-view panel layout (title bar, settings and welfare icons with a red dot,
 * refresh area, coin and bonus values, library and history tabs, fragment container and login
 * area) and passes those views into the MainPageBinding constructor. The constructor finds the
 * views by id and stores them in an array, passes each one on by slot, tags the root and requests
 * a first binding pass. executeBindings sets no view values; it only clears mDirtyFlags, which
 * ends the pending state set in the constructor.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DotPanelBinding extends MainPageBinding  {

    /**
     * Slot numbers 1 to 19 in the view array, one per id; the root FrameLayout takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.iv_my_library, 3);
        sViewsWithIds.put(R.id.sl_settings, 4);
        sViewsWithIds.put(R.id.sl_welfare, 5);
        sViewsWithIds.put(R.id.red_dot, 6);
        sViewsWithIds.put(R.id.refresher, 7);
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.sl_top_up, 9);
        sViewsWithIds.put(R.id.tv_coins_value, 10);
        sViewsWithIds.put(R.id.tv_coins, 11);
        sViewsWithIds.put(R.id.tv_bonus_value, 12);
        sViewsWithIds.put(R.id.bonus_tv, 13);
        sViewsWithIds.put(R.id.tv_top_up, 14);
        sViewsWithIds.put(R.id.library_tv, 15);
        sViewsWithIds.put(R.id.history_tv, 16);
        sViewsWithIds.put(R.id.fragment_container, 17);
        sViewsWithIds.put(R.id.login_layout, 18);
        sViewsWithIds.put(R.id.login, 19);
    }
    public long mDirtyFlags = -1L;
    public DotPanelBinding(androidx.databinding.DataBindingComponent getDefaultComponent, View previousEpisodeLayout) {
        // 20 is one more than the largest slot, 19, so the array covers the root and every id.
        this(getDefaultComponent, previousEpisodeLayout, ViewDataBinding.mapBindings(previousEpisodeLayout, 20, sViewsWithIds));
    }

    private DotPanelBinding(DataBindingComponent getDefaultComponent, View previousEpisodeLayout, Object[] views) {
        // Order follows the parent's parameters, not the slot numbers: views[13] (bonus_tv) comes
        // first and views[14] (tv_top_up) last.
        super(getDefaultComponent, previousEpisodeLayout, (TextView) views[13], (FrameLayout) views[17], (TextView) views[16], (ImageView) views[3], (TextView) views[15], (ShapeTextView) views[19], (ShapeConstraintLayout) views[18], (SmartRefreshLayout) views[7], (ShapeConstraintLayout) views[1], (ImageView) views[4], (ImageView) views[5], (TextView) views[12], (TextView) views[11], (TextView) views[10], (ShapeTextView) views[14]);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(previousEpisodeLayout);
        synchronized(this) {
            // Sets one pending bit so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
