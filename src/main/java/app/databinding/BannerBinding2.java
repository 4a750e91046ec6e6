/*
 * Binds a layout holding one ConvenientBanner: mapBindings fills a two-slot array from the root,
 * slot 1 goes to BannerBinding, and a dirty flag set in the constructor stays non-zero until the
 * requested rebind runs executeBindings.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;

public final class BannerBinding2 extends BannerBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds -1 until the constructor writes 1; only 0 makes hasPendingBindings return false.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.banner, 1);
    }

    public BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0, read as the root ConstraintLayout, and the banner in slot 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, viewIdMap));
    }

    private BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (ConvenientBanner) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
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
