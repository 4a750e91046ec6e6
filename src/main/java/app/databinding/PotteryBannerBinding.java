package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.world.business.home.widget.PotteryAndPorcelain;
import com.youth.banner.Banner;

import com.ixtarex.world.R;

import androidx.databinding.DataBindingComponent;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public final class PotteryBannerBinding extends HomeHeaderBinding {

    /**
     * A sparse array linking IDs to views that are bound by this binding class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 4 are fixed by these entries. A subclass constructor that reads a binding
        // array must cast each slot to the type of the view with that id.
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.all, 2);
        VIEW_IDS.put(R.id.banner, 3);
        VIEW_IDS.put(R.id.indicator, 4);
    }

    /**
     * This is left at its default of 0 and is set nowhere but executeBindings, so
     * hasPendingBindings reports true only if other code sets it.
     */
    public long dirtyFlags;

    /**
     * The arguments pass straight through to HomeHeaderBinding in this order. No root tag is set
     * and no rebind is requested here.
     */
    public PotteryBannerBinding(DataBindingComponent bindingComponent, View root, TextView firstText,
                                Banner banner, PotteryAndPorcelain porcelain, ConstraintLayout layout,
                                TextView secondText) {
        super(bindingComponent, root, firstText, banner, porcelain, layout, secondText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
