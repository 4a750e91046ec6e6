/*
 * Binds a nine-slot shelf layout: a SwipeRecyclerView list, an empty-state group with icon and
 * button, and an error view with image and retry button. All of these go to SwipeListBinding3
 * along with the root FrameLayout in slot 0. The constructor tags the root, sets a dirty bit and
 * requests a rebind. executeBindings clears that bit without applying values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.ixtarex.world.R;

public final class SwipeListBinding4 extends SwipeListBinding3 {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.shelf_list, 1);
        viewIndexMap.put(R.id.empty_layout, 2);
        viewIndexMap.put(R.id.empty_icon, 3);
        viewIndexMap.put(R.id.discover_more, 4);
        viewIndexMap.put(R.id.errorView, 5);
        // Slots 6 and 7 are keyed by IDs from net.garrimex.R, not by the numeric IDs used elsewhere.
        viewIndexMap.put(R.id.image, 6);
        viewIndexMap.put(R.id.message, 7);
        viewIndexMap.put(R.id.tv_retry, 8);
    }

    public long dirtyFlags = -1L;

    public SwipeListBinding4(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root plus the eight mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, viewIndexMap));
    }

    private SwipeListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SwipeListBinding3's parameter order: root (0), discover_more (4),
        // empty_icon (3), empty_layout (2), errorView (5), image (6), shelf_list (1), tv_retry
        // (8).
        super(
                bindingComponent,
                root,
                (FrameLayout) bindings[0],
                (ShapeTextView) bindings[4],
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[6],
                (SwipeRecyclerView) bindings[1],
                (ShapeTextView) bindings[8]);
        // Clears a tag through the inherited rootContainer field before setRootTag stores this
        // binding on root.
        rootContainer.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
