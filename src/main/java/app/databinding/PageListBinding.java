/*
 * Keeps six views of a list layout in public final fields, assigned once from constructor
 * arguments with the same names. DEFAULT_VALUE is set to 0 in a static block, so it is not a
 * compile-time constant and cannot serve as a switch case label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class PageListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ShapeLinearLayout container;

    public final TextView title;

    public final ShapeTextView confirmButton;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final ShapeTextView submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored as given, without checks, so a null view passed here stays null in its
     * field.
     */
    public PageListBinding(final DataBindingComponent bindingComponent, final View root,
        final ShapeLinearLayout container, final TextView title, final ShapeTextView confirmButton,
        final RecyclerView recyclerView, final TextView emptyText, final ShapeTextView submitButton) {
        super(bindingComponent, 0, root);
        this.container = container;
        this.title = title;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.submitButton = submitButton;
    }
}
