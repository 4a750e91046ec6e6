/*
 * Binds a dialog layout whose root is a FrameLayout, handing three child views to
 * ShapeAndTextBinding. The public constructor maps the root into a four-slot array through
 * sViewsWithIds. The private one then casts each slot, tags the root with this binding and queues
 * a first rebind. executeBindings only clears mDirtyFlags, which hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.view.ShapeTextView;
import com.ixtarex.world.R;

public final class ConfirmDialogBinding extends ShapeAndTextBinding {

  /**
   * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the entries
   * run from 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDetail, 1);
    sViewsWithIds.put(R.id.btnLater, 2);
    sViewsWithIds.put(R.id.btnUpdate, 3);
  }

  public long mDirtyFlags = -1L;

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ConfirmDialogBinding.mapBindings(root, 4, sViewsWithIds));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeTextView) bindings[2], (ShapeTextView) bindings[3], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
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

  /**
   * The generic result of DataBindingUtil.inflate is taken as ConfirmDialogBinding, so the layout
   * passed here must bind to this class or the return throws ClassCastException.
   */
  public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_bromine_water, parent, attachToParent);
  }
}
