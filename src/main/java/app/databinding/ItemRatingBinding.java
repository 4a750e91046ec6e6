/*
 * Typed holder for a rating item's views: avatar, name, star icon, SlowLearner widget, score and
 * date. The constructor stores the six views. The rating data and its list position enter through
 * two abstract setters that a subclass implements, with mRatingInfo and mPosition as public,
 * non-final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.ixtarex.world.model.RatingInfo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRatingBinding extends ViewDataBinding {

    public final ShapeableImageView avatarView;

    public final TextView nameView;

    public final ImageView starView;

    public final SlowLearner learnerView;

    public final TextView scoreView;

    public final TextView dateView;

  public RatingInfo mRatingInfo;

  /**
   * This is a boxed Integer, so the position may be null as well as any int.
   */
  public Integer mPosition;

  public ItemRatingBinding(DataBindingComponent bindingComponent, View root,
    ShapeableImageView avatarView, TextView nameView, ImageView starView, SlowLearner learnerView,
    TextView scoreView, TextView dateView) {
    super(bindingComponent, 0, root);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.starView = starView;
    this.learnerView = learnerView;
    this.scoreView = scoreView;
    this.dateView = dateView;
  }

  public abstract void setRatingInfo(RatingInfo ratingInfo);

  public abstract void setPosition(Integer position);
}
