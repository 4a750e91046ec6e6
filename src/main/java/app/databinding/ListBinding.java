package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

/**
 * Base binding for a list layout with header, list, empty layout and footer views.
 */
public abstract class ListBinding extends androidx.databinding.uf51uf63uf55uf53_2  {

    public final TextView headerText;
    public final RecyclerView itemList;
    public final ConstraintLayout emptyLayout;
    public final TextView footerText;

    public ListBinding(androidx.databinding.uf41uf60uf61uf5b_2 registerComponent, View root
        , TextView headerText, RecyclerView itemList, ConstraintLayout emptyLayout, TextView footerText) {
        // The 0 is the count of observed local fields.
        super(registerComponent, 0, root);
        this.headerText = headerText;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.footerText = footerText;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.what_a_pity, parent, attachToParent);
    }
}
