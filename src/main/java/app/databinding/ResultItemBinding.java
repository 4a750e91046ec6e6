/*
 * Binds one list item whose TextView, slot 1, shows the book name of a SuccessiveElimination.
 * setElimination stores the item and sets dirty bit 0, while the constructor sets bit 1 for the
 * first full bind. executeBindings takes and clears both bits under the lock, then writes the text
 * when either bit was set.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.BindingAdapters;

import com.ixtarex.world.model.SuccessiveElimination;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ResultItemBinding extends AbstractEliminationBinding  {

    /**
     * Only slots 2 and 3 are keyed by id here; slot 1, the bound TextView, is not in this map, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.tag_tv, 3);
    }

    public ResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private ResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[2], (ShapeTextView) bindings[3],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setElimination(SuccessiveElimination elimination) {
        this.mElimination = elimination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuccessiveElimination elimination = mElimination;
        String bookName = null;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so 0x2 & 0x3 =
        // 0x2 and the text is set, to null if no elimination has been given yet.
        if ((dirtyFlags & 0x3L) != 0) {
                if (elimination != null) {
                    bookName = elimination.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.description, bookName);
        }
    }

    // bit 0: elimination changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
