/*
 * Connects a layout's views to typed references. The public constructor asks mapBindings to
 * collect five views by id into an array. The private one casts each slot and hands them to the
 * superclass, then marks the binding dirty and requests a rebind. executeBindings only clears the
 * dirty flag, so no view values are set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.ixtarex.world.R;

public final class AvatarListBinding extends AvatarListBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed here
     * and is cast to ConstraintLayout by the private constructor.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.title, 1);
        viewIndices.put(R.id.more, 2);
        viewIndices.put(R.id.recyclerView, 3);
        viewIndices.put(R.id.bannerView, 4);
    }

    public AvatarListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 5, viewIndices));
    }

    private AvatarListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (RoundedImageView) bindings[4],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3],
                (TextView) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
