/*
 * Holds the views of a titled list section: a title, a RecyclerView, the ConstraintLayout around
 * them and a "more" text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding2 extends ViewDataBinding {

    public final TextView titleView;

    public final RecyclerView listView;

    public final ConstraintLayout rootLayout;

    public final TextView moreView;

  /**
   * Only stores the four views. titleView and moreView share a type, so their order in the call
   * matters.
   */
  public TitledListBinding2(DataBindingComponent bindingComponent, View root,
    TextView titleView, RecyclerView listView, ConstraintLayout rootLayout, TextView moreView) {
    super(bindingComponent, 0, root);
    this.titleView = titleView;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.moreView = moreView;
  }
}
