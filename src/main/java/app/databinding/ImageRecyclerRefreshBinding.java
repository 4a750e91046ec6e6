/*
 * Holds final references to an ImageView, a RecyclerView and a SmartRefreshLayout, set once by the
 * constructor. The constructor takes the root and the ImageView before the binding component, an
 * order unlike the superclass call, so callers must pass arguments in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImageRecyclerRefreshBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public ImageRecyclerRefreshBinding(View _root, ImageView imageView, DataBindingComponent _bindingComponent,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, _root);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
