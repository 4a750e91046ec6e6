/*
 * Holds final references to eight views of one layout, all set once by the constructor: a
 * FrameLayout, a LinearLayout, a ConstraintLayout, a SwipeRecyclerView, two ImageViews and two
 * ShapeTextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class SwipeListBinding3 extends ViewDataBinding {
  public final FrameLayout rootContainer;

  public final ShapeTextView submitButton;

  public final ImageView backIcon;

  public final LinearLayout toolbarLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView emptyIcon;

  public final SwipeRecyclerView recyclerView;

  public final ShapeTextView actionButton;

  /**
   * Two pairs share a type, the two ShapeTextViews and the two ImageViews. Only argument position
   * keeps submitButton apart from actionButton and backIcon apart from emptyIcon.
   */
  public SwipeListBinding3(DataBindingComponent _bindingComponent, View _root,
      FrameLayout rootContainer, ShapeTextView submitButton, ImageView backIcon,
      LinearLayout toolbarLayout, ConstraintLayout contentLayout, ImageView emptyIcon,
      SwipeRecyclerView recyclerView, ShapeTextView actionButton) {
    super(_bindingComponent, 0, _root);
    this.rootContainer = rootContainer;
    this.submitButton = submitButton;
    this.backIcon = backIcon;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.emptyIcon = emptyIcon;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }
}
