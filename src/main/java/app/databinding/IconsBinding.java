package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base binding for a row of five image views.
 */
public abstract class IconsBinding extends androidx.databinding.uf51uf63uf55uf53_2  {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;

    /**
     * The views are all ImageView, so only their position tells them apart.
     */
    public IconsBinding(androidx.databinding.uf41uf60uf61uf5b_2 registerComponent, View root
        , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon) {
        // No observed local fields.
        super(registerComponent, 0, root);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

}
