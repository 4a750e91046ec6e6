/*
 * Binds a layout rooted at a FrameLayout. Ten views are mapped by id into slots 1 to 10, and seven
 * of them are cast and passed to StudyAbroadBinding. After construction the binding is attached to
 * the root with one dirty bit set; hasPendingBindings reads that bit under the instance lock, and
 * executeBindings clears it without updating views.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.common.widget.StudyingAbroadView;

public final class StudyAbroadBinding2 extends StudyAbroadBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.tv_user_coins, 2);
        sViewsWithIds.put(R.id.coins_msg, 3);
        sViewsWithIds.put(R.id.ll_payment_methods, 4);
        sViewsWithIds.put(R.id.payment_by, 5);
        sViewsWithIds.put(R.id.rv_payment_list, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.moreGoods, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }

    /**
     * 11 slots: ten ids plus the root at slot 0.
     */
    public StudyAbroadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
    }

    private StudyAbroadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 6 are both RecyclerView and are passed in that order; swapping them compiles
        // and casts fine but gives each superclass field the other list.
        super(bindingComponent, root, (ImageView) bindings[9], (LinearLayout) bindings[4],
                (StudyingAbroadView) bindings[10], (TextView) bindings[8], (RecyclerView) bindings[7],
                (RecyclerView) bindings[6], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the constructor's bit 0 until executeBindings has run and zeroed the
     * flags.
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
