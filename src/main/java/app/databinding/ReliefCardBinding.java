/*
 * Shows the book name of an EquitableRelief in a card's text view, alongside a cover image and a
 * toggle. setRelief stores the value, sets bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, passes getBookName()
 * to setText. The constructor starts with 0x2, so the first pass runs that update even if no
 * relief has been set.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.BindingAdapters;
import com.ixtarex.world.common.widget.InteractiveProcessing;
import com.ixtarex.world.model.EquitableRelief;
import com.google.android.material.imageview.ShapeableImageView;

public final class ReliefCardBinding extends ReliefItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.toggle, 3);
    }
    public final TextView mboundView1;
    public long mDirtyFlags = -1L;
    public ReliefCardBinding(androidx.databinding.DataBindingComponent getDefaultComponent, View getFullDate) {
        this(getDefaultComponent, getFullDate, ViewDataBinding.mapBindings(getFullDate, 4, sViewsWithIds));
    }

    private ReliefCardBinding(DataBindingComponent getDefaultComponent, View getFullDate, Object[] views) {
        super(getDefaultComponent, getFullDate, (ShapeableImageView) views[2], (InteractiveProcessing) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        this.mboundView1 = (TextView) views[1];
        this.mboundView1.setTag(null);
        setRootTag(getFullDate);
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Flags are copied and zeroed in one locked step. A setRelief that arrives mid-pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EquitableRelief _relief = mRelief;
        String _reliefBookName = null;

        // Mask 0x3 covers both bits: the first pass gives 0x2 & 0x3 = 0x2, and after setRelief 0x1
        // & 0x3 = 0x1, both nonzero. With a null relief, the name stays null and that null is
        // passed to setText.
        if ((_dirtyFlags & 0x3L) != 0L) {
                if (_relief != null) {
                    _reliefBookName = _relief.getBookName();
                }
        }
        if ((_dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(this.mboundView1, _reliefBookName);
        }
    }
    @Override
    public final void setRelief(EquitableRelief Relief) {

        this.mRelief = Relief;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as the initial 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

}
