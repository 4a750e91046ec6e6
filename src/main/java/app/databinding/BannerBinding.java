package app.databinding;

import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class BannerBinding extends ViewDataBinding {

    /**
     * Index of the layout root within the binding's view array.
     */
    public static final int ROOT_INDEX = 0;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ConvenientBanner banner;

    /**
     * The banner must be the instance inflated with view. The 0 means nothing is observed.
     */
    public BannerBinding(DataBindingComponent bindingComponent, View view, ConvenientBanner banner) {
        super(bindingComponent, 0, view);
        this.banner = banner;
    }

}
