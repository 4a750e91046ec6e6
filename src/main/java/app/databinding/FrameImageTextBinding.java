/*
 * Keeps final references to a frame, two images and a title text, filled once by a subclass
 * constructor and read directly by callers afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageTextBinding extends ViewDataBinding {

  public final static int DEFAULT_FLAG = 0;

  public final FrameLayout frameLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView titleText;

  public FrameImageTextBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, TextView titleText) {
    // No argument is checked, so whatever view a subclass passes, null included, is what callers
    // read from these final fields.
    super(_bindingComponent, 0, _root);
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }
}
