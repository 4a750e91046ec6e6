// Stand-in for androidx.databinding:databinding-runtime: ViewDataBinding under the escaped name that
// part of the app's binding classes extend.
package androidx.databinding;

import android.view.View;

public abstract class uf51uf63uf55uf53_2 extends ViewDataBinding {

    protected uf51uf63uf55uf53_2(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
