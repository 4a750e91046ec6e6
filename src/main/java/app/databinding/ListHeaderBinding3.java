/*
 * Holds typed references to a root layout, two text views and a RecyclerView, and offers a static
 * inflate that builds the binding for R.layout.sweet_words through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

public abstract class ListHeaderBinding3 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView moreText;
    public final TextView titleText;
    public final RecyclerView listView;

    /**
     * Parameters arrive as moreText, listView, rootLayout, titleText, unlike the field order.
     */
    public ListHeaderBinding3(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            TextView moreText,
            RecyclerView listView,
            ConstraintLayout rootLayout,
            TextView titleText) {
        super(_bindingComponent, 0, _root);
        this.moreText = moreText;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static ListHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding registered for this layout, cast here to
        // ListHeaderBinding3; with attachToParent true the view is added to parent, which then
        // must not be null.
        return DataBindingUtil.inflate(inflater, R.layout.sweet_words, parent, attachToParent);
    }
}
