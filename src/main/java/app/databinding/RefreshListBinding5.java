/*
 * Holds typed references to a RecyclerView and a SmartRefreshLayout from one layout; a subclass
 * passes both in and they are stored once without null checks.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * recyclerView comes before refreshLayout, matching field order.
     */
    public RefreshListBinding5(androidx.databinding.DataBindingComponent component,
                               View root,
                               RecyclerView recyclerView,
                               SmartRefreshLayout refreshLayout) {
        super(component, 0, root);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
