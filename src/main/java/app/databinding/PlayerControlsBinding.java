/*
 * Holds final references to thirteen views of one layout, each assigned once in the constructor: a
 * SeekBar, image views, two RelativeLayouts, a ShapeLinearLayout and a MagicIndicator. The static
 * inflate method is the entry point. It inflates R.layout.item_wanna_live through DataBindingUtil,
 * which builds the binding for that layout and returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixtarex.world.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final SeekBar progressBar;

  public final ImageView playButton;

  public final ImageView nextButton;

  public final ImageView prevButton;

  public final RelativeLayout seekLayout;

  public final ImageView coverImage;

  public final ImageView shuffleButton;

  public final ImageView repeatButton;

  public final RelativeLayout bottomLayout;

  public final ShapeLinearLayout infoLayout;

  public final ImageView volumeButton;

  public final ImageView favoriteButton;

  public final MagicIndicator pageIndicator;

  /**
   * Arguments are stored in the order they are declared. Eight of the thirteen are ImageView, so a
   * caller that swaps two of them still compiles but wires the wrong view to each field.
   */
  public PlayerControlsBinding(DataBindingComponent _bindingComponent, View _root,
      SeekBar progressBar, ImageView playButton, ImageView nextButton, ImageView prevButton,
      RelativeLayout seekLayout, ImageView coverImage, ImageView shuffleButton,
      ImageView repeatButton, RelativeLayout bottomLayout, ShapeLinearLayout infoLayout,
      ImageView volumeButton, ImageView favoriteButton, MagicIndicator pageIndicator) {
    super(_bindingComponent, 0, _root);
    this.progressBar = progressBar;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.seekLayout = seekLayout;
    this.coverImage = coverImage;
    this.shuffleButton = shuffleButton;
    this.repeatButton = repeatButton;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.volumeButton = volumeButton;
    this.favoriteButton = favoriteButton;
    this.pageIndicator = pageIndicator;
  }

  /**
   * parent also supplies layout parameters for the inflated root, as with LayoutInflater. When
   * attachToParent is true the root is added to parent as well.
   */
  public static PlayerControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_wanna_live, parent, attachToParent);
  }
}
