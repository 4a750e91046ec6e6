/*
 * Binds a two-entry navigation strip. mapBindings fills a 5-slot array (the root plus
 * nav_featured, featured_icon, nav_profile and profile_icon), and all four views go to the parent,
 * with icons and containers interleaved in the parent's parameter order.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageStripBinding extends LinearImageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_featured, 1);
    sViewsWithIds.put(R.id.featured_icon, 2);
    sViewsWithIds.put(R.id.nav_profile, 3);
    sViewsWithIds.put(R.id.profile_icon, 4);
  }

  public long mDirtyFlags = -1L;

  public ImageStripBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private ImageStripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is icon, container, container, icon, so slot 2 comes first. Swapping the
    // casts for slots 1 and 2 would throw a ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[1],
        (LinearLayout) bindings[3], (ImageView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // The flag is set under the lock before requestRebind, so the pending rebind is visible as
      // soon as the constructor returns.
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
