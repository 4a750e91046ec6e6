/*
 * Binds a card layout rooted at a ConstraintLayout. The public constructor maps the layout's views
 * by id into slots. The private constructor casts those slots, hands them to the
 * PersonalInfoBinding superclass and schedules a first bind. mDirtyFlags tracks pending work under
 * the instance lock: hasPendingBindings reports it, and executeBindings only clears it without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

import com.ixtarex.world.R;

public final class ConstraintCardBinding extends PersonalInfoBinding  {

    /**
     * Maps view ids to slot indexes 1 to 15; slot 0 is absent because the constructor reads it as
     * the root ConstraintLayout, which gives 16 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close_account_text, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.iv_delete_account_details_1, 7);
        sViewsWithIds.put(R.id.tv_delete_account_details_1, 8);
        sViewsWithIds.put(R.id.iv_delete_account_details_2, 9);
        sViewsWithIds.put(R.id.tv_delete_account_details_2, 10);
        sViewsWithIds.put(R.id.iv_delete_account_details_3, 11);
        sViewsWithIds.put(R.id.tv_delete_account_details_3, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
        sViewsWithIds.put(R.id.btnText1, 14);
        sViewsWithIds.put(R.id.btnText2, 15);
    }

    public ConstraintCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 16, sViewsWithIds));
    }

    private ConstraintCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example the first
        // argument is slot 13, btnSubmit. If the layout changes a view's type, the matching cast
        // throws ClassCastException.
        super(bindingComponent, root, (ShapeConstraintLayout) bindings[13], (ImageView) bindings[2],
                (TextView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11],
                (TextView) bindings[5], (FrameLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run once super returned, and it is
        // overwritten here, so a fresh binding reports exactly one pending bit.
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
