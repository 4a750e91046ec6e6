/*
 * Exposes twenty-seven views of one screen: a top banner, five shaped cards, nine plain images,
 * three linear lists, a rounded avatar, a PotteryAndPorcelain view, two shaped buttons, a divider
 * and a few labels. A concrete subclass resolves every view and passes them to the constructor,
 * which stores each in a final field in the same order. inflate creates the layout through
 * DataBindingUtil and returns the registered binding. Nothing is observed, so the fields give
 * typed access and the binding itself updates no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.world.business.home.widget.PotteryAndPorcelain;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.ixtarex.world.R;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Fixed at zero by the static block; it equals the 0 the constructor hands to the base class.
     */
    public static final int localFieldCount;
    public final Banner topBanner;
    public final TextView titleText;
    public final ImageView iconOne;
    public final ShapeConstraintLayout cardOne;
    public final ImageView iconTwo;
    public final ShapeConstraintLayout cardTwo;
    public final ImageView iconThree;
    public final ShapeConstraintLayout cardThree;
    public final ImageView iconFour;
    public final LinearLayout listOne;
    public final RoundedImageView avatarView;
    public final ImageView badgeImage;
    public final LinearLayout listTwo;
    public final PotteryAndPorcelain carouselView;
    public final ImageView closeImage;
    public final ShapeTextView primaryButton;
    public final ShapeTextView secondaryButton;
    public final ShapeConstraintLayout cardFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final LinearLayout listThree;
    public final ShapeView dividerView;
    public final TextView countText;
    public final ConstraintLayout bottomLayout;
    public final TextView footerText;
    public final ImageView arrowImage;
    public final ShapeConstraintLayout footerCard;

    static {
        localFieldCount = 0;
    }

    /**
     * With 27 positional arguments, many of one type (nine ImageViews, five
     * ShapeConstraintLayouts, three LinearLayouts, three TextViews, two ShapeTextViews), a
     * misordered call from a subclass still compiles; check each position against the field it
     * fills.
     */
    public ProfileBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , Banner topBanner, TextView titleText, ImageView iconOne, ShapeConstraintLayout cardOne, ImageView iconTwo, ShapeConstraintLayout cardTwo, ImageView iconThree, ShapeConstraintLayout cardThree, ImageView iconFour, LinearLayout listOne, RoundedImageView avatarView, ImageView badgeImage, LinearLayout listTwo, PotteryAndPorcelain carouselView, ImageView closeImage, ShapeTextView primaryButton, ShapeTextView secondaryButton, ShapeConstraintLayout cardFour, ImageView iconFive, ImageView iconSix, LinearLayout listThree, ShapeView dividerView, TextView countText, ConstraintLayout bottomLayout, TextView footerText, ImageView arrowImage, ShapeConstraintLayout footerCard) {
        // The 0 means no observable fields, so no data change triggers a rebind of these views.
        super(registerComponent, 0, root);
        this.topBanner = topBanner;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.cardOne = cardOne;
        this.iconTwo = iconTwo;
        this.cardTwo = cardTwo;
        this.iconThree = iconThree;
        this.cardThree = cardThree;
        this.iconFour = iconFour;
        this.listOne = listOne;
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.listTwo = listTwo;
        this.carouselView = carouselView;
        this.closeImage = closeImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardFour = cardFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.listThree = listThree;
        this.dividerView = dividerView;
        this.countText = countText;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.arrowImage = arrowImage;
        this.footerCard = footerCard;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The registered binding is cast to ProfileBinding through generic inference; a layout
        // mapped to another binding class throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.entrepreneurial_management, parent, attachToParent);
    }
}
