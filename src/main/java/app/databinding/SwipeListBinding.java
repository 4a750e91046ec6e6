/*
 * Concrete binding for a layout built around a SwipeRecyclerView, with separate layouts registered
 * as empty_layout and errorView; it resolves views by id, passes them to its base binding and
 * binds no variables. dirtyFlags is set to 1 in the constructor and cleared in executeBindings,
 * which is all a bind pass does, so hasPendingBindings reads true until the first pass after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.ixtarex.world.R;

public final class SwipeListBinding extends SwipeListBinding2  {

    /**
     * Eight ids fill slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shelf_list, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_icon, 3);
        sViewsWithIds.put(R.id.discover_more, 4);
        sViewsWithIds.put(R.id.errorView, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.tv_retry, 8);
    }
    public long dirtyFlags = -1;

    public SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
    }

    // Takes the layout's views, collected once by id, and hands them to the base binding.
    private SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, is handed to the base constructor too; the other slots go
        // in the order 4, 3, 2, 5, 6, 1, 8.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ShapeTextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (SwipeRecyclerView) bindings[1], (ShapeTextView) bindings[8]);
        this.container.setTag(null);
        // Stores this binding on the root view for later lookup through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Posts the first bind pass rather than running it during construction.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no view values change.
            dirtyFlags = 0L;
        }
    }
}
