/*
 * Binds an item card layout with a rounded cover image, a title and a subtitle. The constructor
 * maps the view tree into a four-slot array, reads the three views from slots 1 to 3, clears the
 * root's tag and asks for a first binding. executeBindings binds no data and only clears the dirty
 * flag, so hasPendingBindings returns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCardBinding extends PlaceholderBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Holds -1 before construction finishes, 1 until the first pass, and 0 afterwards.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.ivCoverLeft, 1);
    sViewsWithIds.put(R.id.tvSubtitle, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
  }

  private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, 0, root);
    // Slot 1 holds the cover, slot 3 the title and slot 2 the subtitle, matching the ids put in
    // sViewsWithIds.
    RoundedImageView coverView = (RoundedImageView) bindings[1];
    TextView titleView = (TextView) bindings[3];
    TextView subtitleView = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
