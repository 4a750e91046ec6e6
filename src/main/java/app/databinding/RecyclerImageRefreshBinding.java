package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.uf41uf60uf61uf5b_2;
import androidx.databinding.uf51uf63uf55uf53_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a list, an empty-state image and a pull-to-refresh container.
 */
public abstract class RecyclerImageRefreshBinding extends uf51uf63uf55uf53_2 {

    public final RecyclerView listView;

    public final ImageView emptyImage;

    public final SmartRefreshLayout refreshLayout;

    /**
     * The root view comes first here, ahead of the binding component, so callers must pass the
     * arguments in this order.
     */
    public RecyclerImageRefreshBinding(View _root, ImageView emptyImage, uf41uf60uf61uf5b_2 _bindingComponent,
            RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, _root);
        this.listView = listView;
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
    }
}
