/*
 * Casts four views found by id into the superclass's fields. mapBindings fills slots 0 to 3, and
 * the private constructor passes them in the order 2, 3, 0, 1, clears the tag on rootLayout and
 * attaches the binding to the root view. Its dirty flag, read and written under the instance lock,
 * is 1 until the requested rebind runs executeBindings, which clears it and binds no values.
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

public final class TitleListBinding extends ListHeaderBinding3 {

    /**
     * R.id.title maps to slot 1, so the cast of bindings[1] to TextView fills the last view
     * argument of the superclass constructor.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.title, 1);
        viewIndices.put(R.id.all, 2);
        viewIndices.put(R.id.recycler_view, 3);
    }

    public TitleListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 4, viewIndices));
    }

    private TitleListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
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
