/*
 * Binds a loading layout made of a frame with a progress bar. The constructor maps the tree into a
 * two-slot array, reads the progress bar from slot 1, clears the frame's tag and requests a first
 * binding. That binding only clears the dirty flag, since no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.R;

public final class LoadingBinding extends BaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, becomes 1 after construction, and becomes 0 once executeBindings has run.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, 0, root);
    ProgressBar progressBar = (ProgressBar) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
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
}
