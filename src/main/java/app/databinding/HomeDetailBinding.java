/*
 * Wires a detail page with a cover, like and share buttons, a rating, tags, a similar list and a
 * chapter preview. mapBindings returns a 26-slot array (the root plus 25 ids), whose views are
 * cast and passed to the parent in the parent's parameter order, not slot order. The dirty flag is
 * 1 after construction and 0 after the first scheduled pass.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.ixtarex.world.common.widget.SubmissionOfTenderView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeDetailBinding extends MainContentBinding2 {
  /**
   * These slot numbers are the indices the constructor reads. Changing an entry means changing the
   * matching cast and argument below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.ns_view, 5);
    sViewsWithIds.put(R.id.iv_cover, 6);
    sViewsWithIds.put(R.id.like, 7);
    sViewsWithIds.put(R.id.like_icon, 8);
    sViewsWithIds.put(R.id.share, 9);
    sViewsWithIds.put(R.id.share_icon, 10);
    sViewsWithIds.put(R.id.chapter, 11);
    sViewsWithIds.put(R.id.book_name, 12);
    sViewsWithIds.put(R.id.ratingBar, 13);
    sViewsWithIds.put(R.id.tv_type, 14);
    sViewsWithIds.put(R.id.tv_state, 15);
    sViewsWithIds.put(R.id.book_info, 16);
    sViewsWithIds.put(R.id.tag_list, 17);
    sViewsWithIds.put(R.id.weekly_featured, 18);
    sViewsWithIds.put(R.id.rv_similar_lists, 19);
    sViewsWithIds.put(R.id.tv_chapter_one_title, 20);
    sViewsWithIds.put(R.id.tv_chapter_one_content, 21);
    sViewsWithIds.put(R.id.swipe_read, 22);
    sViewsWithIds.put(R.id.swipe_icon, 23);
    sViewsWithIds.put(R.id.cl_bottom_btn, 24);
    sViewsWithIds.put(R.id.readNow, 25);
  }

  public long mDirtyFlags = -1L;

  public HomeDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The count 26 must be the highest slot plus one. A smaller count would leave readNow at slot
    // 25 outside the array, and reading bindings[25] would throw.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 26, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private HomeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with a
    // ClassCastException. Slots 1, 5, 22 and 24 (titleLayout, ns_view, swipe_read, cl_bottom_btn)
    // are located but passed to no parameter.
    super(bindingComponent, root, (SubmissionOfTenderView) bindings[16], (TextView) bindings[12],
        (ShapeFrameLayout) bindings[11], (ImageView) bindings[2], (RoundedImageView) bindings[6],
        (ShapeFrameLayout) bindings[7], (ImageView) bindings[8], (SlowLearner) bindings[13],
        (ShapeTextView) bindings[25], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[19],
        (ShapeFrameLayout) bindings[9], (ImageView) bindings[10], (ImageView) bindings[23],
        (RecyclerView) bindings[17], (TextView) bindings[21], (TextView) bindings[20],
        (ShapeTextView) bindings[15], (TextView) bindings[3], (ShapeTextView) bindings[14],
        (TextView) bindings[18]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind defers executeBindings. Until it runs, hasPendingBindings reports true because
    // mDirtyFlags is still 1.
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
      // No view values are written. Clearing the flags under the lock is the whole pass, and it
      // makes later hasPendingBindings calls return false.
      mDirtyFlags = 0;
    }
  }
}
