/*
 * Binds a form layout rooted at a NestedScrollView. It maps its 14 id'd views into slots, passes
 * eight of them to EditFormBinding2, attaches this binding to the root and requests a first bind.
 * Pending state lives in mDirtyFlags, guarded by the instance lock, and executeBindings just
 * resets it because no view is written from data.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class EditFormBinding3 extends EditFormBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.create_account, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.email_address, 5);
        sViewsWithIds.put(R.id.email_incorrect, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
        sViewsWithIds.put(R.id.set_password, 8);
        sViewsWithIds.put(R.id.tv_confirm_password, 9);
        sViewsWithIds.put(R.id.confirm_password, 10);
        sViewsWithIds.put(R.id.password_incorrect, 11);
        sViewsWithIds.put(R.id.next, 12);
        sViewsWithIds.put(R.id.have_account, 13);
        sViewsWithIds.put(R.id.login, 14);
    }

    /**
     * 15 is the slot count: the 14 ids in sViewsWithIds plus slot 0 for the root.
     */
    public EditFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 15, sViewsWithIds));
    }

    private EditFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 5 and 8 are all ShapeEditText, so swapping two of them still compiles and
        // casts cleanly but wires the wrong field. Keep this order matched exactly to the
        // superclass parameters.
        super(bindingComponent, root, (ImageView) bindings[2], (ShapeEditText) bindings[10],
                (ShapeEditText) bindings[5], (TextView) bindings[6], (TextView) bindings[14],
                (ShapeTextView) bindings[12], (TextView) bindings[11], (ShapeEditText) bindings[8]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the read takes the same lock that executeBindings uses to
     * clear the flags.
     */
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
