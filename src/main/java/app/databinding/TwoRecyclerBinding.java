package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class TwoRecyclerBinding extends ViewDataBinding {

    /**
     * The view that is bound by this variable in the layout.
     */
    public final RecyclerView firstList;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView footerText;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final RecyclerView secondList;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView titleText;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the title
     * first and the footer last. The 0 means no observable fields are tracked.
     */
    public TwoRecyclerBinding(DataBindingComponent bindingComponent, View view, TextView titleText,
                              RecyclerView firstList, RecyclerView secondList, TextView footerText) {
        super(bindingComponent, 0, view);
        this.titleText = titleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.footerText = footerText;
    }

}
