/*
 * Binds a layout whose root is a refresh layout wrapping one list. A 2-slot array holds the root
 * at 0 and the list at 1, and both go to the parent. The constructor marks a rebind pending and
 * executeBindings clears it.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RefreshListBinding2 extends RecyclerRefreshBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public long mDirtyFlags = -1L;

  public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
  }

  // bindings[0] is the root view (the refresh layout), bindings[1] the list
  private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root also serves as the refresh layout, so it is read from slot 0 rather than from an id
    // entry.
    super(bindingComponent, root, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
    // Clearing the tag through the parent's field works because that field was just set to the
    // root from slot 0.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 1L;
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
}
