/*
 * Gives typed access to a list screen's RecyclerView, empty-state icon and refresh layout, plus a
 * title that enters through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListBinding2 extends ViewDataBinding {

    public final RecyclerView listView;

    public final ImageView emptyIcon;

    public final SmartRefreshLayout refreshLayout;

  public String mTitle;

  /**
   * Here root and emptyIcon come before the binding component, unlike the other bindings, so
   * callers must follow this order.
   */
  public ListBinding2(View root, ImageView emptyIcon, DataBindingComponent bindingComponent,
    RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, 0, root);
    this.listView = listView;
    this.emptyIcon = emptyIcon;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(String title);
}
