/*
 * Binds an 11-slot layout whose root is a FrameLayout, extending ViewDataBinding directly with no
 * view fields of its own. The public constructor builds the slot array with mapBindings. The
 * private constructor casts every slot into a local, tags the root and requests a rebind.
 * dirtyFlags is the only state, and executeBindings just clears it.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.world.common.widget.DueForView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DueItemBinding extends ViewDataBinding {

    /**
     * Slots 1 to 10 come from these IDs, and slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.shapeView, 1);
        viewIndexMap.put(R.id.tag, 2);
        viewIndexMap.put(R.id.coins, 3);
        viewIndexMap.put(R.id.tv_extra_coins, 4);
        viewIndexMap.put(R.id.tv_coins, 5);
        viewIndexMap.put(R.id.tv_extra_bonus, 6);
        viewIndexMap.put(R.id.recharge, 7);
        viewIndexMap.put(R.id.percentLayout, 8);
        viewIndexMap.put(R.id.ratio_quick_bg, 9);
        viewIndexMap.put(R.id.percent, 10);
    }

    public long dirtyFlags = -1L;

    public DueItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover index 0 plus the ten mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, viewIndexMap));
    }

    private DueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which fits an executeBindings that applies
        // nothing.
        super(bindingComponent, 0, root);
        // Views not passed on are still cast, checking their types
        TextView textView3 = (TextView) bindings[3];
        TextView textView10 = (TextView) bindings[10];
        FrameLayout frameLayout8 = (FrameLayout) bindings[8];
        ImageView imageView9 = (ImageView) bindings[9];
        DueForView dueForView7 = (DueForView) bindings[7];
        ShapeConstraintLayout shapeConstraintLayout1 = (ShapeConstraintLayout) bindings[1];
        ShapeTextView shapeTextView2 = (ShapeTextView) bindings[2];
        TextView textView5 = (TextView) bindings[5];
        ShapeTextView shapeTextView6 = (ShapeTextView) bindings[6];
        ShapeTextView shapeTextView4 = (ShapeTextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x1 set at construction, means executeBindings has not
        // run since the last change.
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
