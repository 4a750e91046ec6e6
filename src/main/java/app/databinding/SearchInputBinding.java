/*
 * Binds a ten-slot form layout. The back icon, an AppCompatEditText for the address, a clear icon,
 * an error text and a next button go to EditTextFormBinding, while three texts and a
 * ShapeLinearLayout are only cast here. Construction maps the views, tags the root, sets one dirty
 * bit and requests a rebind. executeBindings then clears the bit, since nothing is bound.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class SearchInputBinding extends EditTextFormBinding {

    /**
     * Maps IDs to slots 1 through 9, and slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.back, 1);
        viewIndexMap.put(R.id.reset_password, 2);
        viewIndexMap.put(R.id.tip, 3);
        viewIndexMap.put(R.id.tv_email, 4);
        viewIndexMap.put(R.id.sl_address, 5);
        viewIndexMap.put(R.id.email_address, 6);
        viewIndexMap.put(R.id.iv_email_clear, 7);
        viewIndexMap.put(R.id.email_incorrect, 8);
        viewIndexMap.put(R.id.next, 9);
    }

    public long dirtyFlags = -1L;

    public SearchInputBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, viewIndexMap));
    }

    private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the superclass's order, not slot order: back (1), email_address
        // (6), email_incorrect (8), iv_email_clear (7), next (9).
        super(
                bindingComponent,
                root,
                (ImageView) bindings[1],
                (AppCompatEditText) bindings[6],
                (TextView) bindings[8],
                (ImageView) bindings[7],
                (ShapeTextView) bindings[9]);
        // Views not passed on are still cast, checking their types
        TextView textView2 = (TextView) bindings[2];
        ShapeLinearLayout shapeLinearLayout5 = (ShapeLinearLayout) bindings[5];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set under the lock shared with hasPendingBindings and executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
