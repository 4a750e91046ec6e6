/*
 * Holds five ImageView references for a layout with five icons, supplied by a concrete subclass
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class IconsBinding extends androidx.databinding.ViewDataBinding  {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;

    /**
     * All five parameters are ImageView, so position alone decides which field each view fills; a
     * swap still compiles.
     */
    public IconsBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon) {
        super(registerComponent, 0, root);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

}
