/*
 * Concrete binding for a layout with a ConstraintLayout root, a close image, a SmartRefreshLayout
 * and a RecyclerView; it looks the views up by id once and passes them to its base binding. A
 * single dirty flag is set to 1 in the constructor, cleared by executeBindings and reported by
 * hasPendingBindings, so a pending pass shows as true until the first bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixtarex.world.R;

public final class RefreshPageBinding extends ImageRecyclerRefreshBinding  {

    /**
     * Slot numbers for mapBindings; five ids plus the root at slot 0 give the array size of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresher, 4);
        sViewsWithIds.put(R.id.featured_list, 5);
    }
    public long dirtyFlags = -1;

    public RefreshPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    // Takes the layout's views, collected once by id, and hands them to the base binding.
    private RefreshPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes root first and the binding component third; the views go in
        // as slots 2, 5 and 4.
        super(root, (ImageView) bindings[2], bindingComponent, (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Queues the first bind pass; until it runs, hasPendingBindings returns true.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero bit counts as pending, so the initial 1 is enough.
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all a bind pass does, since nothing is bound.
            dirtyFlags = 0L;
        }
    }
}
