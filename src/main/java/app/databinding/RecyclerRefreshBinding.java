/*
 * Binds a frame layout holding a SmartRefreshLayout and a RecyclerView to the fields of
 * RefreshRecyclerBinding. The constructor maps the tree into a three-slot array, passes the views
 * from slots 2 and 1 up, clears the frame's tag and requests one binding pass. executeBindings
 * binds nothing and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecyclerRefreshBinding extends RefreshRecyclerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the list first and the refresh layout second, which is the reverse of
    // their slot order.
    super(bindingComponent, root,
        (RecyclerView) bindings[2],
        (SmartRefreshLayout) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
