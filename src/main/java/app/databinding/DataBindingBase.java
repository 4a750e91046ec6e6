/*
 * Thin abstract ViewDataBinding that passes its three constructor arguments unchanged to the base
 * class.
 */
package app.databinding;

import android.view.View;

public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {
    public DataBindingBase(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
