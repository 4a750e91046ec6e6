/*
 * Binds a form-like layout rooted in a FrameLayout. It finds eight views by id, among them an
 * EditText, a RecyclerView and two ShapeTextViews, and casts each one to its expected type. The
 * constructor then clears the root's tag, registers the binding on the root and schedules one
 * rebind. executeBindings resets the dirty flags without updating any view, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ShapeFormBinding extends DataBindingBase  {

    /**
     * Eight ids fill slots 1 to 8. With the root in slot 0, the array from mapBindings has 9
     * entries, so adding an id here also means raising that count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.cl_input, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }
    public long mDirtyFlags = -1L;

    public ShapeFormBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
    }

    private ShapeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the component and the root; the views are read from the
        // bindings array afterwards.
        super(bindingComponent, 0, root);
        // Each cast checks the view found in that slot; if the layout gives an id a different view
        // class, construction fails with ClassCastException.
        ShapeTextView agreeButton = (ShapeTextView) bindings[7];
        ShapeTextView cancelButton = (ShapeTextView) bindings[8];
        ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) bindings[4];
        ShapeLinearLayout headerLayout = (ShapeLinearLayout) bindings[1];
        EditText mellowCutInput = (EditText) bindings[5];
        RecyclerView privacyTip = (RecyclerView) bindings[3];
        TextView rsideReference = (TextView) bindings[6];
        TextView saveLabel = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings and clears the 0x1L set just above.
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

}
