/*
 * Abstract binding holder for a card layout that exposes twenty-eight views as public final
 * fields: texts, images, shaped text views, and linear and constraint layouts. The constructor
 * takes every view as a separate argument in the same order as the field declarations and stores
 * each one. After a subclass builds the binding, callers reach any view directly. This class holds
 * only view references; no data variables or bind logic live here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ProfileBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Every field is final and set exactly once in the constructor. A null passed for a view stays
     * null for the life of the binding.
     */
    public final TextView nameView;
    public final TextView statusView;
    public final TextView titleView;
    public final ImageView avatarImage;
    public final ShapeTextView actionView;
    public final LinearLayout infoLayout;
    public final ShapeTextView tagView;
    public final ShapeConstraintLayout cardLayout;
    public final ShapeLinearLayout badgeLayout;
    public final TextView locationView;
    public final ConstraintLayout headerLayout;
    public final TextView subtitleView;
    public final LinearLayout contentLayout;
    public final TextView priceView;
    public final TextView addressView;
    public final TextView timeView;
    public final ShapeTextView labelView;
    public final ImageView iconImage;
    public final TextView descView;
    public final ImageView arrowImage;
    public final ConstraintLayout footerLayout;
    public final ImageView coverImage;
    public final TextView countView;
    public final TextView dateView;
    public final TextView levelView;
    public final TextView hintView;
    public final ShapeTextView buttonView;
    public final TextView tipView;

    /**
     * Fourteen arguments are TextView, four are ShapeTextView and four are ImageView. A subclass
     * that passes two same-typed views in swapped slots still compiles, but the fields would then
     * point at the wrong views and content would land in the wrong place.
     */
    public ProfileBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , TextView nameView
        , TextView statusView
        , TextView titleView
        , ImageView avatarImage
        , ShapeTextView actionView
        , LinearLayout infoLayout
        , ShapeTextView tagView
        , ShapeConstraintLayout cardLayout
        , ShapeLinearLayout badgeLayout
        , TextView locationView
        , ConstraintLayout headerLayout
        , TextView subtitleView
        , LinearLayout contentLayout
        , TextView priceView
        , TextView addressView
        , TextView timeView
        , ShapeTextView labelView
        , ImageView iconImage
        , TextView descView
        , ImageView arrowImage
        , ConstraintLayout footerLayout
        , ImageView coverImage
        , TextView countView
        , TextView dateView
        , TextView levelView
        , TextView hintView
        , ShapeTextView buttonView
        , TextView tipView
    ) {
        // Passes 0 as the count of observable fields, so the base class watches no observable
        // objects for this binding.
        super(bindingComponent, 0, root);
        this.nameView = nameView;
        this.statusView = statusView;
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.actionView = actionView;
        this.infoLayout = infoLayout;
        this.tagView = tagView;
        this.cardLayout = cardLayout;
        this.badgeLayout = badgeLayout;
        this.locationView = locationView;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.priceView = priceView;
        this.addressView = addressView;
        this.timeView = timeView;
        this.labelView = labelView;
        this.iconImage = iconImage;
        this.descView = descView;
        this.arrowImage = arrowImage;
        this.footerLayout = footerLayout;
        this.coverImage = coverImage;
        this.countView = countView;
        this.dateView = dateView;
        this.levelView = levelView;
        this.hintView = hintView;
        this.buttonView = buttonView;
        this.tipView = tipView;
    }
}
