/*
 * Holds typed references to five views of one layout and a mutable Topic variable; the views are
 * stored once by the constructor, while setTopic is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TopicListBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ImageView backImage;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;
    public final com.ixtarex.world.common.widget.DotWithLayout dotIndicator;
    /**
     * Not assigned in this class, so it is null until a subclass or caller sets it.
     */
    public com.ixtarex.world.model.Topic topic;

    public TopicListBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            RecyclerView recyclerView,
            ImageView backImage,
            SmartRefreshLayout refreshLayout,
            TextView titleText,
            com.ixtarex.world.common.widget.DotWithLayout dotIndicator) {
        super(_bindingComponent, 0, _root);
        this.recyclerView = recyclerView;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.dotIndicator = dotIndicator;
    }

    /**
     * Abstract; a subclass decides whether the Topic is kept in topic and how the views use it.
     */
    public abstract void setTopic(com.ixtarex.world.model.Topic topic);

}
