/*
 * Abstract binding that holds one mutable text string; subclasses implement setText to store and
 * apply it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding  {

    public TextValueBinding(Object any, int localFieldCount, View root
                 ) {
        super(any, localFieldCount, root);
    }
    public String text;

    public abstract void setText(String text);
}
