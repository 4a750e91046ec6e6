/*
 * Binds a ConstraintLayout-rooted layout with two ImageViews and two TextViews, all passed to
 * ImageTextPairBinding in slot order 1 to 4. The public constructor maps five slots through
 * sViewsWithIds. The private one casts them, clears the root tag, stores this binding on the root
 * and requests a rebind. executeBindings answers that rebind by clearing mDirtyFlags.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding2 extends ImageTextPairBinding {

  /**
   * Slot numbers here equal the superclass parameter positions, so inserting an id shifts every
   * later view and its cast.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_view, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  public long mDirtyFlags = -1L;

  public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ImageTextBinding2.mapBindings(root, 5, sViewsWithIds));
  }

  private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
