/*
 * Binds a form screen with email and password fields, their clear icons and error texts, plus
 * next, forget-password and create-account views. The constructor maps eighteen ids to slots and
 * hands ten of the views to FormBinding. No variables are bound, so executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public final class ActivityWanderAboutBinding extends FormBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static
    {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.sl_address, 6);
        sViewsWithIds.put(R.id.email_address, 7);
        sViewsWithIds.put(R.id.iv_email_clear, 8);
        sViewsWithIds.put(R.id.email_incorrect, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.sl_password, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.iv_pwd_clear, 13);
        sViewsWithIds.put(R.id.password_incorrect, 14);
        sViewsWithIds.put(R.id.next, 15);
        sViewsWithIds.put(R.id.forget_password, 16);
        sViewsWithIds.put(R.id.create_account_pre, 17);
        sViewsWithIds.put(R.id.create_account, 18);
    }

    public ActivityWanderAboutBinding(DataBindingComponent bindingComponent, View root)
    {
        // Nineteen slots: root at 0 plus ids 1 to 18; background, labels and field wrappers are
        // located but not kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 19, ActivityWanderAboutBinding.sViewsWithIds));
    }

    private ActivityWanderAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot numbers follow the id table: 2 back, 18 create_account, 7 email, 9 email error, 16
        // forget_password, 8 and 13 clear icons, 15 next, 12 password, 14 password error.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[18], (AppCompatEditText) bindings[7], (TextView) bindings[9], (TextView) bindings[16], (ImageView) bindings[8], (ImageView) bindings[13], (ShapeTextView) bindings[15], (AppCompatEditText) bindings[12], (TextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        // mDirtyFlags is read and written only under this lock; setting it to 1 keeps
        // hasPendingBindings true until the first executeBindings.
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags == 0L) return false;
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
