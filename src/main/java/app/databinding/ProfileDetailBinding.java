/*
 * Binds a layout rooted in a LinearLayout by finding seven views by id and passing them to the
 * ImageShapeLinearBinding superclass in the order that class's constructor expects, which differs
 * from the slot order of the id table. The constructor then clears the root's tag, registers the
 * binding on the root and schedules a rebind. executeBindings then does nothing but clear the
 * dirty flags.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class ProfileDetailBinding extends ImageShapeLinearBinding  {

    /**
     * The ids map to slots 1 to 7 and slot 0 is the root, which is why mapBindings is given a size
     * of 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.episodes, 4);
        sViewsWithIds.put(R.id.asc, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.episodes_list, 7);
    }
    public long mDirtyFlags = -1L;

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by slot, not in table order. For example, asc is listed fifth and
        // maps to slot 5, so bindings[5] goes first as an ImageView, followed by close from slot 3
        // and container from slot 2.
        super(bindingComponent, root, (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ShapeLinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (View) bindings[6]
            , (View) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be retrieved from the view later.
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
