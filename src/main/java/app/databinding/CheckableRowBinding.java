/*
 * Binds a layout with six views that have ids and no data variables. The id table fixes slots 1 to
 * 6, and the private constructor passes the views in slots 6, 5, 2 and 1 to
 * ActionTextImageBinding. The single dirty bit set by the constructor only records that the first
 * rebind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class CheckableRowBinding extends ActionTextImageBinding {

  /**
   * Slot 0 is left for the root, so mapBindings is asked for 7 slots, one more than the highest id
   * slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_container, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.bottomLayout, 4);
    sViewsWithIds.put(R.id.checkbox, 5);
    sViewsWithIds.put(R.id.btnSubmit, 6);
  }

  public CheckableRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
  }

  // Views are looked up once and handed on to the base binding
  private CheckableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; a slot whose view
    // is not of the cast class throws ClassCastException here.
    super(bindingComponent, root, (ShapeTextView) bindings[6], (TextView) bindings[5],
        (ImageView) bindings[2], (FrameLayout) bindings[1]);
    ShapeLinearLayout armLayout = (ShapeLinearLayout) bindings[4];
    TextView nameText = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Replaces the all-ones initializer that Java runs after super returns; bit 0x1 only marks
        // the first bind as pending until executeBindings clears it.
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
}
