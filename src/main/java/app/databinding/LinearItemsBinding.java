/*
 * Abstract base holding eleven views as public final fields: seven LinearLayout rows, one
 * ImageView and three TextViews. It declares no variables and leaves executeBindings and the other
 * binding hooks to subclasses, which must find the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearItemsBinding extends ViewDataBinding {

  public final LinearLayout fifthRow;
  public final LinearLayout firstRow;
  public final LinearLayout footerRow;
  public final LinearLayout fourthRow;
  public final ImageView iconImage;
  public final TextView labelText;
  public final LinearLayout secondRow;
  public final LinearLayout sixthRow;
  public final LinearLayout thirdRow;
  public final TextView titleText;
  public final TextView valueText;

  /**
   * The parameter order differs from the field order, and the seven LinearLayout parameters share
   * one type, so swapping two of them still compiles; subclasses must follow this exact order.
   */
  public LinearItemsBinding(DataBindingComponent bindingComponent, View root,
        LinearLayout firstRow, TextView titleText, LinearLayout secondRow, ImageView iconImage, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, TextView valueText, TextView labelText, LinearLayout footerRow) {
    super(bindingComponent, 0, root);
    this.firstRow = firstRow;
    this.titleText = titleText;
    this.secondRow = secondRow;
    this.iconImage = iconImage;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerRow = footerRow;
  }
}
