package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that pass their constructor arguments straight to ViewDataBinding.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public BaseBinding(Object any, int localFieldCount, View root) {
        super(any, localFieldCount, root);
    }

}
