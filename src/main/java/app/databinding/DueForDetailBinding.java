/*
 * Binds a layout whose root is a FrameLayout. The public constructor finds seven views by id
 * through ViewDataBinding.mapBindings, and the private one casts them to their types, clears the
 * root's tag, registers the binding on the root and schedules one rebind. The dirty-flag field is
 * shared by the constructor, hasPendingBindings and executeBindings. executeBindings does nothing
 * but clear that field, so the first scheduled pass moves the binding from pending to settled
 * without touching any view.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.common.widget.DueForView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lihang.ShadowLayout;

public final class DueForDetailBinding extends DataBindingBase  {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so seven
     * ids use slots 1 to 7 and mapBindings is asked for an array of 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_layout, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.tag, 3);
        sViewsWithIds.put(R.id.coins, 4);
        sViewsWithIds.put(R.id.extraBonus, 5);
        sViewsWithIds.put(R.id.percent, 6);
        sViewsWithIds.put(R.id.recharge, 7);
    }
    /**
     * Starts with every bit set (-1L). The constructor narrows it to 0x1L, and executeBindings
     * later clears it to 0L, the one value hasPendingBindings reports as settled.
     */
    public long mDirtyFlags = -1L;

    public DueForDetailBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    private DueForDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, 0, root);
        // Each cast checks the view found in that slot; if the layout puts a different view class
        // at that id, construction fails with ClassCastException.
        TextView birds = (TextView) bindings[4];
        ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) bindings[2];
        TextView goalsetterSphere = (TextView) bindings[5];
        ShapeTextView statusButton = (ShapeTextView) bindings[6];
        DueForView sfxReference = (DueForView) bindings[7];
        ShadowLayout shadowLayout = (ShadowLayout) bindings[1];
        ShapeTextView soloFocus = (ShapeTextView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from that
        // view.
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings, which clears the flag set just above.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still owed; reading under the same lock as the
            // writes keeps this check consistent with executeBindings.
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
