/*
 * Binds a layout holding five study icons to the fields of IconsBinding and tracks whether a
 * binding pass is pending. The public constructor maps the inflated view tree into an array. The
 * private one casts slots 1 to 5 to ImageView, passes them up, clears the tag of the outer layout
 * and requests a first pass. executeBindings binds no data and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.world.R;

public final class ImageStripBinding2 extends IconsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * These are dirty bits. The value -1 marks everything dirty until the constructor sets it to 1,
   * and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  static {
    // Each view id maps to its slot in the bindings array: the day icon goes to 1, through to the
    // medal icon at 5.
    sViewsWithIds.put(R.id.iv_study_day, 1);
    sViewsWithIds.put(R.id.iv_study_blood, 2);
    sViewsWithIds.put(R.id.iv_study_voice, 3);
    sViewsWithIds.put(R.id.iv_study_camera, 4);
    sViewsWithIds.put(R.id.iv_study_medal, 5);
  }

  public ImageStripBinding2(DataBindingComponent bindingComponent, View root) {
    // An array size of 6 covers slot 0, which is read as the outer LinearLayout, plus the five
    // icon slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }

  private ImageStripBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings, and that pass clears the flag set just above. Until
    // then hasPendingBindings returns true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Inflates R.layout.layout_eukaryotic_cell through DataBindingUtil, which creates the binding
   * for it. When attachToParent is false, parent only supplies layout parameters.
   */
  public static ImageStripBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_eukaryotic_cell, parent, attachToParent);
  }
}
