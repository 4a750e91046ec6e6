package app.databinding;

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

/**
 * Binds a 32-slot layout. The map assigns view IDs to slots 1 to 31, and slot 0 is the root
 * ConstraintLayout.
 */
public final class DetailPageBinding2 extends ProfileBindingBase {

    /**
     * Every slot index here must stay below the count of 32 passed in the constructor, or the
     * bindings array is too short for it.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131297484, 1);
        viewIndexMap.put(2131297524, 2);
        viewIndexMap.put(2131296745, 3);
        viewIndexMap.put(2131297184, 4);
        viewIndexMap.put(2131297254, 5);
        viewIndexMap.put(2131297253, 6);
        viewIndexMap.put(2131297123, 7);
        viewIndexMap.put(2131297520, 8);
        viewIndexMap.put(2131297252, 9);
        viewIndexMap.put(2131296713, 10);
        viewIndexMap.put(2131296711, 11);
        viewIndexMap.put(2131296716, 12);
        viewIndexMap.put(2131296604, 13);
        viewIndexMap.put(2131297023, 14);
        viewIndexMap.put(2131297195, 15);
        viewIndexMap.put(2131296660, 16);
        viewIndexMap.put(2131297577, 17);
        viewIndexMap.put(2131296594, 18);
        viewIndexMap.put(2131296619, 19);
        viewIndexMap.put(2131296620, 20);
        viewIndexMap.put(2131296621, 21);
        viewIndexMap.put(2131296618, 22);
        viewIndexMap.put(2131296632, 23);
        viewIndexMap.put(2131297160, 24);
        viewIndexMap.put(2131297159, 25);
        viewIndexMap.put(2131296603, 26);
        viewIndexMap.put(2131297209, 27);
        viewIndexMap.put(2131297158, 28);
        viewIndexMap.put(2131297352, 29);
        viewIndexMap.put(2131297350, 30);
        viewIndexMap.put(2131297557, 31);
    }

    public long dirtyFlags = -1L;

    public DetailPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 is one more than the highest mapped slot, 31, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 32, viewIndexMap));
    }

    private DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Swapping two views of the
        // same type still compiles but binds the wrong view.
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
        setRootTag(root);
        synchronized (this) {
            // Only bit 0x1 is set for the first pass. Any nonzero value counts as pending.
            dirtyFlags = 0x1L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
