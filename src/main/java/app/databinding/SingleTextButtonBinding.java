/*
 * Binds a layout made of a single button view. With no id entries, mapBindings returns only the
 * root, which becomes the button field. Construction marks a rebind pending, and executeBindings
 * only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public final class SingleTextButtonBinding extends ViewDataBinding {
  public final ShapeTextView button;

  public long mDirtyFlags = -1L;

  public SingleTextButtonBinding(DataBindingComponent bindingComponent, View root) {
    // A null id table with a count of 1 yields a one-element array holding only the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null));
  }

  // bindings[0] is the root view, which is the button itself
  private SingleTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, 0, root);
    // The root must itself be a ShapeTextView, or this cast throws a ClassCastException.
    this.button = (ShapeTextView) bindings[0];
    this.button.setTag(null);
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
