/*
 * Concrete binding for a layout with a FrameLayout root holding a shaped container, title and
 * count labels, a RecyclerView and two shaped buttons; views are collected once by id and handed
 * to the base binding. No variables are bound: the constructor sets dirtyFlags to 1 and requests a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether that has
 * happened yet. inflate creates it from its layout through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class TitleBarBinding extends PageListBinding  {

    /**
     * Slots 1 to 6 for six ids, with the root at slot 0, hence an array of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.counts, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_Quit, 5);
        sViewsWithIds.put(R.id.keepReading, 6);
    }
    public long dirtyFlags = -1;

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    // Takes the layout's views, collected once by id, and hands them to the base binding.
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 3, 6, 4, 2, 5; the two ShapeTextViews (6 and 5) and the two
        // TextViews (3 and 2) share types, so swapping either pair compiles but misassigns views.
        super(bindingComponent, root, (ShapeLinearLayout) bindings[1], (TextView) bindings[3], (ShapeTextView) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[2], (ShapeTextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Defers the first bind to a later frame instead of running it inside the constructor.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Nonzero means the pass requested in the constructor has not run yet.
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If the binding registered for this layout is not a TitleBarBinding, the generic return
        // throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.consecutive_days, parent, attachToParent);
    }
}
