/*
 * Binds a layout of twelve id-mapped views plus slot 0: mapBindings fills a 13-slot array, every
 * slot is cast and passed to PlayerControlsBinding, then the binding marks itself dirty and
 * requests a rebind that clears the flag.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PlayerControlBinding extends PlayerControlsBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any non-zero value, including the initial -1, reads as pending in hasPendingBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 12 are fixed here; slot 0 has no id entry yet is cast as the
        // ShapeLinearLayout below.
        viewIdMap.put(R.id.brightness_left, 1);
        viewIdMap.put(R.id.brightness, 2);
        viewIdMap.put(R.id.brightness_right, 3);
        viewIdMap.put(R.id.fontSizeLayout, 4);
        viewIdMap.put(R.id.size_divide, 5);
        viewIdMap.put(R.id.font, 6);
        viewIdMap.put(R.id.size_add, 7);
        viewIdMap.put(R.id.lineSpaceLayout, 8);
        viewIdMap.put(R.id.line_space_divide, 9);
        viewIdMap.put(R.id.line_space, 10);
        viewIdMap.put(R.id.line_space_add, 11);
        viewIdMap.put(R.id.tabIndicator, 12);
    }

    public PlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 13, viewIdMap));
    }

    private PlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow PlayerControlsBinding's parameter order: brightness from slot 2 leads
        // as the SeekBar, slot 0 sits tenth as the ShapeLinearLayout, and tabIndicator from slot
        // 12 ends as the MagicIndicator.
        super(bindingComponent, root, (SeekBar) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[6], (RelativeLayout) bindings[4], (ImageView) bindings[10],
                (ImageView) bindings[11], (ImageView) bindings[9], (RelativeLayout) bindings[8],
                (ShapeLinearLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[5],
                (MagicIndicator) bindings[12]);
        // infoLayout is a field of the superclass; its plain tag is cleared before setRootTag ties
        // this binding to root.
        this.infoLayout.setTag(null);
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
