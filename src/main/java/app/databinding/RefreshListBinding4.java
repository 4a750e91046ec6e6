/*
 * Connects a screen's views to typed superclass fields. mapBindings collects twelve slots by id,
 * and the private constructor casts ten of them to their widget types, among them a
 * SmartRefreshLayout, a RecyclerView and a RelevantCostView. It also clears the tag of the slot 0
 * ConstraintLayout. It then attaches the binding to the root view and marks it dirty before
 * requesting a rebind. executeBindings only resets the flag, which hasPendingBindings reports.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.common.widget.RelevantCostView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding4 extends RefreshBindingBase {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.title_layout, 1);
        viewIndices.put(R.id.tv_discover, 2);
        viewIndices.put(R.id.sl_welfare, 3);
        viewIndices.put(R.id.search_layout, 4);
        viewIndices.put(R.id.search_icon, 5);
        viewIndices.put(R.id.srlRefresh, 6);
        viewIndices.put(R.id.recyclerView, 7);
        viewIndices.put(R.id.float_layout, 8);
        viewIndices.put(R.id.close_icon, 9);
        viewIndices.put(R.id.float_image, 10);
        viewIndices.put(R.id.float_svga, 11);
    }

    public RefreshListBinding4(DataBindingComponent dataBindingComponent, View view) {
        // Twelve is one more than the highest slot, 11 for float_svga, so every listed id has room
        // in the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 12, viewIndices));
    }

    private RefreshListBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // srlRefresh sits at slot 6, so bindings[6] is cast to SmartRefreshLayout and passed as
        // the ninth view argument; the order follows the superclass constructor, not slot order.
        super(dataBindingComponent, view,
                (ImageView) bindings[9],
                (ShapeableImageView) bindings[10],
                (FrameLayout) bindings[8],
                (RelevantCostView) bindings[11],
                (RecyclerView) bindings[7],
                (ImageView) bindings[5],
                (ShapeLinearLayout) bindings[4],
                (ImageView) bindings[3],
                (SmartRefreshLayout) bindings[6],
                (ConstraintLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
