/*
 * Binds a ConstraintLayout holding five views and no bound data. mapBindings fills eight slots
 * through viewIdIndex, and the private constructor passes slots 1, 5, 4, 7 and 3 to the superclass
 * in its parameter order. It then clears the tag on the ConstraintLayout in slot 0. Construction
 * sets bit 0x1 and requests a rebind, and executeBindings only clears the bits, so
 * hasPendingBindings is true just until the first pass.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ShapeTextViewsBinding extends OrderActionsBinding {

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.back, 1);
        viewIdIndex.put(R.id.reset_password, 2);
        viewIdIndex.put(R.id.tip, 3);
        viewIdIndex.put(R.id.open_mail, 4);
        viewIdIndex.put(R.id.next, 5);
        viewIdIndex.put(R.id.email_not_received, 6);
        viewIdIndex.put(R.id.resend, 7);
    }
    
    public long dirtyFlags = -1;

    

    public ShapeTextViewsBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_root, 8, viewIdIndex));
    }
    private ShapeTextViewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: the ShapeTextView from next (slot 5) precedes the one from open_mail
        // (slot 4). Swapping these casts changes which superclass parameter receives which view.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        (( androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
