/*
 * Binds a layout whose root, slot 0, is a ShapeLinearLayout. Eleven views are mapped by id into
 * slots 1 to 11, and all twelve slots are passed to IndicatorListBinding. The constructor clears
 * the tag on the superclass's rootLayout, attaches this binding to the root and requests a bind.
 * executeBindings only resets mDirtyFlags, which hasPendingBindings checks under the same lock.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicIndicatorBinding extends IndicatorListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.book_catalog, 2);
        sViewsWithIds.put(R.id.catalogIv, 3);
        sViewsWithIds.put(R.id.catalogTv, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.settingIv, 6);
        sViewsWithIds.put(R.id.settingTv, 7);
        sViewsWithIds.put(R.id.auto_scroll, 8);
        sViewsWithIds.put(R.id.autoScrollIv, 9);
        sViewsWithIds.put(R.id.autoScrollTv, 10);
        sViewsWithIds.put(R.id.tabIndicator, 11);
    }

    /**
     * 12 slots: the 11 ids plus the root at slot 0.
     */
    public MagicIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 12, sViewsWithIds));
    }

    private MagicIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 2, 0 and 5 are all ShapeLinearLayout, so their order is held only by matching
        // the superclass parameter list; the casts cannot catch a swap.
        super(bindingComponent, root, (ShapeLinearLayout) bindings[8], (ImageView) bindings[9],
                (TextView) bindings[10], (ShapeLinearLayout) bindings[2], (ShapeLinearLayout) bindings[0],
                (ImageView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[1],
                (ShapeLinearLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7],
                (MagicIndicator) bindings[11]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0 marks the initial bind as pending until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
