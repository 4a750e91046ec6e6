package app.databinding;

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
    /**
     * Maps 18 view ids to slots 1 to 18; slot 0 is the root ConstraintLayout, the only tagged
     * view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static
    {
        sViewsWithIds.put(2131296600, 1);
        sViewsWithIds.put(2131296599, 2);
        sViewsWithIds.put(2131297517, 3);
        sViewsWithIds.put(2131296582, 4);
        sViewsWithIds.put(2131297502, 5);
        sViewsWithIds.put(2131297331, 6);
        sViewsWithIds.put(2131296812, 7);
        sViewsWithIds.put(2131296956, 8);
        sViewsWithIds.put(2131296813, 9);
        sViewsWithIds.put(2131297522, 10);
        sViewsWithIds.put(2131297332, 11);
        sViewsWithIds.put(2131297164, 12);
        sViewsWithIds.put(2131296972, 13);
        sViewsWithIds.put(2131297165, 14);
        sViewsWithIds.put(2131297110, 15);
        sViewsWithIds.put(2131296871, 16);
        sViewsWithIds.put(2131296757, 17);
        sViewsWithIds.put(2131296756, 18);
    }

    public ActivityWanderAboutBinding(DataBindingComponent bindingComponent, View root)
    {
        // 19 slots are the root plus the 18 mapped ids. The count must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 19, ActivityWanderAboutBinding.sViewsWithIds));
    }

    private ActivityWanderAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot numbers here must match the table. For example, the id put at slot 7 arrives as the
        // first AppCompatEditText.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[18], (AppCompatEditText) bindings[7], (TextView) bindings[9], (TextView) bindings[16], (ImageView) bindings[8], (ImageView) bindings[13], (ShapeTextView) bindings[15], (AppCompatEditText) bindings[12], (TextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        // One pending flag, so hasPendingBindings is true until the first executeBindings.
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
        // There are no expressions to evaluate, so binding only clears the pending flag.
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }
}
