/*
 * Binds a screen rooted at a LinearLayout. Its 17 id'd views are mapped into slots 1 to 17,
 * fifteen of them are cast and passed to HomeBinding, and the root's plain tag is cleared before
 * this binding is attached to it. A dirty-flag field, read and written under the instance lock,
 * drives hasPendingBindings; executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.ixtarex.world.R;

public final class HomeFragmentBinding2 extends HomeBinding  {

    /**
     * Keys are view ids and values are slot indexes. The private constructor casts by these
     * numbers, so renumbering an entry means updating the matching cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.add_library, 6);
        sViewsWithIds.put(R.id.you_may_also_like, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.bookName, 9);
        sViewsWithIds.put(R.id.readCount_layout, 10);
        sViewsWithIds.put(R.id.iv_watch, 11);
        sViewsWithIds.put(R.id.readCount, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.score, 14);
        sViewsWithIds.put(R.id.previewContent, 15);
        sViewsWithIds.put(R.id.swipe_up_to_read, 16);
        sViewsWithIds.put(R.id.swipe_icon, 17);
    }

    /**
     * 18 slots: the 17 ids below plus slot 0 for the root LinearLayout.
     */
    public HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 18, sViewsWithIds));
    }

    private HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's parameter order, for example slot 6 first as a
        // ShapeTextView and slot 13 as a SlowLearner. Several TextView and ImageView slots share a
        // type, so a misordered pair compiles yet binds the wrong view.
        super(bindingComponent, root, (ShapeTextView) bindings[6], (Banner) bindings[8], (TextView) bindings[9],
                (ImageView) bindings[2], (ImageView) bindings[11], (TextView) bindings[5], (TextView) bindings[15],
                (SlowLearner) bindings[13], (TextView) bindings[12], (SmartRefreshLayout) bindings[4],
                (TextView) bindings[14], (ImageView) bindings[17], (ShapeFrameLayout) bindings[16],
                (TextView) bindings[3], (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting only bit 0 replaces the all-ones initializer that ran when super returned, so a
        // fresh binding reports one pending change.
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
}
