/*
 * Binds a panel in which a content container holds four rows, each made of a layout, an icon and a
 * text. That gives 13 ids plus the root in a 14-slot array, and all 14 slots, root included, go to
 * the parent. The dirty flag is 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class RowGroupBinding extends SectionsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.share_facebook_layout, 2);
    sViewsWithIds.put(R.id.share_facebook_icon, 3);
    sViewsWithIds.put(R.id.share_facebook, 4);
    sViewsWithIds.put(R.id.share_instagram_layout, 5);
    sViewsWithIds.put(R.id.share_instagram_icon, 6);
    sViewsWithIds.put(R.id.share_instagram, 7);
    sViewsWithIds.put(R.id.share_whats_app_layout, 8);
    sViewsWithIds.put(R.id.share_whats_app_icon, 9);
    sViewsWithIds.put(R.id.share_whats_app, 10);
    sViewsWithIds.put(R.id.share_copy_link_layout, 11);
    sViewsWithIds.put(R.id.share_copy_link_icon, 12);
    sViewsWithIds.put(R.id.share_copy_link, 13);
  }

  public long mDirtyFlags = -1L;

  public RowGroupBinding(DataBindingComponent bindingComponent, View root) {
    // The count 14 is the root plus the 13 ids. The text at slot 13 is the highest index read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private RowGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the root itself as a FrameLayout from slot 0. It then takes each row as
    // text, icon, layout: slots 13, 12, 11 first, then 4, 3, 2, then 7, 6, 5, and last 10, 9, 8.
    super(bindingComponent, root, (ShapeLinearLayout) bindings[1], (FrameLayout) bindings[0],
        (TextView) bindings[13], (ImageView) bindings[12], (LinearLayout) bindings[11],
        (TextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2],
        (TextView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[5],
        (TextView) bindings[10], (ImageView) bindings[9], (LinearLayout) bindings[8]);
    // frameContainer holds the root from slot 0, so this clears the root's layout tag before
    // setRootTag stores the binding on it.
    this.frameContainer.setTag(null);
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
}
