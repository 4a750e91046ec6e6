/*
 * Binds a layout rooted in a FrameLayout with the ids msg, agree and reject, and passes those
 * views to the ButtonPairBinding2 superclass in that class's order. The static inflate method
 * inflates R.layout.episodic_memory through DataBindingUtil, which constructs the binding.
 * Construction clears the root's tag, registers the binding on the root and schedules a rebind,
 * whose executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.view.ShapeTextView;
import com.ixtarex.world.R;

public final class TextPairBinding extends ButtonPairBinding2  {

    /**
     * msg, agree and reject fill slots 1 to 3, so mapBindings is asked for 4 entries with the root
     * in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg, 1);
        sViewsWithIds.put(R.id.agree, 2);
        sViewsWithIds.put(R.id.reject, 3);
    }
    public long mDirtyFlags = -1L;

    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // agree from slot 2 is passed first, then msg from slot 1, both as ShapeTextView, and
        // reject from slot 3 as a TextView.
        super(bindingComponent, root, (ShapeTextView) bindings[2]
            , (ShapeTextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * parent also supplies layout parameters for the inflated root, as with LayoutInflater. When
     * attachToParent is true the root is added to parent as well.
     */
    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.episodic_memory, parent, attachToParent);
    }
}
