/*
 * Binds a layout rooted in a FrameLayout that holds a ShapeLinearLayout and two ShapeTextViews,
 * and passes these to the ShapeLayoutBinding superclass in that class's order. The static inflate
 * method inflates R.layout.dismiss_from through DataBindingUtil, which constructs the binding.
 * Construction clears the root's tag, registers the binding on the root and schedules a rebind,
 * whose executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixtarex.world.R;

public final class ShapeTextPairBinding extends ShapeLayoutBinding  {

    /**
     * Three ids take slots 1 to 3 and slot 0 is the root, so mapBindings receives a size of 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_book_more, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.feedback, 3);
    }
    public long mDirtyFlags = -1L;

    public ShapeTextPairBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private ShapeTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // feedback from slot 3 is passed first, then ll_book_more from slot 1 and share from slot
        // 2, following the superclass parameter order rather than the table order.
        super(bindingComponent, root, (ShapeTextView) bindings[3]
            , (ShapeLinearLayout) bindings[1]
            , (ShapeTextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * parent also supplies layout parameters for the inflated root, as with LayoutInflater. When
     * attachToParent is true the root is added to parent as well.
     */
    public static ShapeTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dismiss_from, parent, attachToParent);
    }
}
