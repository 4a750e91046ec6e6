/*
 * Abstract base exposing a RecyclerView and a SmartRefreshLayout as final fields. It holds no
 * variables, and a subclass supplies both views and the binding hooks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding7 extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding7(DataBindingComponent bindingComponent, View root,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, 0, root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
