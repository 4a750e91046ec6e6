package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that exposes a single text view; it observes nothing.
 */
public abstract class TextBinding extends ViewDataBinding {
  public final TextView textView;

  public TextBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
    super(bindingComponent, 0, root);
    this.textView = textView;
  }
}
