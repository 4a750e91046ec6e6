package app.databinding;

import android.view.View;

import androidx.databinding.uf41uf60uf61uf5b_2;
import androidx.databinding.uf51uf63uf55uf53_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a list inside a pull-to-refresh container; both views are final.
 */
public abstract class RecyclerRefreshBinding2 extends uf51uf63uf55uf53_2 {

    public final RecyclerView listView;

    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding2(uf41uf60uf61uf5b_2 _bindingComponent, View _root, RecyclerView listView,
            SmartRefreshLayout refreshLayout) {
        // No fields are observed, so 0 goes to the base class.
        super(_bindingComponent, 0, _root);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
