/*
 * Binds a layout of three id-mapped views plus slot 0: mapBindings fills a four-slot array, slots
 * 1 to 3 go to ListHeaderBinding, and the dirty flag set by the constructor is cleared by the
 * rebind it requests.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleListBinding2 extends ListHeaderBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Both -1 and 1 count as pending; only executeBindings writes 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.more, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public TitleListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, viewIdMap));
    }

    private TitleListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Superclass order is more (slot 2), recyclerView (slot 3), tvTitle (slot 1); the two
        // TextViews share a type, so swapping slots 1 and 2 still compiles.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Whether a rebind is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // No variables to bind; only clears the dirty flag
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
