/*
 * Abstract binding that only forwards its component, count and root view to ViewDataBinding;
 * noneValue is zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

    public static final int noneValue = 0;

    public PlaceholderBinding2(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
