/*
 * Holds the views of a tag item: a shape text tag, its shape layout, a label, a close icon and a
 * count. The constructor only stores the five views, and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemTagBinding extends ViewDataBinding {

  /**
   * This constant is assigned 0 in the static block below rather than at its declaration.
   */
  public static final int DEFAULT_VALUE;

    public final ShapeTextView tagView;

    public final ShapeLinearLayout tagLayout;

    public final TextView labelView;

    public final ImageView closeIcon;

    public final TextView countView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemTagBinding(DataBindingComponent bindingComponent, View root,
    ShapeTextView tagView, ShapeLinearLayout tagLayout, TextView labelView, ImageView closeIcon,
    TextView countView) {
    super(bindingComponent, 0, root);
    this.tagView = tagView;
    this.tagLayout = tagLayout;
    this.labelView = labelView;
    this.closeIcon = closeIcon;
    this.countView = countView;
  }
}
