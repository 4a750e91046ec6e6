/*
 * Binds a LinearLayout-rooted layout directly on DataBindingBase, keeping no child view in a
 * field. Both children are cast only to check their types. The root is tagged with this binding,
 * and a rebind is queued that executeBindings answers by clearing mDirtyFlags.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemTitleBinding extends DataBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_container, 1);
    sViewsWithIds.put(R.id.cancel, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
    // There are three slots: the root in 0, the item container id in 1 and the cancel id in 2.
    this(bindingComponent, root, ItemTitleBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, 0, root);
    // Views without a field are only checked for their type.
    TextView endText = (TextView) bindings[2];
    LinearLayout seeLayout = (LinearLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Until the queued pass runs executeBindings, this non-zero value keeps hasPendingBindings
      // true.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
}
