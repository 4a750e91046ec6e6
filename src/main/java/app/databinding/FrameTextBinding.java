/*
 * Binds the connective_tissue layout. The constructor locates its views by id, hands the two
 * button views to the parent, and schedules one rebind. The layout has no variables, so
 * executeBindings only clears the dirty flag, and hasPendingBindings stays true from construction
 * until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.view.ShapeTextView;
import com.ixtarex.world.R;

public final class FrameTextBinding extends TwoButtonBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so these
   * entries use slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_details, 2);
    sViewsWithIds.put(R.id.btnLater, 3);
    sViewsWithIds.put(R.id.tv_verity, 4);
  }

  public long mDirtyFlags = -1L;

  public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
    // The size 5 covers the root plus the four ids. Only slots 3 and 4 go to the parent; the title
    // and details views are located but not passed on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeTextView) bindings[3], (ShapeTextView) bindings[4]);
    ((FrameLayout) bindings[0]).setTag(null);
    // The root's layout tag is cleared before setRootTag attaches this binding to the root, where
    // DataBindingUtil.getBinding can find it.
    setRootTag(root);
    synchronized(this) {
      // Setting 1 marks a full rebind as pending. requestRebind then schedules executeBindings,
      // which resets the flags to 0.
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

  public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.connective_tissue, parent, attachToParent);
  }
}
