/*
 * Binds a row of three buttons under a LinearLayout root. Slots 1 to 3 come from view1, view2 and
 * view3 and go to the parent in that same order. The dirty flag is 1 after construction and 0 once
 * the scheduled executeBindings runs.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public final class TripleTextBinding extends ThreeButtonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.view2, 2);
    sViewsWithIds.put(R.id.view3, 3);
  }

  public long mDirtyFlags = -1L;

  public TripleTextBinding(DataBindingComponent bindingComponent, View root) {
    // The count 4 is the root plus three ids, which is the minimum needed to read bindings[3].
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and argument order agree, so view1 becomes the first button. Each view must
    // be a ShapeTextView.
    super(bindingComponent, root, (ShapeTextView) bindings[1], (ShapeTextView) bindings[2],
        (ShapeTextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
      // No view values are set. Resetting the flag is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
