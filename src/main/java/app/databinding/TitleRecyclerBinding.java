/*
 * Binds a layout of three id-mapped views plus a root ConstraintLayout: mapBindings fills a
 * four-slot array, all four slots go to RecyclerListBinding, and a dirty flag stays non-zero until
 * the requested rebind runs executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.R;

public final class TitleRecyclerBinding extends RecyclerListBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * After field initialisation, read and written only inside synchronized (this) blocks in this
     * class.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.all, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    public TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, viewIdMap));
    }

    private TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments go in superclass order: all from slot 2, recycler_view from slot 3, the slot-0
        // ConstraintLayout, then title from slot 1.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // rootLayout is a superclass field; its plain tag is cleared before setRootTag ties the
        // binding to root.
        this.rootLayout.setTag(null);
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
