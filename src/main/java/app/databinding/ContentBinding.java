/*
 * Gives typed access to a layout holding a button, a frame container, three images and a
 * RecyclerView. The views arrive through the constructor from a concrete subclass and stay fixed
 * for the binding's life, since every field is final, and inflate creates the layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Always zero, set once in the static block; it matches the 0 passed to the base constructor,
     * meaning no observable fields.
     */
    public static final int localFieldCount;
    public final Button actionButton;
    public final FrameLayout container;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView closeImage;
    public final RecyclerView recyclerView;

    static {
        localFieldCount = 0;
    }

    public ContentBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , Button actionButton, FrameLayout container, ImageView leftImage, ImageView rightImage, ImageView closeImage, RecyclerView recyclerView) {
        super(registerComponent, 0, root);
        this.actionButton = actionButton;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast through generics to ContentBinding, so a layout registered with a
        // different binding class throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.activity_comparison_test, parent, attachToParent);
    }
}
