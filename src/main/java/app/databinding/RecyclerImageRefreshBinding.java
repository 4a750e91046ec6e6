/*
 * Holds final references to a RecyclerView, the emptyImage ImageView and a SmartRefreshLayout. The
 * constructor takes the root and the ImageView before the binding component and the list, which
 * differs from the field order, so callers must follow the parameter list, not the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerImageRefreshBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public final ImageView emptyImage;

    public final SmartRefreshLayout refreshLayout;

    public RecyclerImageRefreshBinding(View _root, ImageView emptyImage, DataBindingComponent _bindingComponent,
            RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, _root);
        this.listView = listView;
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
    }
}
