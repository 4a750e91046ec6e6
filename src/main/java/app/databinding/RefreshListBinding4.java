package app.databinding;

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

/**
 * Binding for a refresh list screen: eleven mapped views plus the constraint root.
 */
public final class RefreshListBinding4 extends RefreshBindingBase {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * All bits are set until the constructor leaves just the initial dirty bit.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(2131297449, 1);
        viewIndices.put(2131297501, 2);
        viewIndices.put(2131297335, 3);
        viewIndices.put(2131297280, 4);
        viewIndices.put(2131297278, 5);
        viewIndices.put(2131297363, 6);
        viewIndices.put(2131297214, 7);
        viewIndices.put(2131296861, 8);
        viewIndices.put(2131296709, 9);
        viewIndices.put(2131296860, 10);
        // Slot numbers run from 1 to 11, which is why twelve slots are requested below.
        viewIndices.put(2131296862, 11);
    }

    public RefreshListBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 12, viewIndices));
    }

    private RefreshListBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is not passed to the base class, which gets the inner constraint
        // layout from slot 1 instead.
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
        // Registers this binding on the root after its tag is cleared.
        setRootTag(view);
        synchronized (this) {
            // The first pass is pending until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Lock shared with the constructor and executeBindings.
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
