/*
 * Abstract base exposing a ConstraintLayout and a ShapeTextView as final fields set in the
 * constructor; subclasses provide both views and the binding hooks.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeTextLayoutBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block; the constructor passes its own literal 0 rather than reading
   * this constant.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ConstraintLayout constraintLayout;
  public final ShapeTextView shapeTextView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ShapeTextLayoutBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout constraintLayout, ShapeTextView shapeTextView) {
    super(bindingComponent, 0, root);
    this.constraintLayout = constraintLayout;
    this.shapeTextView = shapeTextView;
  }
}
