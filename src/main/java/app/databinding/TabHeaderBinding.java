/*
 * Keeps five views of a tab header layout in public final fields: two ImageViews, a
 * MagicIndicator, a FrameLayout and a MutuallyBeneficial view. Each is set once from the
 * constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.profile.widge.MutuallyBeneficial;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabHeaderBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final MagicIndicator indicator;

  public final FrameLayout container;

  public final MutuallyBeneficial panel;

  /**
   * The two ImageView parameters share a type, so swapping leftIcon and rightIcon compiles but
   * binds them the other way round.
   */
  public TabHeaderBinding(DataBindingComponent _bindingComponent, View _root, ImageView leftIcon,
      ImageView rightIcon, MagicIndicator indicator, FrameLayout container, MutuallyBeneficial panel) {
    super(_bindingComponent, 0, _root);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.indicator = indicator;
    this.container = container;
    this.panel = panel;
  }
}
