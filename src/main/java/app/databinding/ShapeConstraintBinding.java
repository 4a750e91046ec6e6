/*
 * Abstract base exposing two ShapeTextViews, a ShapeConstraintLayout and a TextView as final
 * fields. It declares no variables, and a subclass passes in the views and implements the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeConstraintBinding extends ViewDataBinding {

  /**
   * Always 0, the same value the constructor passes as a literal to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeTextView primaryText;
  public final ShapeConstraintLayout shapeLayout;
  public final ShapeTextView secondaryText;
  public final TextView textView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * primaryText and secondaryText share the ShapeTextView type, so swapping them still compiles;
   * keep this parameter order.
   */
  public ShapeConstraintBinding(DataBindingComponent bindingComponent, View root,
        ShapeTextView primaryText, ShapeConstraintLayout shapeLayout, ShapeTextView secondaryText, TextView textView) {
    super(bindingComponent, 0, root);
    this.primaryText = primaryText;
    this.shapeLayout = shapeLayout;
    this.secondaryText = secondaryText;
    this.textView = textView;
  }
}
