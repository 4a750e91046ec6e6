/*
 * Holds final references to seven views, assigned once by the constructor from arguments passed by
 * a subclass: an ImageView, two AppCompatImageViews, a FrameLayout, a MagicIndicator, a
 * ConstraintLayout and a MutuallyBeneficial view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.profile.widge.MutuallyBeneficial;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ProfileTabsBinding2 extends ViewDataBinding {
  public final ImageView closeIcon;

  public final AppCompatImageView avatarIcon;

  public final FrameLayout indicatorContainer;

  public final MagicIndicator tabIndicator;

  public final ConstraintLayout headerLayout;

  public final AppCompatImageView badgeIcon;

  public final MutuallyBeneficial beneficialView;

  /**
   * avatarIcon and badgeIcon share the type AppCompatImageView, so swapping those two arguments
   * still compiles and silently exchanges the fields. Every other argument has a type unique in
   * this list.
   */
  public ProfileTabsBinding2(DataBindingComponent _bindingComponent, View _root,
      ImageView closeIcon, AppCompatImageView avatarIcon, FrameLayout indicatorContainer,
      MagicIndicator tabIndicator, ConstraintLayout headerLayout, AppCompatImageView badgeIcon,
      MutuallyBeneficial beneficialView) {
    super(_bindingComponent, 0, _root);
    this.closeIcon = closeIcon;
    this.avatarIcon = avatarIcon;
    this.indicatorContainer = indicatorContainer;
    this.tabIndicator = tabIndicator;
    this.headerLayout = headerLayout;
    this.badgeIcon = badgeIcon;
    this.beneficialView = beneficialView;
  }
}
