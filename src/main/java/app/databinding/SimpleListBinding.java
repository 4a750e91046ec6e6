/*
 * Gives the superclass typed access to a layout's views. mapBindings gathers four slots by id, and
 * the private constructor passes them as two TextViews, a RecyclerView and the slot 0
 * ConstraintLayout. It then clears rootLayout's tag and stores the binding on the root view. The
 * dirty flag is set to 1 before requesting a rebind, and executeBindings only resets it.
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

public final class SimpleListBinding extends TitledListBinding2 {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.title, 1);
        viewIndices.put(R.id.all, 2);
        viewIndices.put(R.id.recycler_view, 3);
    }

    public SimpleListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 4, viewIndices));
    }

    private SimpleListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order passed is 2, 3, 0, 1; all and title are both TextView, so swapping them
        // compiles but binds the wrong view.
        super(dataBindingComponent, view,
                (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        rootLayout.setTag(null);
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
