package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three FrameLayout references. The 0 passed up is the local field count, so this binding
 * observes no fields.
 */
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
}
