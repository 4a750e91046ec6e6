/*
 * Takes its views as constructor arguments and passes them straight to the ListBinding superclass
 * instead of mapping them from the root. executeBindings resets the dirty flags, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.ixtarex.world.R;

public final class TitledListBinding extends ListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps title, all and recycler_view to slots 1 to 3, in the same pattern as the id tables
        // of the other bindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Left at its default of 0L and never set by the constructor, so hasPendingBindings reports
     * false from the start and no rebind is scheduled here.
     */
    public long mDirtyFlags;

    public TitledListBinding(DataBindingComponent bindingComponent, View root, TextView titleView,
            RecyclerView listView, ConstraintLayout headerLayout, TextView subtitleView) {
        super(bindingComponent, root, titleView, listView, headerLayout, subtitleView);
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

}
