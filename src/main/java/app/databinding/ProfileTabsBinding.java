/*
 * Binds a screen with a title bar, right-side icons, a tab indicator and a pager. mapBindings
 * fills 9 slots (the root plus eight ids), and the constructor hands seven of them to the parent.
 * The dirty flag is 1 after construction and 0 once the scheduled executeBindings runs.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.profile.widge.MutuallyBeneficial;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ProfileTabsBinding extends ProfileTabsBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rightLayout, 4);
    sViewsWithIds.put(R.id.tvRightIcon, 5);
    sViewsWithIds.put(R.id.cancel_icon, 6);
    sViewsWithIds.put(R.id.tabIndicator, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
  }

  public long mDirtyFlags = -1L;

  public ProfileTabsBinding(DataBindingComponent bindingComponent, View root) {
    // The count 9 matches the root plus the eight entries. viewPager at slot 8 is the highest
    // index read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
  }

  // bindings[0] is the root view, the rest are the views listed in sViewsWithIds
  private ProfileTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvTitle at slot 3 is located but passed to no parameter. Each other slot must match its cast
    // type; for example, slot 8 must be a MutuallyBeneficial.
    super(bindingComponent, root, (ImageView) bindings[6], (AppCompatImageView) bindings[2],
        (FrameLayout) bindings[4], (MagicIndicator) bindings[7], (ConstraintLayout) bindings[1],
        (AppCompatImageView) bindings[5], (MutuallyBeneficial) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Nothing is written to any view; clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
