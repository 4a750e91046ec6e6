/*
 * Concrete binding for a web page layout under a root ConstraintLayout. It holds a WebView with a
 * shadow view, a loading image and progress bar, a dot layout, position and more views, a cover
 * frame, and an action row with an image and a title. mapBindings fills twelve slots, with the
 * root at 0 and each id in sViewsWithIds at slots 1 to 11. The constructor passes ten of them to
 * WebPageBinding in that class's argument order. The dirty flag is set to 0x1 and a rebind
 * requested at construction; executeBindings only clears it, since no data variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.world.common.widget.DotWithLayout;
import com.ixtarex.world.R;

public final class WebDotBinding extends WebPageBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.webLayout, 1);
        sViewsWithIds.put(R.id.loadingImage, 2);
        sViewsWithIds.put(R.id.positionView, 3);
        sViewsWithIds.put(R.id.moreView, 4);
        sViewsWithIds.put(R.id.coverLayout, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.webShadow, 7);
        sViewsWithIds.put(R.id.dotView, 8);
        sViewsWithIds.put(R.id.actionLayout, 9);
        sViewsWithIds.put(R.id.actionImage, 10);
        sViewsWithIds.put(R.id.titleView, 11);
    }

    public WebDotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids registered above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, sViewsWithIds));
    }

    private WebDotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows WebPageBinding, not slot order: slot 5 (coverLayout) comes first
        // and slot 1 (webLayout) last. Changing a slot number in sViewsWithIds without matching
        // these indexes would cast the wrong views.
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[6]
            , (DotWithLayout) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[7]
            , (WebView) bindings[1]
            );
        TextView titleView = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can later be found from the inflated view.
        setRootTag(root);
        synchronized(this) {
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
