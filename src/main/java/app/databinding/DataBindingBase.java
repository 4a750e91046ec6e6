package app.databinding;

import android.view.View;

public abstract class DataBindingBase extends androidx.databinding.uf51uf63uf55uf53_2 {
    /**
     * Passes its arguments straight through. bindingComponent is typed as Object here.
     */
    public DataBindingBase(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
