/*
 * Finds the root and three id-tagged views of a layout and passes the three views to the
 * superclass. The constructor sets one flag and requests a rebind, and executeBindings only clears
 * it because nothing here is bound to a value.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentTextBinding extends TextTripleBinding {

    /**
     * Slot indices for mapBindings; with slot 0 taken by the root, four slots are needed, hence
     * the 4 below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_take_picture, 1);
        VIEW_IDS.put(R.id.tv_choose_album, 2);
        VIEW_IDS.put(R.id.btn_cancel, 3);
    }

    public long dirtyFlags = -1L;

    public ContentTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, VIEW_IDS));
    }

    private ContentTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btn_cancel, slot 2 is tv_choose_album and slot 1 is tv_take_picture.
        super(bindingComponent, root, (TextView) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
