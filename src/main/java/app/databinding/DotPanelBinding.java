package app.databinding;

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

/**
 * Main page binding with no variables. It looks up 19 id-mapped views below a FrameLayout root.
 */
public final class DotPanelBinding extends MainPageBinding  {

    /**
     * Slots 1 to 19 are matched to the constructor casts by index. Reordering one side alone would
     * pass the wrong view, or cause a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297242, 1);
        sViewsWithIds.put(2131297449, 2);
        sViewsWithIds.put(2131296967, 3);
        sViewsWithIds.put(2131297333, 4);
        sViewsWithIds.put(2131297335, 5);
        sViewsWithIds.put(2131297219, 6);
        sViewsWithIds.put(2131297224, 7);
        sViewsWithIds.put(2131297457, 8);
        sViewsWithIds.put(2131297334, 9);
        sViewsWithIds.put(2131297490, 10);
        sViewsWithIds.put(2131297489, 11);
        sViewsWithIds.put(2131297481, 12);
        sViewsWithIds.put(2131296622, 13);
        sViewsWithIds.put(2131297543, 14);
        sViewsWithIds.put(2131296991, 15);
        sViewsWithIds.put(2131296902, 16);
        sViewsWithIds.put(2131296872, 17);
        sViewsWithIds.put(2131297026, 18);
        sViewsWithIds.put(2131297024, 19);
    }
    public long mDirtyFlags = -1L;
    public DotPanelBinding(androidx.databinding.DataBindingComponent getDefaultComponent, View previousEpisodeLayout) {
        // The count of 20 is the root plus the 19 mapped slots.
        this(getDefaultComponent, previousEpisodeLayout, ViewDataBinding.mapBindings(previousEpisodeLayout, 20, sViewsWithIds));
    }

    private DotPanelBinding(DataBindingComponent getDefaultComponent, View previousEpisodeLayout, Object[] views) {
        // The superclass gets 15 views. Slots 2, 6, 8 and 9 are looked up but not passed.
        super(getDefaultComponent, previousEpisodeLayout, (TextView) views[13], (FrameLayout) views[17], (TextView) views[16], (ImageView) views[3], (TextView) views[15], (ShapeTextView) views[19], (ShapeConstraintLayout) views[18], (SmartRefreshLayout) views[7], (ShapeConstraintLayout) views[1], (ImageView) views[4], (ImageView) views[5], (TextView) views[12], (TextView) views[11], (TextView) views[10], (ShapeTextView) views[14]);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(previousEpisodeLayout);
        // Bit 0x1 marks the initial bind. executeBindings clears it.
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
