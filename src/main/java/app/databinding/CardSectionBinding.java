/*
 * Binds a seven-slot view array to typed fields of the superclass. mapBindings gathers the views
 * by id, and the private constructor casts six of the slots in the superclass's argument order. It
 * then clears the tag on rootLayout and stores the binding on the root view with setRootTag. A
 * dirty flag, guarded by the instance lock, starts at 1 so the requested rebind is pending;
 * executeBindings just resets it to 0.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public final class CardSectionBinding extends CardItemBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.iv_back, 1);
        viewIndices.put(R.id.book_name, 2);
        viewIndices.put(R.id.more, 3);
        viewIndices.put(R.id.download, 4);
        viewIndices.put(R.id.space, 5);
        viewIndices.put(R.id.ratio, 6);
    }

    public CardSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 7, viewIndices));
    }

    private CardSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // R.id.book_name sits at slot 2, so bindings[2] is cast to TextView and passed as the
        // first view argument; a view of another type at that id would throw ClassCastException
        // here.
        super(dataBindingComponent, view,
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ShapeTextView) bindings[6],
                (ConstraintLayout) bindings[0]);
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
