/*
 * Binds a FrameLayout root and its title text view, passing the text view to the superclass.
 * Construction flags one pending bind and requests it; executeBindings then clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtarex.world.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleFrameBinding extends TextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
    }

    public long dirtyFlags = -1L;

    public TitleFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the view whose id, title, maps to 1 in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, VIEW_IDS));
    }

    private TitleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Cleared under the same lock that hasPendingBindings reads, so that method sees either
        // the old flag or zero.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
