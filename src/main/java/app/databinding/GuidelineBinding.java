/*
 * Binds a small layout rooted at a FrameLayout. Its four id'd views are mapped into slots, but
 * none is kept in a field; only slot 0, the root, is touched. The constructor attaches the binding
 * to the root, sets one pending flag and requests a bind, which executeBindings answers by
 * clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.R;

public final class GuidelineBinding extends DataBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    /**
     * 5 slots: the four ids in sViewsWithIds plus the root at slot 0.
     */
    public GuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private GuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, 0, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Nothing is written to views; clearing the flags is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
