/*
 * Holds final references to a RecyclerView and a SmartRefreshLayout, set once by the constructor.
 * The superclass receives only the binding component and the root view, so subclasses reach these
 * two views through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    public final RecyclerView listView;

    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding2(DataBindingComponent _bindingComponent, View _root, RecyclerView listView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, _root);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
