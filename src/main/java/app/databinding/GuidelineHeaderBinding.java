/*
 * Binds a layout's views to the superclass and also offers inflate, which gets the service_routine
 * layout's binding from DataBindingUtil. mapBindings gathers six slots by id, and the constructor
 * casts four of them in the superclass's argument order. Slot 0 is a FrameLayout whose tag is
 * cleared. The dirty flag is set to 1 so the requested rebind is pending, and executeBindings
 * resets it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public final class GuidelineHeaderBinding extends ShapeConstraintBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.content_container, 1);
        viewIndices.put(R.id.title, 2);
        viewIndices.put(R.id.guideline, 3);
        viewIndices.put(R.id.next_time, 4);
        viewIndices.put(R.id.add, 5);
    }

    public GuidelineHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 6, viewIndices));
    }

    private GuidelineHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ShapeTextView) bindings[5],
                (ShapeConstraintLayout) bindings[1],
                (ShapeTextView) bindings[4],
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

    /**
     * The generic result of DataBindingUtil.inflate is cast to GuidelineHeaderBinding at this
     * call, so a layout bound by another class throws ClassCastException; with attachToParent true
     * the inflated view is added to parent.
     */
    public static GuidelineHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.service_routine, parent, attachToParent);
    }
}
