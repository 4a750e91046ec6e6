/*
 * Binds a ConstraintLayout-rooted layout holding one ShapeableImageView, which it passes to
 * ImageOnlyBinding. Construction maps two slots, tags the root with this binding and queues one
 * rebind. executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageOnlyBinding2 extends ImageOnlyBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
  }

  public long mDirtyFlags = -1L;

  public ImageOnlyBinding2(DataBindingComponent bindingComponent, View root) {
    // There are two slots: 0 for the root ConstraintLayout and 1 for the view mapped from the
    // cover id.
    this(bindingComponent, root, ImageOnlyBinding2.mapBindings(root, 2, sViewsWithIds));
  }

  private ImageOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // A non-zero mDirtyFlags makes hasPendingBindings return true until the queued executeBindings
    // resets it.
    synchronized(this) {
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
