package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding whose root is a NestedScrollView. It forwards eight views to EditFormBinding2 and binds
 * no variables.
 */
public final class EditFormBinding3 extends EditFormBinding2  {

    /**
     * View ids fill slots 1 to 14 and slot 0 is the root, so the array length is 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296600, 1);
        sViewsWithIds.put(2131296599, 2);
        sViewsWithIds.put(2131296756, 3);
        sViewsWithIds.put(2131297502, 4);
        sViewsWithIds.put(2131296812, 5);
        sViewsWithIds.put(2131296813, 6);
        sViewsWithIds.put(2131297522, 7);
        sViewsWithIds.put(2131297293, 8);
        sViewsWithIds.put(2131297491, 9);
        sViewsWithIds.put(2131296734, 10);
        sViewsWithIds.put(2131297165, 11);
        sViewsWithIds.put(2131297110, 12);
        sViewsWithIds.put(2131296895, 13);
        sViewsWithIds.put(2131297024, 14);
    }

    /**
     * The length 15 must stay one above the highest slot in sViewsWithIds.
     */
    public EditFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 15, sViewsWithIds));
    }

    private EditFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows EditFormBinding2. Slots 1, 3, 4, 7, 9 and 13 are collected
        // but not forwarded. Casts must match the layout.
        super(bindingComponent, root, (ImageView) bindings[2], (ShapeEditText) bindings[10],
                (ShapeEditText) bindings[5], (TextView) bindings[6], (TextView) bindings[14],
                (ShapeTextView) bindings[12], (TextView) bindings[11], (ShapeEditText) bindings[8]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // One pending bit keeps hasPendingBindings true until the first execution resets it.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
