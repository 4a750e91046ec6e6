/*
 * Binds a screen with a title bar, close button, refresh layout and list: the constructor finds
 * the tagged views once and passes them up to RecyclerImageRefreshBinding. No variables are bound,
 * so a rebind only clears the dirty flag the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixtarex.world.R;

public final class ActivityGroupVelocityBinding extends RecyclerImageRefreshBinding
{
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static
    {
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresher, 4);
        sViewsWithIds.put(R.id.book_list, 5);
    }

    public ActivityGroupVelocityBinding(DataBindingComponent bindingComponent, View root)
    {
        // Six slots: the root plus the five ids, numbered 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, ActivityGroupVelocityBinding.sViewsWithIds));
    }

    private ActivityGroupVelocityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Per the id table, slots 2, 5 and 4 hold close, book_list and refresher.
        super(root, (ImageView) bindings[2], bindingComponent, (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        synchronized (this)
        {
            this.mDirtyFlags = 0x1L;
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
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }
}
