/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView with id book_list, and
 * passes both to the RefreshListBinding7 superclass. The constructor then clears the root's tag,
 * registers the binding on the root and schedules a rebind. After that, executeBindings does
 * nothing but reset the dirty flags.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshRecyclerBinding2 extends RefreshListBinding7  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_list, 1);
    }
    public long mDirtyFlags = -1L;

    public RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root is itself a bound view. Slot 0, the SmartRefreshLayout, goes to the
        // superclass along with the RecyclerView in slot 1, which is why mapBindings needs just 2
        // slots.
        super(bindingComponent, root, (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // The tag is cleared through the inherited refreshLayout field rather than through a cast
        // of bindings[0].
        this.refreshLayout.setTag(null);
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
