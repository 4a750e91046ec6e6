/*
 * Abstract base for a binding whose only exposed view is a single FrameLayout, stored once at
 * construction for subclasses and callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public FrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame) {
    super(bindingComponent, 0, root);
    this.rootFrame = rootFrame;
  }
}
