/*
 * Gives a home screen typed, final access to fifteen views, among them a top button, a banner, an
 * avatar, a badge and a name, a price label, a SlowLearner widget, a SmartRefreshLayout, a cover
 * card and a container frame. This abstract class binds no data. Its constructor only stores the
 * views it is handed, so fragment code can use them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final ShapeTextView topButton;

    public final Banner banner;

    public final TextView welcomeView;

    public final ImageView avatarView;

    public final ImageView badgeView;

    public final TextView nameView;

    public final TextView priceView;

    public final SlowLearner learnerView;

    public final TextView seeAllView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView moreText;

    public final ImageView coverView;

    public final ShapeFrameLayout cardLayout;

    public final TextView footerView;

    public final FrameLayout containerLayout;

  /**
   * The fifteen views follow the root in a fixed order. Many of them are TextView or ImageView, so
   * the compiler cannot catch two swapped arguments of the same type, and a field would then point
   * at the wrong view.
   */
  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root,
    ShapeTextView topButton, Banner banner, TextView welcomeView, ImageView avatarView,
    ImageView badgeView, TextView nameView, TextView priceView, SlowLearner learnerView,
    TextView seeAllView, SmartRefreshLayout refreshLayout, TextView moreText, ImageView coverView,
    ShapeFrameLayout cardLayout, TextView footerView, FrameLayout containerLayout) {
    super(bindingComponent, 0, root);
    this.topButton = topButton;
    this.banner = banner;
    this.welcomeView = welcomeView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.learnerView = learnerView;
    this.seeAllView = seeAllView;
    this.refreshLayout = refreshLayout;
    this.moreText = moreText;
    this.coverView = coverView;
    this.cardLayout = cardLayout;
    this.footerView = footerView;
    this.containerLayout = containerLayout;
  }
}
