/*
 * Inflates the placeholder layout and looks up its two views by id once, so callers can use the
 * fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtarex.world.R;

/**
 * Views of the placeholder layout: the placeholder image and an overlay drawn above it.
 */
public final class PlaceholderBinding {
    public final View root;
    public final ImageView placeholder;
    public final View overlay;

    private PlaceholderBinding(View root) {
        this.root = root;
        this.placeholder = root.findViewById(R.id.placeholder);
        this.overlay = root.findViewById(R.id.overlay);
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but the view is not attached here.
        View root = inflater.inflate(R.layout.ponder_placeholder, parent, false);
        // When attachToParent is true, parent must not be null. The view is then added last among
        // the parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlaceholderBinding(root);
    }
}
