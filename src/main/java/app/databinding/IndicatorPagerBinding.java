/*
 * Concrete binding for a pager layout with a back image, a count text, a tab indicator and a
 * ViewPager. It is built by scanning the root view once. mapBindings fills a six-slot array
 * through sViewsWithIds, which maps each view id to its slot. Slot 0 is the root ConstraintLayout.
 * The constructor sets mDirtyFlags and requests a rebind, and hasPendingBindings reports it.
 * executeBindings clears it without touching any view, since this layout binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixtarex.world.R;

public final class IndicatorPagerBinding extends ImagePagerBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.oderBackImage, 1);
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.countView, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public IndicatorPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids registered above at 1 through 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private IndicatorPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ImagePagerBinding takes the back image (slot 2), indicator (4), count (3) and pager (5)
        // in this order, not in slot order.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        FrameLayout backLayout = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x1 is the single invalidation bit. requestRebind then leads to executeBindings,
            // which clears it.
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
}
