/*
 * Binds a page layout rooted at a ConstraintLayout, using nineteen slots. Twelve views are passed
 * to HomeContentBinding, and six more are only cast. The public constructor fills the slot array
 * from sViewsWithIds. The private one casts the slots, clears the root tag, stores this binding on
 * the root and queues a rebind. executeBindings has no expressions to run and only clears
 * mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;

public final class DetailPageBinding extends HomeContentBinding {

  /**
   * Slot numbers 1 to 18 here must match the indexes cast in the private constructor. Moving an
   * entry without changing the casts hands over the wrong view or throws ClassCastException.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_container, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.record, 3);
    sViewsWithIds.put(R.id.onlineService, 4);
    sViewsWithIds.put(R.id.coins_layout, 5);
    sViewsWithIds.put(R.id.coins, 6);
    sViewsWithIds.put(R.id.coins_tv, 7);
    sViewsWithIds.put(R.id.bonus_tv, 8);
    sViewsWithIds.put(R.id.bonus, 9);
    sViewsWithIds.put(R.id.content_container, 10);
    sViewsWithIds.put(R.id.paymentWay, 11);
    sViewsWithIds.put(R.id.paymentWayRecyclerView, 12);
    sViewsWithIds.put(R.id.product_title, 13);
    sViewsWithIds.put(R.id.tips, 14);
    sViewsWithIds.put(R.id.pro_list, 15);
    sViewsWithIds.put(R.id.restore_container, 16);
    sViewsWithIds.put(R.id.restore_msg, 17);
    sViewsWithIds.put(R.id.restore, 18);
  }

  public long mDirtyFlags = -1L;

  public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, DetailPageBinding.mapBindings(root, 19, sViewsWithIds));
  }

  private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order. For example, slot 9
    // goes first and the ConstraintLayout in slot 1 goes last.
    super(bindingComponent, root, (TextView) bindings[9], (ImageView) bindings[2], (TextView) bindings[6],
        (ImageView) bindings[4], (TextView) bindings[11], (RecyclerView) bindings[12],
        (RecyclerView) bindings[15], (FrameLayout) bindings[13], (ImageView) bindings[3],
        (ShapeTextView) bindings[18], (ShapeTextView) bindings[14], (ConstraintLayout) bindings[1]);
    // Views without a field are only checked for their type.
    TextView applyText = (TextView) bindings[8];
    ConstraintLayout bookshelfLayout = (ConstraintLayout) bindings[5];
    TextView backText = (TextView) bindings[7];
    LinearLayout categoryLayout = (LinearLayout) bindings[10];
    ConstraintLayout tabLayout = (ConstraintLayout) bindings[16];
    TextView tabSelectText = (TextView) bindings[17];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Setting bit 0 marks a rebind as due, so hasPendingBindings returns true until
    // executeBindings runs.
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
