/*
 * Abstract binding holder for a layout with a SeekBar, title and hint texts, and count and action
 * shaped text views inside a shaped container. Each view is stored as a public final field set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class RatingLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ShapeLinearLayout containerLayout;
    public final ShapeTextView countView;
    public final AppCompatTextView hintText;
    public final SeekBar seekBar;
    public final ShapeTextView actionView;
    public final AppCompatTextView titleText;

    static {
        // Set in a static block, so DEFAULT_VALUE is read from this class at run time and is not
        // inlined as a constant.
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments come in a different order from the fields. Subclasses must follow this order,
     * because swapping the two AppCompatTextView or the two ShapeTextView arguments gives no
     * compile error.
     */
    public RatingLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ShapeLinearLayout containerLayout
        , SeekBar seekBar
        , AppCompatTextView titleText
        , ShapeTextView countView
        , ShapeTextView actionView
        , AppCompatTextView hintText
    ) {
        super(bindingComponent, 0, root);
        this.containerLayout = containerLayout;
        this.countView = countView;
        this.hintText = hintText;
        this.seekBar = seekBar;
        this.actionView = actionView;
        this.titleText = titleText;
    }
}
