/*
 * Binds a sign-in panel layout (back and skip controls, email login and register buttons, an 'or'
 * divider between two lines, two social login icons and a policy line) and passes those views into
 * the ReaderPanelBinding constructor. The constructor collects the views by id into an array,
 * passes them on by slot, tags the root and requests a first pass. executeBindings writes no view
 * values; it only resets mDirtyFlags to zero, which ends the pending state.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public final class GridPanelBinding extends ReaderPanelBinding  {

    /**
     * Slots 1 to 14, one per layout id; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.skip_view, 3);
        sViewsWithIds.put(R.id.skip, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.login_email, 7);
        sViewsWithIds.put(R.id.register_email, 8);
        sViewsWithIds.put(R.id.line_left, 9);
        sViewsWithIds.put(R.id.tv_or, 10);
        sViewsWithIds.put(R.id.line_right, 11);
        sViewsWithIds.put(R.id.iv_facebook_login, 12);
        sViewsWithIds.put(R.id.iv_google_login, 13);
        sViewsWithIds.put(R.id.tv_policy, 14);
    }
    public long mDirtyFlags = -1L;
    public GridPanelBinding(androidx.databinding.DataBindingComponent getDefaultComponent, View readerStatusView) {
        // 15 covers slot 0 plus the fourteen ids in the table.
        this(getDefaultComponent, readerStatusView, ViewDataBinding.mapBindings(readerStatusView, 15, sViewsWithIds));
    }

    private GridPanelBinding(DataBindingComponent getDefaultComponent, View readerStatusView, Object[] views) {
        // Slots 9, 11 and 3 (line_left, line_right, skip_view) are cast only to View, so no
        // widget-specific type is assumed for them.
        super(getDefaultComponent, readerStatusView, (ImageView) views[2], (ImageView) views[12], (ImageView) views[13], (View) views[9], (View) views[11], (ShapeTextView) views[7], (ShapeTextView) views[8], (ShapeTextView) views[4], (View) views[3], (TextView) views[10], (TextView) views[14]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(readerStatusView);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
