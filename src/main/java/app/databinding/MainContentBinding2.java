/*
 * Declares typed fields for the twenty-one views of a content screen: header, body and footer
 * frames, two RecyclerViews, a refresh layout, several icons and text views, and three
 * shape-styled buttons. A subclass passes all of them in one constructor call. Each field is
 * final, so the references are fixed once the binding is built, and no setter or bound value is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.ixtarex.world.common.widget.SubmissionOfTenderView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MainContentBinding2 extends ViewDataBinding  {

    /**
     * Argument order must match the subclass call exactly. Many parameters share a type (five
     * TextView, four ImageView, three ShapeFrameLayout, three ShapeTextView, two RecyclerView), so
     * swapping two of the same type still compiles but wires the wrong view.
     */
    public MainContentBinding2(DataBindingComponent any, View root
, SubmissionOfTenderView tenderView
                , TextView tenderTitle, ShapeFrameLayout headerLayout
                , ImageView iconView, RoundedImageView avatarView, ShapeFrameLayout bodyLayout
                , ImageView arrowView, SlowLearner learnerView, ShapeTextView actionButton
                , SmartRefreshLayout refreshLayout, RecyclerView listView, ShapeFrameLayout footerLayout
                , ImageView closeView, ImageView backView, RecyclerView secondListView
                , TextView subtitleView, TextView captionView, ShapeTextView tagButton
                , TextView priceView, ShapeTextView confirmButton, TextView remarkView
                ) {
        // The count of observable local fields given to the base class is 0.
        super(any, 0, root);
        this.tenderView = tenderView;
        this.tenderTitle = tenderTitle;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.bodyLayout = bodyLayout;
        this.arrowView = arrowView;
        this.learnerView = learnerView;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.closeView = closeView;
        this.backView = backView;
        this.secondListView = secondListView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.tagButton = tagButton;
        this.priceView = priceView;
        this.confirmButton = confirmButton;
        this.remarkView = remarkView;
    }
    public final SubmissionOfTenderView tenderView;
    public final TextView tenderTitle;
    public final ShapeFrameLayout headerLayout;
    public final ImageView iconView;
    public final RoundedImageView avatarView;
    public final ShapeFrameLayout bodyLayout;
    public final ImageView arrowView;
    public final SlowLearner learnerView;
    public final ShapeTextView actionButton;
    public final SmartRefreshLayout refreshLayout;
    /**
     * listView and secondListView are separate lists; each needs its own adapter and layout
     * manager before it shows any items.
     */
    public final RecyclerView listView;
    public final ShapeFrameLayout footerLayout;
    public final ImageView closeView;
    public final ImageView backView;
    public final RecyclerView secondListView;
    public final TextView subtitleView;
    public final TextView captionView;

    public final ShapeTextView tagButton;
    public final TextView priceView;
    public final ShapeTextView confirmButton;
    public final TextView remarkView;
}
