/*
 * Binds a reader layout rooted at a ConstraintLayout, passing its four children to
 * ReaderFooterBinding. The public constructor maps five slots through sViewsWithIds. The private
 * one casts each slot to its view type, clears the root tag, stores this binding on the root and
 * queues a rebind. executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixtarex.world.read.view.widget.CollegeDegree;
import com.ixtarex.world.read.view.widget.BodeWell;
import com.ixtarex.world.read.view.widget.ReadTopMenuView;
import com.hjq.shape.view.ShapeTextView;

public final class ReaderThemeBinding extends ReaderFooterBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topMenu, 1);
    sViewsWithIds.put(R.id.bottomMenu, 2);
    sViewsWithIds.put(R.id.settingMenu, 3);
    sViewsWithIds.put(R.id.tvAddLibrary, 4);
  }

  public long mDirtyFlags = -1L;

  public ReaderThemeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ReaderThemeBinding.mapBindings(root, 5, sViewsWithIds));
  }

  private ReaderThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes slots in the order 2, 3, 1, 4. The CollegeDegree, BodeWell and
    // ReadTopMenuView types must match the layout, or the cast throws ClassCastException.
    super(bindingComponent, root, (CollegeDegree) bindings[2], (BodeWell) bindings[3],
        (ReadTopMenuView) bindings[1], (ShapeTextView) bindings[4]);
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
