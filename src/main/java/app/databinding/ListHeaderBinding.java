/*
 * Keeps references to a header label, a RecyclerView and a second label, passed in by a concrete
 * subclass; with no inflate here, creation goes through that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView headerText;
    public final RecyclerView itemList;
    public final TextView emptyText;

    public ListHeaderBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , TextView headerText, RecyclerView itemList, TextView emptyText) {
        // Zero observable fields, so no data changes are tracked.
        super(registerComponent, 0, root);
        this.headerText = headerText;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

}
