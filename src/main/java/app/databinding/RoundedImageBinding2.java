/*
 * Binds a layout rooted at a FrameLayout with five id'd views; slots 3, 4 and 5, a ShapeTextView
 * and two ImageViews, reach ImageTextBinding. The constructor attaches this binding to the root
 * and marks one pending bind, which executeBindings clears without writing views. The static
 * inflate builds the view tree and its binding in one call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class RoundedImageBinding2 extends ImageTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImage, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.email_login, 3);
        sViewsWithIds.put(R.id.facebook_login, 4);
        sViewsWithIds.put(R.id.google_login, 5);
    }

    /**
     * 6 slots: five ids plus slot 0 for the root.
     */
    public RoundedImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private RoundedImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeTextView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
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

    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * DataBindingUtil.inflate infers this return type, so the layout resource must be bound by
     * this class or the assignment throws ClassCastException. With attachToParent true, the new
     * view is added to parent.
     */
    public static RoundedImageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_laugh_out_loud, parent, attachToParent);
    }
}
