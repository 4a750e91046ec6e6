/*
 * Binds a layout that has no variables: two view ids map to array slots, the typed views go to
 * RoundedImageBinding, and a dirty flag tracks the one pending rebind.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarBinding extends RoundedImageBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by the constructor; hasPendingBindings treats any non-zero
     * value as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.topImage, 1);
        viewIdMap.put(R.id.closeBanner, 2);
    }

    public AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 is one past the highest slot in viewIdMap, with slot 0 read as the root
        // ConstraintLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, viewIdMap));
    }

    private AvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots reach the superclass in its parameter order: closeBanner from slot 2 as the
        // ImageView, then topImage from slot 1 as the RoundedImageView.
        super(bindingComponent, root, (ImageView) bindings[2], (RoundedImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Whether a rebind is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // No variables to bind; only clears the dirty flag
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
