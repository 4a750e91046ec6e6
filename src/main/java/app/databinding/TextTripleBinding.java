package app.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.world.R;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class TextTripleBinding extends ViewDataBinding {

    /**
     * Index of the layout root within the binding's view array.
     */
    public static final int ROOT_INDEX = 0;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView detailText;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final AppCompatTextView subtitleText;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView titleText;

    /**
     * The parameter order is detail, subtitle, then title. ContentTextBinding relies on this order
     * when it passes binding slots 3, 2 and then 1.
     */
    public TextTripleBinding(DataBindingComponent bindingComponent, View view, TextView detailText,
                             AppCompatTextView subtitleText, TextView titleText) {
        super(bindingComponent, 0, view);
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static TextTripleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.invite_public_bidding, parent, attachToParent);
    }
}
