/*
 * Binds a layout that has ten views with ids and no data variables. A static id-to-slot table lets
 * mapBindings put each view at a fixed array index, and the private constructor casts those slots
 * and passes four of them to ButtonRowBinding. Because nothing is bound, the dirty flag only
 * records whether the first rebind has run: the constructor sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonPanelBinding extends ButtonRowBinding {

  /**
   * Maps each view id to its slot in the bindings array; slots run 1 to 10, leaving slot 0 for the
   * root, so the array size passed to mapBindings must be one more than the highest slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cons_loading, 1);
    sViewsWithIds.put(R.id.loading_progress, 2);
    sViewsWithIds.put(R.id.tv_empty_loading, 3);
    sViewsWithIds.put(R.id.cons_network_error, 4);
    sViewsWithIds.put(R.id.iv_network_error, 5);
    sViewsWithIds.put(R.id.tv_network_error, 6);
    sViewsWithIds.put(R.id.btn_refresh, 7);
    sViewsWithIds.put(R.id.cons_empty_date, 8);
    sViewsWithIds.put(R.id.iv_empty_date, 9);
    sViewsWithIds.put(R.id.tv_empty_date, 10);
  }

  public ButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is slot 10 plus one; an id added to the table at slot 11 would also need this count
    // raised, or mapBindings has no room for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
  }

  // Views are looked up once and handed on to the base binding
  private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; a slot holding a
    // view of another class throws ClassCastException here.
    super(bindingComponent, root, (Button) bindings[7], (LinearLayout) bindings[8],
        (LinearLayout) bindings[1], (LinearLayout) bindings[4]);
    ImageView firstImage = (ImageView) bindings[9];
    ImageView secondImage = (ImageView) bindings[5];
    ProgressBar progressBar = (ProgressBar) bindings[2];
    TextView firstText = (TextView) bindings[10];
    TextView secondText = (TextView) bindings[3];
    TextView thirdText = (TextView) bindings[6];
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Java runs the all-ones field initializer after super returns and before this body, so
        // this replaces it; bit 0x1 only marks the initial bind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the same monitor that every write in this class takes, so a flag set
    // on another thread is seen here.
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
        // No view is written because the layout has no variables; clearing the flags is the whole
        // bind, after which hasPendingBindings returns false.
        mDirtyFlags = 0L;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
