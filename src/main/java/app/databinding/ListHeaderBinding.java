package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list with a header, the list itself and an empty-state text.
 */
public abstract class ListHeaderBinding extends androidx.databinding.uf51uf63uf55uf53_2  {

    public final TextView headerText;
    public final RecyclerView itemList;
    public final TextView emptyText;

    public ListHeaderBinding(androidx.databinding.uf41uf60uf61uf5b_2 registerComponent, View root
        , TextView headerText, RecyclerView itemList, TextView emptyText) {
        // No observed local fields.
        super(registerComponent, 0, root);
        this.headerText = headerText;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

}
