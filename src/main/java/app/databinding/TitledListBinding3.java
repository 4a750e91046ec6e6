/*
 * Binds a layout with a title, an 'all' text and two RecyclerViews and passes them into the
 * TwoRecyclerBinding constructor, then tags the root ConstraintLayout and requests a first pass.
 * executeBindings assigns no view values; it only clears mDirtyFlags, so hasPendingBindings turns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.R;

public final class TitledListBinding3 extends TwoRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.recyclerView1, 3);
        sViewsWithIds.put(R.id.recyclerView2, 4);
    }
    public long mDirtyFlags = -1L;
    public TitledListBinding3(androidx.databinding.DataBindingComponent getDefaultComponent, View readerSecondRecycler) {
        // 5 leaves slot 0 for the root and slots 1 to 4 for the ids.
        this(getDefaultComponent, readerSecondRecycler, ViewDataBinding.mapBindings(readerSecondRecycler, 5, sViewsWithIds));
    }

    private TitledListBinding3(DataBindingComponent getDefaultComponent, View readerSecondRecycler, Object[] views) {
        // The 'all' text, views[2], is passed before the two lists, and the title, views[1], is
        // passed last, following the parent's parameter order.
        super(getDefaultComponent, readerSecondRecycler, (TextView) views[2], (RecyclerView) views[3], (RecyclerView) views[4], (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(readerSecondRecycler);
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
