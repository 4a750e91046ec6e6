/*
 * Binds a layout whose root FrameLayout holds three ImageViews, a RecyclerView and a Button, all
 * cast from mapped slots and passed to ContentBinding. The constructor clears the tag on the
 * superclass's container field, attaches this binding to the root and marks one pending bind;
 * executeBindings only clears that mark.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerButtonBinding extends ContentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recycler_welfare, 3);
        sViewsWithIds.put(R.id.iv_footer, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
    }

    /**
     * 6 slots: five ids plus the root at slot 0, which is passed on as the FrameLayout argument.
     */
    public RecyclerButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private RecyclerButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 1 are all ImageView; their order must follow the superclass parameters,
        // since a swap still casts without error.
        super(bindingComponent, root, (Button) bindings[5], (FrameLayout) bindings[0], (ImageView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[3]);
        this.container.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
