/*
 * Binds a layout that holds a SeekBar and four text views and has no data variables. The id table
 * fixes slots 1 to 6, and the private constructor casts them and passes all six to
 * RatingLayoutBinding. The static inflate creates the binding through DataBindingUtil. The one
 * dirty bit set at construction marks only the pending first rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixtarex.world.R;

public final class ItemSeekBarBinding extends RatingLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.tv_subtract, 2);
    sViewsWithIds.put(R.id.seek_bar_read_speed, 3);
    sViewsWithIds.put(R.id.tv_add, 4);
    sViewsWithIds.put(R.id.tv_exit, 5);
    sViewsWithIds.put(R.id.tv_claim, 6);
  }

  public ItemSeekBarBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots: six views with ids plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
  }

  // Views are looked up once and handed on to the base binding
  private ItemSeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; a slot holding a view that is
    // not of the cast class throws ClassCastException here.
    super(bindingComponent, root, (ShapeLinearLayout) bindings[1], (SeekBar) bindings[3],
        (AppCompatTextView) bindings[4], (ShapeTextView) bindings[6], (ShapeTextView) bindings[5],
        (AppCompatTextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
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

  public static ItemSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate is generic, so its result is cast to ItemSeekBarBinding on return;
    // if the layout is bound to another class, that cast throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.old_fellow, parent, attachToParent);
  }
}
