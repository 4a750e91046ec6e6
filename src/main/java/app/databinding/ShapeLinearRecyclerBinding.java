/*
 * Holds final references to four TextViews, an action ShapeTextView, a ShapeLinearLayout container
 * and a RecyclerView, each set once from the matching constructor argument. It also has a static
 * DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ShapeLinearRecyclerBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at the declaration, so the field is not a
     * compile-time constant and other classes read 0 from this class at run time instead of
     * inlining it.
     */
    public static final int DEFAULT_VALUE;

    public final TextView nameView;

    public final ShapeLinearLayout container;

    public final TextView infoView;

    public final TextView countView;

    public final ShapeTextView actionView;

    public final RecyclerView listView;

    public final TextView descView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShapeLinearRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
            TextView nameView, ShapeLinearLayout container, TextView infoView, TextView countView,
            ShapeTextView actionView, RecyclerView listView, TextView descView) {
        super(_bindingComponent, 0, _root);
        this.nameView = nameView;
        this.container = container;
        this.infoView = infoView;
        this.countView = countView;
        this.actionView = actionView;
        this.listView = listView;
        this.descView = descView;
    }
}
