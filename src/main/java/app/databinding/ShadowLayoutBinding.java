/*
 * Binds a ConstraintLayout-based layout that carries no bound data. The public constructor has
 * mapBindings fill 15 slots, with ids taking 1 to 14 through viewIdIndex. The private one passes
 * eleven of those slots to the superclass, cast to LinearLayout, TextView or ImageView.
 * Construction sets dirty bit 0x1 and requests a rebind, and executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixtarex.world.R;

public final class ShadowLayoutBinding extends LinearItemsBinding {

    /**
     * These numbers are the array indexes the constructor casts; for example, cacheTv at 8 becomes
     * the second superclass argument. Changing a number without changing its cast breaks that
     * match.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.title_container, 1);
        viewIdIndex.put(R.id.close, 2);
        viewIdIndex.put(R.id.title, 3);
        viewIdIndex.put(R.id.auto_unlock_container, 4);
        viewIdIndex.put(R.id.auto_unLock_layout, 5);
        viewIdIndex.put(R.id.contact_us_layout, 6);
        viewIdIndex.put(R.id.clearCache, 7);
        viewIdIndex.put(R.id.cacheTv, 8);
        viewIdIndex.put(R.id.team_service, 9);
        viewIdIndex.put(R.id.privacy_policy, 10);
        viewIdIndex.put(R.id.version_upgrade, 11);
        viewIdIndex.put(R.id.close_account, 12);
        viewIdIndex.put(R.id.test, 13);
        viewIdIndex.put(R.id.version, 14);
    }
    
    /**
     * All ones from the initializer until the constructor body sets 0x1; executeBindings later
     * resets it to 0.
     */
    public long dirtyFlags = -1;

    

    public ShadowLayoutBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_root, 15, viewIdIndex));
    }
    private ShadowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            );
        (( androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since nothing afterwards
            // raises a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
