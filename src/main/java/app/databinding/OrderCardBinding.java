/*
 * Holds final references to five views of one layout: a ShapeConstraintLayout, two ShapeTextViews
 * and two TextViews. The constructor sets each one once from the arguments a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class OrderCardBinding extends ViewDataBinding {
  public static final int defaultId;

  public final ShapeConstraintLayout rootLayout;

  public final ShapeTextView primaryButton;

  public final TextView priceText;

  public final TextView dateText;

  public final ShapeTextView statusButton;

  static {
    // defaultId is fixed at 0 here and cannot change, since it is final.
    defaultId = 0;
  }

  public OrderCardBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeConstraintLayout rootLayout, ShapeTextView primaryButton, TextView priceText,
      TextView dateText, ShapeTextView statusButton) {
    // The two ShapeTextView arguments share a type, as do the two TextViews, so only their
    // position decides which field each one fills.
    super(_bindingComponent, 0, _root);
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusButton = statusButton;
  }
}
