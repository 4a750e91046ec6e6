/*
 * Binds a page layout of sixteen id-mapped views plus the root: mapBindings fills a 17-slot array,
 * the constructor casts fourteen slots to their widget types and passes them to MultiViewBinding,
 * then marks itself dirty and requests a rebind. With no variables, executeBindings only clears
 * the flag, so the class's own state is dirtyFlags, guarded by this object's lock.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.world.common.widget.CompulsoryExecutionView;
import com.ixtarex.world.common.widget.StudyingAbroadView;
import com.ixtarex.world.read.view.widget.BookStoreView;
import com.ixtarex.world.read.view.widget.GradientElutionView;
import com.ixtarex.world.read.view.widget.MassFraction;
import com.opensource.svgaplayer.SVGAImageView;

public final class MainContentBinding extends MultiViewBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Begins at -1 from field init, becomes 1 in the constructor and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id gets a fixed slot from 1 to 16; slot 0 is read as the root ConstraintLayout, so
        // changing a slot here means changing the matching cast below.
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.iv_background, 2);
        viewIdMap.put(R.id.page_header, 3);
        viewIdMap.put(R.id.tv_page_header_title, 4);
        viewIdMap.put(R.id.iv_welfare, 5);
        viewIdMap.put(R.id.iv_welfare_svg, 6);
        viewIdMap.put(R.id.iv_welfare_red_dot, 7);
        viewIdMap.put(R.id.page_view, 8);
        viewIdMap.put(R.id.page_footer, 9);
        viewIdMap.put(R.id.footer_bg, 10);
        viewIdMap.put(R.id.tv_progress_footer, 11);
        viewIdMap.put(R.id.page_menu, 12);
        viewIdMap.put(R.id.book_guide_view, 13);
        viewIdMap.put(R.id.loading_view, 14);
        viewIdMap.put(R.id.errorView, 15);
        viewIdMap.put(R.id.view_directional_recall, 16);
    }

    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 17, viewIdMap));
    }

    private MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow MultiViewBinding's parameter order, not slot order: book_guide_view in slot
        // 13 goes first as GradientElutionView, errorView in slot 15 second as
        // CompulsoryExecutionView; a view whose type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, (GradientElutionView) bindings[13], (CompulsoryExecutionView) bindings[15],
                (ImageView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7],
                (SVGAImageView) bindings[6], (StudyingAbroadView) bindings[14], (FrameLayout) bindings[9],
                (LinearLayout) bindings[3], (MassFraction) bindings[12], (BookStoreView) bindings[8],
                (TextView) bindings[4], (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // Whether a rebind is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // No variables to bind; only clears the dirty flag
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
