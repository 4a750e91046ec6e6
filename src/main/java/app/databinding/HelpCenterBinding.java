/*
 * Binds a layout rooted at a FrameLayout with six slots. It passes two ShapeTextViews and a
 * TextView to ButtonPairBinding, and casts the Guideline and the title TextView only to check
 * their types. The constructors map the slots, cast them, tag the root with this binding and queue
 * a rebind. executeBindings then just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class HelpCenterBinding extends ButtonPairBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Two entries use named ids from net.garrimex.R, and the rest are raw numbers. Together they
    // fill slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.msg, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.faq, 4);
    sViewsWithIds.put(R.id.gotIt, 5);
  }

  public long mDirtyFlags = -1L;

  public HelpCenterBinding(DataBindingComponent bindingComponent, View root) {
    // The size 6 covers slot 0 for the root plus the five mapped ids.
    this(bindingComponent, root, HelpCenterBinding.mapBindings(root, 6, sViewsWithIds));
  }

  private HelpCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are passed before slot 2, matching the superclass parameter order rather than
    // the order in sViewsWithIds.
    super(bindingComponent, root, (ShapeTextView) bindings[4], (ShapeTextView) bindings[5], (TextView) bindings[2]);
    // Views without a field are only checked for their type.
    Guideline guideline = (Guideline) bindings[3];
    TextView titleView = (TextView) bindings[1];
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
}
