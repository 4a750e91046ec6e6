/*
 * Abstract base exposing eleven views as public final fields: a ShapeConstraintLayout, four
 * ImageViews, five TextViews and a FrameLayout. It holds no variables and leaves all binding logic
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class PersonalInfoBinding extends ViewDataBinding {

  public final ImageView avatarImage;
  public final FrameLayout containerFrame;
  public final TextView countText;
  public final TextView detailText;
  public final ShapeConstraintLayout shapeLayout;
  public final TextView subtitleText;
  public final ImageView arrowImage;
  public final ImageView badgeImage;
  public final ImageView iconImage;
  public final TextView nameText;
  public final TextView timeText;

  /**
   * The four ImageView and five TextView parameters share types, so the compiler cannot catch two
   * swapped arguments; subclasses must pass views in this order, which differs from the field
   * order.
   */
  public PersonalInfoBinding(DataBindingComponent bindingComponent, View root,
        ShapeConstraintLayout shapeLayout, ImageView avatarImage, TextView nameText, ImageView badgeImage, ImageView iconImage, ImageView arrowImage, TextView subtitleText, FrameLayout containerFrame, TextView timeText, TextView countText, TextView detailText) {
    super(bindingComponent, 0, root);
    this.shapeLayout = shapeLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.containerFrame = containerFrame;
    this.timeText = timeText;
    this.countText = countText;
    this.detailText = detailText;
  }
}
