/*
 * Binds a seventeen-view page layout (title bar, refresh area, banner, book name, read count,
 * rating, score, preview text and swipe prompt) and passes those views into the
 * HomeFragmentBinding constructor. The constructor collects the root's views by id into an array,
 * hands each one on by slot, tags the root and requests a first binding pass. No values are bound:
 * executeBindings only clears the dirty flag, so hasPendingBindings is true from construction
 * until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.ixtarex.world.R;

public final class BannerPageBinding extends HomeFragmentBinding  {

    /**
     * Maps each layout id to its slot in the view array; slots 1 to 17 are used, and slot 0 is
     * read back as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.add_library, 6);
        sViewsWithIds.put(R.id.you_may_also_like, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.bookName, 9);
        sViewsWithIds.put(R.id.readCount_layout, 10);
        sViewsWithIds.put(R.id.iv_watch, 11);
        sViewsWithIds.put(R.id.readCount, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.score, 14);
        sViewsWithIds.put(R.id.previewContent, 15);
        sViewsWithIds.put(R.id.swipe_up_to_read, 16);
        sViewsWithIds.put(R.id.swipe_icon, 17);
    }
    public long mDirtyFlags = -1L;
    public BannerPageBinding(androidx.databinding.DataBindingComponent getDefaultComponent, View unlockLayout) {
        // 18 is one more than the highest slot, 17, so every index read in the private constructor
        // fits in the array.
        this(getDefaultComponent, unlockLayout, ViewDataBinding.mapBindings(unlockLayout, 18, sViewsWithIds));
    }

    private BannerPageBinding(DataBindingComponent getDefaultComponent, View unlockLayout, Object[] views) {
        // Slots come from the table, not from argument order: R.id.banner maps to 8, so views[8]
        // is cast to Banner. If an id's slot changes, both the table and this cast list must
        // change with it.
        super(getDefaultComponent, unlockLayout, (ShapeTextView) views[6], (Banner) views[8], (TextView) views[9], (ImageView) views[2], (ImageView) views[11], (TextView) views[5], (TextView) views[15], (SlowLearner) views[13], (TextView) views[12], (SmartRefreshLayout) views[4], (TextView) views[14], (ImageView) views[17], (ShapeFrameLayout) views[16], (TextView) views[3], (FrameLayout) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(unlockLayout);
        synchronized(this) {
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
