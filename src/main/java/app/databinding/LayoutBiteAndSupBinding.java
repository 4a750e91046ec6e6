/*
 * Binds a SuccessiveElimination item: its types text goes into the button and its intro into the
 * description, while the cover image and book name are passed to EliminationItemBinding.
 * setElimination stores the model, sets bit 0x1 and requests a rebind; executeBindings snapshots
 * and clears the flags, then writes both texts when bit 0x1 or the initial 0x2 is set.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.BindingAdapters;

import com.ixtarex.world.model.SuccessiveElimination;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutBiteAndSupBinding extends EliminationItemBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ShapeTextView button;
    public final TextView description;
    public long mDirtyFlags = -1;

    public LayoutBiteAndSupBinding(DataBindingComponent bindingComponent, View root)
    {
        // Five slots: root, button, description, cover and book name; only cover and bookName
        // appear in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, LayoutBiteAndSupBinding.sViewsWithIds));
    }

    private LayoutBiteAndSupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (TextView) bindings[4], (ShapeableImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.button = (ShapeTextView) bindings[1];
        this.button.setTag((Object) null);
        this.description = (TextView) bindings[2];
        this.description.setTag((Object) null);
        this.setRootTag(root);
        synchronized (this)
        {
            // 0x2 marks the first pass, so the texts are written even if no model is ever set.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void executeBindings()
    {
        String intro = null;
        String typesText = null;
        long mDirtyFlags;
        synchronized (this)
        {
            // Flags are copied and cleared together, so a model set during this pass sets a new
            // bit and gets its own rebind.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SuccessiveElimination mElimination = this.mElimination;
        // With a null model both texts stay null, and null is written to each view.
        if ((mDirtyFlags & 0x3L) != 0x0L && mElimination != null)
        {
            intro = mElimination.getIntro();
            typesText = mElimination.getTypesText();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L)
        {
            BindingAdapters.setText(this.button, typesText);
            BindingAdapters.setText(this.description, intro);
        }
    }

    @Override
    public final void setElimination(SuccessiveElimination elimination)
    {
        this.mElimination = elimination;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged();
        this.requestRebind();
    }

    static
    {
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.bookName, 4);
    }
}
