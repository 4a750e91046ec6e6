package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a list inside a refresh layout; both views are fixed once and never replaced.
 */
public abstract class RefreshListBinding5 extends androidx.databinding.uf51uf63uf55uf53_2 {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding5(androidx.databinding.uf41uf60uf61uf5b_2 component,
                               View root,
                               RecyclerView recyclerView,
                               SmartRefreshLayout refreshLayout) {
        // Zero as the second argument, matching the other bindings.
        super(component, 0, root);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
