/*
 * Abstract binding that holds three FrameLayout containers as final fields and offers a static
 * inflate for the vacant_room layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

public abstract class TripleFrameBinding extends ViewDataBinding {

    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;

    public TripleFrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame) {
        super(bindingComponent, 0, root);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }

    /**
     * DataBindingUtil.inflate builds the layout and its binding, and the result is cast to
     * TripleFrameBinding on return. It throws ClassCastException if vacant_room binds to another
     * class. When attachToParent is true, the root is added to parent.
     */
    public static TripleFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.vacant_room, parent, attachToParent);
    }
}
