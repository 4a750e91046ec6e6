/*
 * Abstract base exposing an ImageView and a RoundedImageView as final fields, set once in the
 * constructor; subclasses find both views and implement the binding hooks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {

  public final ImageView backgroundImage;
  public final RoundedImageView roundedImage;

  public RoundedImageBinding(DataBindingComponent bindingComponent, View root,
        ImageView backgroundImage, RoundedImageView roundedImage) {
    super(bindingComponent, 0, root);
    this.backgroundImage = backgroundImage;
    this.roundedImage = roundedImage;
  }
}
