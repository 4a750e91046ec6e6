package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Player control binding: twelve mapped views plus a ShapeLinearLayout root at slot 0.
 */
public final class PlayerControlBinding extends PlayerControlsBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero start, so a rebind is pending before the constructor sets 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices 1 to 12 must be unique and gap-free, since each one is a slot in the 13-entry
        // array.
        viewIdMap.put(2131296642, 1);
        viewIdMap.put(2131296641, 2);
        viewIdMap.put(2131296643, 3);
        viewIdMap.put(2131296868, 4);
        viewIdMap.put(2131297326, 5);
        viewIdMap.put(2131296867, 6);
        viewIdMap.put(2131297325, 7);
        viewIdMap.put(2131296998, 8);
        viewIdMap.put(2131297003, 9);
        viewIdMap.put(2131297001, 10);
        viewIdMap.put(2131297002, 11);
        viewIdMap.put(2131297397, 12);
    }

    public PlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus twelve mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 13, viewIdMap));
    }

    private PlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 must be a ShapeLinearLayout, because it becomes the root layout that is untagged
        // next.
        super(bindingComponent, root, (SeekBar) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[6], (RelativeLayout) bindings[4], (ImageView) bindings[10],
                (ImageView) bindings[11], (ImageView) bindings[9], (RelativeLayout) bindings[8],
                (ShapeLinearLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[5],
                (MagicIndicator) bindings[12]);
        // Relies on the super constructor having set the root layout from slot 0.
        this.infoLayout.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // A first rebind stays pending until the clearing method runs.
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
        // Any nonzero flag means a rebind is pending.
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
