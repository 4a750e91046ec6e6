/*
 * Binds a scrollable page layout that carries no bound data. The public constructor has
 * mapBindings fill a 41-slot array, placing each id-marked view through viewIdIndex. The private
 * constructor casts 27 of those slots to their view types and passes them to the superclass in its
 * parameter order. The NestedScrollView in slot 0 only has its tag cleared. Construction sets one
 * dirty bit and requests a rebind, and executeBindings just clears the flags, since there is
 * nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixtarex.world.R;

public final class HomePageBinding extends ProfileBinding {

    /**
     * Ids take slots 1 through 40, each once, which is why 41 is the array size passed to
     * mapBindings; slot 0 stays free for the NestedScrollView.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.background_view2, 1);
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(R.id.done, 3);
        viewIdIndex.put(R.id.user_layout, 4);
        viewIdIndex.put(R.id.header_bg, 5);
        viewIdIndex.put(R.id.header, 6);
        viewIdIndex.put(R.id.login_layout, 7);
        viewIdIndex.put(R.id.ivArrow, 8);
        viewIdIndex.put(R.id.login, 9);
        viewIdIndex.put(R.id.user_name, 10);
        viewIdIndex.put(R.id.user_id, 11);
        viewIdIndex.put(R.id.inbox_layout, 12);
        viewIdIndex.put(R.id.inbox_icon, 13);
        viewIdIndex.put(R.id.inbox, 14);
        viewIdIndex.put(R.id.red_dot, 15);
        viewIdIndex.put(R.id.pass_card_layout, 16);
        viewIdIndex.put(R.id.pass_card_icon, 17);
        viewIdIndex.put(R.id.pass_card, 18);
        viewIdIndex.put(R.id.hashtags_layout, 19);
        viewIdIndex.put(R.id.hashtags_icon, 20);
        viewIdIndex.put(R.id.hashtags, 21);
        viewIdIndex.put(R.id.banner, 22);
        viewIdIndex.put(R.id.indicator, 23);
        viewIdIndex.put(R.id.onlineService, 24);
        viewIdIndex.put(R.id.onlineService_icon, 25);
        viewIdIndex.put(R.id.onlineService_tv, 26);
        viewIdIndex.put(R.id.service_arrow, 27);
        viewIdIndex.put(R.id.msg_count, 28);
        viewIdIndex.put(R.id.feedback_layout, 29);
        viewIdIndex.put(R.id.feedback_icon, 30);
        viewIdIndex.put(R.id.feedback_tv, 31);
        viewIdIndex.put(R.id.follow_us_layout, 32);
        viewIdIndex.put(R.id.follow_us_icon, 33);
        viewIdIndex.put(R.id.follow_us_tv, 34);
        viewIdIndex.put(R.id.verify_email_layout, 35);
        viewIdIndex.put(R.id.verify_email_icon, 36);
        viewIdIndex.put(R.id.verify_email_tv, 37);
        viewIdIndex.put(R.id.find_more_layout, 38);
        viewIdIndex.put(R.id.find_more_icon, 39);
        viewIdIndex.put(R.id.find_more_tv, 40);
    }
    
    /**
     * The initializer sets all ones and runs only after the superclass constructor returns. The
     * constructor body then narrows the value to 0x1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    

    public HomePageBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_root, 41, viewIdIndex));
    }
    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at run time, so a view whose type doesn't match its slot fails
        // construction with ClassCastException; for example, a plain View at slot 22 where a
        // Banner is expected. Order follows the superclass constructor: the Banner from slot 22
        // comes first, then the done TextView from slot 3.
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[39]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtarex.world.business.home.widget.PotteryAndPorcelain) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hjq.shape.view.ShapeView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[35]
            );
        (( androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // The lock pairs with hasPendingBindings and executeBindings, which read and clear the
        // same field.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since this class has no
            // setter that raises a bit again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every bit at once, because no view here takes a bound value.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
