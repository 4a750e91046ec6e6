/*
 * Binds a layout of three FrameLayouts that carries no bound data. The public constructor has
 * mapBindings fill a four-slot array using viewIdIndex, and the private one casts slots 1 to 3 and
 * passes them to the superclass. Construction sets one dirty bit and asks for a rebind.
 * executeBindings has nothing to set and only clears the bits.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FrameLayoutsBinding extends TripleFrameBinding {

    /**
     * Ids take slots 1 to 3. Slot 0 is not listed; it holds the LinearLayout whose tag the
     * constructor clears.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.bestselling, 1);
        viewIdIndex.put(R.id.top_rated, 2);
        viewIdIndex.put(R.id.book_sets, 3);
    }
    
    public long dirtyFlags = -1;

    

    public FrameLayoutsBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_root, 4, viewIdIndex));
    }
    private FrameLayoutsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: book_sets (slot 3) goes
        // before top_rated (slot 2), so renumbering a slot means moving its cast.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        (( android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
