/*
 * Concrete binding for a FrameLayout holding two images and a count label; it resolves the three
 * views by id, passes them with the root to its base binding, and binds no variables, so a bind
 * pass only clears the dirty flag. inflate creates the layout through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

public final class ToolbarBinding extends FrameImageTextBinding  {

    /**
     * Three ids in slots 1 to 3 plus the root in slot 0 give the array size of 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_reward_type, 2);
        sViewsWithIds.put(R.id.tv_reward_count, 3);
    }
    public long dirtyFlags = -1;

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    // Takes the layout's views, collected once by id, and hands them to the base binding.
    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in slot order 0 to 3, the root included.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.frameLayout.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        synchronized(this) {
            // Marks one pending pass so hasPendingBindings is true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        // Schedules that pass for a later frame.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets to 0; no view is updated because nothing is bound.
            dirtyFlags = 0L;
        }
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A layout registered with a binding class other than ToolbarBinding throws
        // ClassCastException here through the generic cast.
        return DataBindingUtil.inflate(inflater, R.layout.marine_biologist, parent, attachToParent);
    }
}
