/*
 * Wraps a layout with a header label, a RecyclerView, a ConstraintLayout and a footer label;
 * inflate builds it through DataBindingUtil and a concrete subclass fills the fields.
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

public abstract class ListBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView headerText;
    public final RecyclerView itemList;
    public final ConstraintLayout emptyLayout;
    public final TextView footerText;

    /**
     * headerText and footerText are both TextView, so passing them in the wrong order compiles but
     * swaps the two labels.
     */
    public ListBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , TextView headerText, RecyclerView itemList, ConstraintLayout emptyLayout, TextView footerText) {
        super(registerComponent, 0, root);
        this.headerText = headerText;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.footerText = footerText;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If the binding registered for this layout is not a ListBinding, the generic cast throws
        // ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.what_a_pity, parent, attachToParent);
    }
}
