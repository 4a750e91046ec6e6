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

/**
 * Binds a pager screen with an indicator and no variables.
 */
public final class IndicatorPagerBinding extends ImagePagerBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The id named oderBackImage maps to slot 1, which is read below as the FrameLayout
        // backLayout.
        sViewsWithIds.put(R.id.oderBackImage, 1);
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.countView, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public IndicatorPagerBinding(androidx.databinding.uf41uf60uf61uf5b_2 bindingComponent, View root) {
        // The array size of 6 covers the root in slot 0 and the mapped slots 1 to 5.
        this(bindingComponent, root, androidx.databinding.uf51uf63uf55uf53_2.ཡཏཔཚ(root, 6, sViewsWithIds));
    }

    private IndicatorPagerBinding(androidx.databinding.uf41uf60uf61uf5b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        // This view is looked up but not stored in any field.
        FrameLayout backLayout = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ཙཡའཀ(root);
        synchronized(this) {
            // Only the initial bit is set, so a single pass clears all the pending state.
            mDirtyFlags = 0x1L;
        }
        ཅཆཙལ();
    }

    @Override
    public final boolean པཏཉཟ() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void ཚཐཕཆ() {
        synchronized(this) {
            // There are no bound expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
