/*
 * Keeps final references to three TextViews and a ShapeLinearLayout container, set once by the
 * constructor from a subclass's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class TextRowBinding extends ViewDataBinding {
  public static final int defaultId;

  public final TextView labelText;

  public final ShapeLinearLayout container;

  public final TextView valueText;

  public final TextView hintText;

  static {
    // defaultId is fixed at 0 here and, being final, cannot change.
    defaultId = 0;
  }

  /**
   * labelText, valueText and hintText are all TextView, so their order in the argument list alone
   * decides which field each one fills.
   */
  public TextRowBinding(DataBindingComponent _bindingComponent, View _root,
      TextView labelText, ShapeLinearLayout container, TextView valueText, TextView hintText) {
    super(_bindingComponent, 0, _root);
    this.labelText = labelText;
    this.container = container;
    this.valueText = valueText;
    this.hintText = hintText;
  }
}
