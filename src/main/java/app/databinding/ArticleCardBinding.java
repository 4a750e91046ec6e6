/*
 * Binds a layout's root and six id-tagged views into fixed slots and hands four of them to the
 * superclass. The constructor marks the binding dirty and requests a rebind. executeBindings then
 * only clears the flags, since no view here takes a bound value, and hasPendingBindings reports
 * whether that clear is still due.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ArticleCardBinding extends RecyclerPanelBinding {

    /**
     * Maps view ids to slot indices in the array that mapBindings returns; slot 0 is the root, so
     * the array needs seven entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back, 1);
        VIEW_IDS.put(R.id.skip, 2);
        VIEW_IDS.put(R.id.preference_title, 3);
        VIEW_IDS.put(R.id.preference_title_secondary, 4);
        VIEW_IDS.put(R.id.complete, 5);
        VIEW_IDS.put(R.id.tag_list, 6);
    }

    public long dirtyFlags = -1L;

    public ArticleCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, VIEW_IDS));
    }

    private ArticleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 5, 2 and 6, which per VIEW_IDS are back, complete, skip and tag_list.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[6]);
        final TextView thirdText = (TextView) bindings[3];
        final TextView fourthText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
