/*
 * Binds a layout whose root is a LinearLayout holding one id-tagged text view, and hands only the
 * root to the superclass as its container. The constructor flags a pending bind, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearTextBinding extends SimpleLinearBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_details, 1);
    }

    public long dirtyFlags = -1L;

    public LinearTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, VIEW_IDS));
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so the superclass receives the root as container; tv_details
        // sits in slot 1.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        final TextView label = (TextView) bindings[1];

        this.container.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
