/*
 * Binds layout_magnetic_bearing: the root plus seven id-mapped views fill an 8-slot array, and
 * each view is cast and passed to the parent. executeBindings sets no view values; it only resets
 * mDirtyFlags, which the constructor sets to 1 before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class ListHeaderBinding2 extends ShapeLinearRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_container, 1);
    // The title id comes from the garrimex library R class rather than a numeric app id.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.desc, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.purchase, 5);
    sViewsWithIds.put(R.id.balance, 6);
    sViewsWithIds.put(R.id.desc2, 7);
  }

  public long mDirtyFlags = -1L;

  public ListHeaderBinding2(DataBindingComponent bindingComponent, View root) {
    // The count 8 is the root slot plus the seven ids. The highest slot read, desc2 at 7, must
    // stay inside that count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private ListHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every slot from 1 to 7 is passed exactly once. The parent receives balance (slot 6) first,
    // so its parameter order, not slot order, decides where each cast goes.
    super(bindingComponent, root, (TextView) bindings[6], (ShapeLinearLayout) bindings[1],
        (TextView) bindings[3], (TextView) bindings[7], (ShapeTextView) bindings[5],
        (RecyclerView) bindings[4], (TextView) bindings[2]);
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
      // Any nonzero value counts as pending, whether the initial 1 or any other bit.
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

  public static ListHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. The returned binding's type
    // comes from the layout, so if the layout does not resolve to this class, the assignment fails
    // with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.layout_magnetic_bearing, parent, attachToParent);
  }
}
