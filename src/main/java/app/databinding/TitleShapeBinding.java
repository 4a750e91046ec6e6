/*
 * Binds layout_pray_for, a panel with an icon, a title, a description and an OK button inside a
 * content container. mapBindings fills 6 slots (the root plus five ids), and all five views go to
 * the parent. The constructor sets the dirty flag to 1 and schedules a rebind; executeBindings
 * writes nothing and resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class TitleShapeBinding extends ItemTagBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 3 uses an id from the garrimex library R class, so the layout must use that id for the
    // title view.
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.success_icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.desc, 4);
    sViewsWithIds.put(R.id.btnOk, 5);
  }

  public long mDirtyFlags = -1L;

  public TitleShapeBinding(DataBindingComponent bindingComponent, View root) {
    // The count 6 is the root plus five entries. btnOk at slot 5 is the highest index read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private TitleShapeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order starts with the OK button at slot 5 and ends with the title at slot 3.
    // Any change to a slot number must be mirrored in this argument list.
    super(bindingComponent, root, (ShapeTextView) bindings[5], (ShapeLinearLayout) bindings[1],
        (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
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
      mDirtyFlags = 0;
    }
  }

  public static TitleShapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_pray_for, parent, attachToParent);
  }
}
