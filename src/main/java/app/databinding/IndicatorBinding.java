/*
 * Binds a tabbed screen layout (title container with close and search icons, a MagicIndicator tab
 * strip and the viewPager slot, typed MutuallyBeneficial) and passes those views into the
 * TabHeaderBinding constructor. The constructor finds the views by id, passes them on by slot,
 * tags the root and requests a first pass. executeBindings sets no values and only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.profile.widge.MutuallyBeneficial;

import com.ixtarex.world.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorBinding extends TabHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.tabIndicator, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    public long mDirtyFlags = -1L;
    public IndicatorBinding(androidx.databinding.DataBindingComponent getDefaultComponent, View logoView) {
        // 7 is the root slot plus six ids.
        this(getDefaultComponent, logoView, ViewDataBinding.mapBindings(logoView, 7, sViewsWithIds));
    }

    private IndicatorBinding(DataBindingComponent getDefaultComponent, View logoView, Object[] views) {
        super(getDefaultComponent, logoView, (ImageView) views[2], (ImageView) views[4], (MagicIndicator) views[5], (FrameLayout) views[1], (MutuallyBeneficial) views[6]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(logoView);
        synchronized(this) {
            // Starts with bit 0x2 rather than 0x1. Any nonzero value keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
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
