/*
 * Binds a 32-slot layout by mapping view IDs to array slots through viewIndexMap, casting each
 * slot and handing 28 of the views to ProfileBindingBase. The public constructor calls
 * ViewDataBinding.mapBindings to fill the array, and the private constructor consumes it, tags the
 * root and marks the binding dirty. hasPendingBindings and executeBindings share dirtyFlags under
 * the instance lock. executeBindings only clears the flags, since this binding applies no values.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DetailPageBinding2 extends ProfileBindingBase {

    /**
     * Maps each resource ID to its slot in the bindings array. Slots run 1 to 31 and slot 0 is the
     * root view, so adding a view needs a new index and a larger count passed to mapBindings.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_chapter_name, 1);
        viewIndexMap.put(R.id.tv_preview_content, 2);
        viewIndexMap.put(R.id.content_container, 3);
        viewIndexMap.put(R.id.price_layout, 4);
        viewIndexMap.put(R.id.sale_layout, 5);
        viewIndexMap.put(R.id.sale_icon, 6);
        viewIndexMap.put(R.id.now_coins, 7);
        viewIndexMap.put(R.id.tv_original_coins, 8);
        viewIndexMap.put(R.id.sale_coins_unit, 9);
        viewIndexMap.put(R.id.coins_layout, 10);
        viewIndexMap.put(R.id.coins, 11);
        viewIndexMap.put(R.id.coins_unit, 12);
        viewIndexMap.put(R.id.balance, 13);
        viewIndexMap.put(R.id.lockLayout, 14);
        viewIndexMap.put(R.id.purchase, 15);
        viewIndexMap.put(R.id.btn_video_unlock, 16);
        viewIndexMap.put(R.id.video_count, 17);
        viewIndexMap.put(R.id.auto_unLock, 18);
        viewIndexMap.put(R.id.bonus_can_not_lock_text, 19);
        viewIndexMap.put(R.id.bonus_can_not_lock_tips, 20);
        viewIndexMap.put(R.id.bonus_can_not_lock_tv, 21);
        viewIndexMap.put(R.id.bonus_can_not_lock_iv, 22);
        viewIndexMap.put(R.id.bottomLayout, 23);
        viewIndexMap.put(R.id.passCardTitle, 24);
        viewIndexMap.put(R.id.passCardInfo, 25);
        viewIndexMap.put(R.id.balanc_tv, 26);
        viewIndexMap.put(R.id.read_pass_card, 27);
        viewIndexMap.put(R.id.passCardCount, 28);
        viewIndexMap.put(R.id.special_pass_card, 29);
        viewIndexMap.put(R.id.specialPassCount, 30);
        viewIndexMap.put(R.id.use_pass_card, 31);
    }

    /**
     * Bit set of pending work that starts with every bit set. The constructor narrows it to 0x1,
     * so the binding still reports pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public DetailPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 is the array length and must exceed the highest index in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 32, viewIndexMap));
    }

    private DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 18
        // (auto_unLock) comes first and slot 17 (video_count) last, so each cast must match the
        // type that parameter expects.
        super(
                bindingComponent,
                root,
                (TextView) bindings[18],
                (TextView) bindings[26],
                (TextView) bindings[13],
                (ImageView) bindings[22],
                (ShapeTextView) bindings[19],
                (LinearLayout) bindings[20],
                (ShapeTextView) bindings[21],
                (ShapeConstraintLayout) bindings[23],
                (ShapeLinearLayout) bindings[16],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[12],
                (LinearLayout) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[28],
                (TextView) bindings[24],
                (ShapeTextView) bindings[15],
                (ImageView) bindings[27],
                (TextView) bindings[9],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (ShapeTextView) bindings[31],
                (TextView) bindings[17]);
        // Views not passed on are still cast, checking their types
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        LinearLayout linearLayout25 = (LinearLayout) bindings[25];
        FrameLayout frameLayout4 = (FrameLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root's layout tag and then storing this binding on root lets
        // DataBindingUtil find the binding from the view later.
        setRootTag(root);
        synchronized (this) {
            // Written under the lock because hasPendingBindings and executeBindings read and clear
            // the same field under it.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame, which clears the 0x1 bit set just above.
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
