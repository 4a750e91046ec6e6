/*
 * Holds an image view and an InteractiveProcessing view for a layout tied to an EquitableRelief.
 * Subclasses supply setRelief, while this class itself only stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.common.widget.InteractiveProcessing;
import com.ixtarex.world.model.EquitableRelief;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ReliefItemBinding extends ViewDataBinding {

  public final ShapeableImageView image;

  public final InteractiveProcessing progress;

  public EquitableRelief mRelief;

  public ReliefItemBinding(DataBindingComponent _bindingComponent, View _root, ShapeableImageView image,
      InteractiveProcessing progress) {
    super(_bindingComponent, 0, _root);
    this.image = image;
    this.progress = progress;
  }

  /**
   * Implemented by subclasses; this class defines no behavior for it, including for a null relief.
   */
  public abstract void setRelief(EquitableRelief relief);
}
