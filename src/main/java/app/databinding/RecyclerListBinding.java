/*
 * Abstract base exposing a RecyclerView, a ConstraintLayout and two TextViews as final fields,
 * assigned once in the constructor; subclasses find the views and supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  public final TextView emptyText;
  public final TextView footerText;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;

  /**
   * emptyText and footerText are both TextView, so passing them in swapped order still compiles.
   */
  public RecyclerListBinding(DataBindingComponent bindingComponent, View root,
        TextView emptyText, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView footerText) {
    super(bindingComponent, 0, root);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
  }
}
