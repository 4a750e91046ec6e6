/*
 * Wires a layout's views to the superclass. mapBindings fills five slots, and slots 4, 1, 3 and 2
 * go to the superclass as typed views. Slot 0 is cast to FrameLayout only to clear its tag. The
 * binding then records itself on the root view and schedules a pass through executeBindings, which
 * just clears the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class FooterBinding extends TextRowBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.content_container, 1);
        viewIndices.put(R.id.tv_title, 2);
        viewIndices.put(R.id.tv_glossary, 3);
        viewIndices.put(R.id.btn_ok, 4);
    }

    public FooterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 5, viewIndices));
    }

    private FooterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes btn_ok first and tv_title last, the reverse of slot order; three of
        // the four are TextView, so a swapped index would still compile and bind the wrong view.
        super(dataBindingComponent, view,
                (TextView) bindings[4],
                (ShapeLinearLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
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
