/*
 * Declares, for a subclass, the typed views of a layout: a ShapeLinearLayout, a FrameLayout and
 * four groups A to D, each made of a TextView, an ImageView and a LinearLayout. The constructor
 * assigns all fourteen fields once. The static inflate returns the layout_uneven_surface binding
 * from DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixtarex.world.R;

public abstract class SectionsBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below rather than at the declaration; being final, it takes
     * no other value.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView titleTextA;
    @NonNull
    public final ImageView iconImageA;
    @NonNull
    public final LinearLayout rowLayoutA;

    @NonNull
    public final TextView titleTextB;
    @NonNull
    public final ImageView iconImageB;
    @NonNull
    public final LinearLayout rowLayoutB;

    @NonNull
    public final TextView titleTextC;
    @NonNull
    public final ImageView iconImageC;
    @NonNull
    public final LinearLayout rowLayoutC;

    @NonNull
    public final TextView titleTextD;
    @NonNull
    public final ImageView iconImageD;
    @NonNull
    public final LinearLayout rowLayoutD;

    @NonNull
    public final ShapeLinearLayout shapeRoot;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments run shapeRoot, frameContainer, then title, icon and row for A, B, C and D in
     * turn. The twelve group views repeat the same three types, so a subclass that shifts one
     * group compiles and binds the wrong row.
     */
    public SectionsBinding(DataBindingComponent bindingComponent, View root,
                           ShapeLinearLayout shapeRoot,
                           FrameLayout frameContainer,
                           TextView titleTextA, ImageView iconImageA, LinearLayout rowLayoutA,
                           TextView titleTextB, ImageView iconImageB, LinearLayout rowLayoutB,
                           TextView titleTextC, ImageView iconImageC, LinearLayout rowLayoutC,
                           TextView titleTextD, ImageView iconImageD, LinearLayout rowLayoutD) {
        super(bindingComponent, 0, root);
        this.shapeRoot = shapeRoot;
        this.frameContainer = frameContainer;
        this.titleTextA = titleTextA;
        this.iconImageA = iconImageA;
        this.rowLayoutA = rowLayoutA;
        this.titleTextB = titleTextB;
        this.iconImageB = iconImageB;
        this.rowLayoutB = rowLayoutB;
        this.titleTextC = titleTextC;
        this.iconImageC = iconImageC;
        this.rowLayoutC = rowLayoutC;
        this.titleTextD = titleTextD;
        this.iconImageD = iconImageD;
        this.rowLayoutD = rowLayoutD;
    }

    /**
     * The generic result is cast to SectionsBinding at this call, so if layout_uneven_surface is
     * bound by an unrelated class a ClassCastException follows.
     */
    public static SectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_uneven_surface, parent, attachToParent);
    }
}
