/*
 * Holds final references to a list and its refresh container. Subclasses pass both once at
 * construction, and callers read them directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public RefreshRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Both fields are assigned after the super call and never reassigned.
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
