/*
 * Binds a layout of six views with ids and no data variables. Slots 1 to 6 come from the id table,
 * and the views in slots 1, 5, 3, 2 and 6 go to OrderCardBinding. The static inflate builds the
 * binding from R.layout.layout_infiltration_theory. The constructor sets one dirty bit and
 * requests a rebind, and executeBindings clears that bit without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class ToolbarGuidelineBinding extends OrderCardBinding {

  /**
   * Slot 0 is reserved for the root, so mapBindings is asked for 7 slots, one more than the
   * highest id slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.msg, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.gotIt, 5);
    sViewsWithIds.put(R.id.top_up, 6);
  }

  public ToolbarGuidelineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
  }

  // Views are looked up once and handed on to the base binding
  private ToolbarGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; a slot holding a
    // view of another class throws ClassCastException here.
    super(bindingComponent, root, (ShapeConstraintLayout) bindings[1], (ShapeTextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[2], (ShapeTextView) bindings[6]);
    Guideline guideline = (Guideline) bindings[4];
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Replaces the all-ones initializer that Java runs after super returns; bit 0x1 only marks
        // the first bind as pending.
        mDirtyFlags = 0x1L;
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
        mDirtyFlags = 0L;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public static ToolbarGuidelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate's generic result is cast to ToolbarGuidelineBinding on return; if
    // the layout is bound to another class, that cast throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.layout_infiltration_theory, parent, attachToParent);
  }
}
