package app.databinding;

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
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Twenty-five ids fill slots 1 to 25; slots 1, 5, 22 and 24 are never passed on, yet removing
    // them would shift no slot but still changes the array size needed.
    sViewsWithIds.put(2131297446, 1);
    sViewsWithIds.put(2131296945, 2);
    sViewsWithIds.put(2131297542, 3);
    sViewsWithIds.put(2131297220, 4);
    sViewsWithIds.put(2131297125, 5);
    sViewsWithIds.put(2131296952, 6);
    sViewsWithIds.put(2131296993, 7);
    sViewsWithIds.put(2131296994, 8);
    sViewsWithIds.put(2131297302, 9);
    sViewsWithIds.put(2131297309, 10);
    sViewsWithIds.put(2131296683, 11);
    sViewsWithIds.put(2131296628, 12);
    sViewsWithIds.put(2131297199, 13);
    sViewsWithIds.put(2131297544, 14);
    sViewsWithIds.put(2131297534, 15);
    sViewsWithIds.put(2131296626, 16);
    sViewsWithIds.put(2131297405, 17);
    sViewsWithIds.put(2131297595, 18);
    sViewsWithIds.put(2131297250, 19);
    sViewsWithIds.put(2131297486, 20);
    sViewsWithIds.put(2131297485, 21);
    sViewsWithIds.put(2131297394, 22);
    sViewsWithIds.put(2131297392, 23);
    sViewsWithIds.put(2131296694, 24);
    sViewsWithIds.put(2131297207, 25);
  }

  public long mDirtyFlags = -1L;

  public HomeDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Size 26 must stay one more than the highest slot number, 25.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 26, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private HomeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Twenty-one views go to the superclass in its parameter order; two RecyclerViews, at slots 17
    // and 19, are easy to swap by mistake.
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
      // Dirty from the start so one binding pass runs after inflation.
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
