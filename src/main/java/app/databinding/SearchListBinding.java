/*
 * Binds a layout holding an AppCompatEditText, two RecyclerViews, a SmartRefreshLayout, a
 * LinearLayout and several image and text views. mapBindings fills thirteen slots by id, and the
 * private constructor casts ten of them in the superclass's argument order. The slot 0
 * ConstraintLayout only has its tag cleared. The binding is then stored on the root view and
 * marked dirty; the requested rebind reaches executeBindings, which clears the flag without
 * touching any view.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchListBinding extends ListSearchBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.title_layout, 1);
        viewIndices.put(R.id.back, 2);
        viewIndices.put(R.id.search_layout, 3);
        viewIndices.put(R.id.search, 4);
        viewIndices.put(R.id.search_input, 5);
        viewIndices.put(R.id.search_clear, 6);
        viewIndices.put(R.id.search_hint_list, 7);
        viewIndices.put(R.id.refresh_layout, 8);
        viewIndices.put(R.id.search_result_list, 9);
        viewIndices.put(R.id.search_result_empty, 10);
        viewIndices.put(R.id.iv_empty_icon, 11);
        viewIndices.put(R.id.discover_more, 12);
    }

    public SearchListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Thirteen covers slot 0 and the twelve ids, the highest being discover_more at 12.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 13, viewIndices));
    }

    private SearchListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // search_input is at slot 5, so bindings[5] becomes the AppCompatEditText in the eighth
        // view argument. search_hint_list and search_result_list are both RecyclerView, so
        // swapping indices 7 and 9 would compile but bind the wrong lists.
        super(dataBindingComponent, view,
                (ImageView) bindings[2],
                (ShapeTextView) bindings[12],
                (ImageView) bindings[11],
                (SmartRefreshLayout) bindings[8],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (RecyclerView) bindings[7],
                (AppCompatEditText) bindings[5],
                (LinearLayout) bindings[10],
                (RecyclerView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
