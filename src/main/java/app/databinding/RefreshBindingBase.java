/*
 * Abstract binding holder for a screen with a SmartRefreshLayout, a RecyclerView, back, close and
 * root images, a shapeable avatar image, a RelevantCostView, a frame container, a shaped bottom
 * bar and a root ConstraintLayout. The constructor receives all ten views in the same order as the
 * field declarations and keeps each as a public final field for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.common.widget.RelevantCostView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView backImage;
    public final ShapeableImageView avatarImage;
    public final FrameLayout containerLayout;
    public final RelevantCostView costView;
    public final RecyclerView listView;
    public final ImageView closeImage;
    public final ShapeLinearLayout bottomLayout;
    public final ImageView rootImage;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    /**
     * backImage, closeImage and rootImage are all ImageView. Passing two of them in swapped slots
     * compiles but points the fields at the wrong views.
     */
    public RefreshBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ImageView backImage
        , ShapeableImageView avatarImage
        , FrameLayout containerLayout
        , RelevantCostView costView
        , RecyclerView listView
        , ImageView closeImage
        , ShapeLinearLayout bottomLayout
        , ImageView rootImage
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout rootLayout
    ) {
        // Passes 0 as the count of observable fields, so the base class tracks no observable
        // objects here.
        super(bindingComponent, 0, root);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.costView = costView;
        this.listView = listView;
        this.closeImage = closeImage;
        this.bottomLayout = bottomLayout;
        this.rootImage = rootImage;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }
}
