/*
 * Concrete binding for a layout with a shaped cover image and title and description texts under a
 * root ConstraintLayout. The constructor scans the root once through mapBindings, using
 * sViewsWithIds to place each id in slots 1 to 3, and hands those views to CoverTextBinding. It
 * then marks itself dirty with 0x1 and requests a rebind. executeBindings only clears the flag,
 * since no data is bound, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.ixtarex.world.R;

public final class ShapeImageBinding extends CoverTextBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.descView, 3);
    }

    public ShapeImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3. A slot left null is passed on as
        // null by the casts.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    private ShapeImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
