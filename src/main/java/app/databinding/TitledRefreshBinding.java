/*
 * Binds a six-slot layout with a title text, a close icon and a refreshable book list, and is the
 * only binding here that applies a value: the title string. setTitle stores mTitle, sets bit 0x1
 * and requests a rebind. executeBindings then copies and clears dirtyFlags under the lock and
 * pushes mTitle into titleView. The constructor's initial bit 0x2 makes the first pass write the
 * title even if setTitle was never called.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.adapters.BindingAdapters;

public final class TitledRefreshBinding extends ListBinding2 {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // No ID maps to slot 1. The constructor still reads slot 1 as the title TextView and
        // clears its tag.
        viewIndexMap.put(R.id.title_container, 2);
        viewIndexMap.put(R.id.close, 3);
        viewIndexMap.put(R.id.refresher, 4);
        viewIndexMap.put(R.id.book_list, 5);
    }

    public long dirtyFlags = -1L;
    public final TextView titleView;

    public TitledRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, viewIndexMap));
    }

    private TitledRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                (ImageView) bindings[3],
                bindingComponent,
                (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[4]);
        // View not passed on is still cast, checking its type
        FrameLayout frameLayout2 = (FrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyState;
        String titleVal;
        synchronized (this) {
            dirtyState = dirtyFlags;
            dirtyFlags = 0L;
        }
        titleVal = this.mTitle;
        // 0x3 covers both bits, so a title change (0x1) or the initial pass (0x2) pushes text. For
        // example, after construction dirtyState is 0x2, and 0x2 & 0x3 = 2, so titleView receives
        // mTitle, which may still be null.
        if ((dirtyState & 0x3L) != 0) {
            BindingAdapters.setText(titleView, titleVal);
        }
    }

    @Override
    public void setTitle(String value) {
        this.mTitle = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
