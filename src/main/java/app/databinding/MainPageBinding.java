/*
 * Holds fifteen views of a page layout as public final fields for subclasses and callers, each set
 * once in the constructor from the argument of the same name. It tracks no observable variables,
 * so ViewDataBinding receives zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainPageBinding extends ViewDataBinding {

  /**
   * All view fields are final, so a binding never points at a different view after construction.
   */
  public final TextView titleText;

  public final FrameLayout itemContainer;

  public final TextView subtitle;

  public final ImageView icon;

  public final TextView label;

  public final ShapeTextView actionButton;

  public final ShapeConstraintLayout card;

  public final SmartRefreshLayout refreshLayout;

  public final ShapeConstraintLayout footer;

  public final ImageView closeIcon;

  public final ImageView backIcon;

  public final TextView timeText;

  public final TextView countText;

  public final TextView hintText;

  public final ShapeTextView saveButton;

  /**
   * Subclasses must pass the views in this parameter order. The two ShapeConstraintLayouts and
   * several TextViews share types, so a swapped argument still compiles but lands in the wrong
   * field.
   */
  public MainPageBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      FrameLayout itemContainer, TextView subtitle, ImageView icon, TextView label, ShapeTextView actionButton,
      ShapeConstraintLayout card, SmartRefreshLayout refreshLayout, ShapeConstraintLayout footer, ImageView closeIcon,
      ImageView backIcon, TextView timeText, TextView countText, TextView hintText, ShapeTextView saveButton) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, 0, _root);
    this.titleText = titleText;
    this.itemContainer = itemContainer;
    this.subtitle = subtitle;
    this.icon = icon;
    this.label = label;
    this.actionButton = actionButton;
    this.card = card;
    this.refreshLayout = refreshLayout;
    this.footer = footer;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.timeText = timeText;
    this.countText = countText;
    this.hintText = hintText;
    this.saveButton = saveButton;
  }
}
