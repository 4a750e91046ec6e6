package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixtarex.world.R;

/**
 * A binding with no variables over a scrolling home screen; it only finds the child views and
 * passes them to the parent binding.
 */
public final class HomePageBinding extends ProfileBinding {

    /**
     * Slots 1 to 40 map view ids; a view missing from this map gets no field.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131296602, 1);
        // This id comes from a library resource class rather than a literal, so it must match the
        // id the layout uses.
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(2131296790, 3);
        viewIdIndex.put(2131297559, 4);
        viewIdIndex.put(2131296897, 5);
        viewIdIndex.put(2131296896, 6);
        viewIdIndex.put(2131297026, 7);
        viewIdIndex.put(2131296940, 8);
        viewIdIndex.put(2131297024, 9);
        viewIdIndex.put(2131297560, 10);
        viewIdIndex.put(2131297558, 11);
        viewIdIndex.put(2131296926, 12);
        viewIdIndex.put(2131296925, 13);
        viewIdIndex.put(2131296924, 14);
        viewIdIndex.put(2131297219, 15);
        viewIdIndex.put(2131297163, 16);
        viewIdIndex.put(2131297162, 17);
        viewIdIndex.put(2131297161, 18);
        viewIdIndex.put(2131296894, 19);
        viewIdIndex.put(2131296893, 20);
        viewIdIndex.put(2131296892, 21);
        viewIdIndex.put(2131296605, 22);
        viewIdIndex.put(2131296928, 23);
        viewIdIndex.put(2131297132, 24);
        viewIdIndex.put(2131297133, 25);
        viewIdIndex.put(2131297134, 26);
        viewIdIndex.put(2131297292, 27);
        viewIdIndex.put(2131297070, 28);
        viewIdIndex.put(2131296841, 29);
        viewIdIndex.put(2131296840, 30);
        viewIdIndex.put(2131296842, 31);
        viewIdIndex.put(2131296865, 32);
        viewIdIndex.put(2131296864, 33);
        viewIdIndex.put(2131296866, 34);
        viewIdIndex.put(2131297568, 35);
        viewIdIndex.put(2131297567, 36);
        viewIdIndex.put(2131297569, 37);
        viewIdIndex.put(2131296848, 38);
        viewIdIndex.put(2131296847, 39);
        viewIdIndex.put(2131296849, 40);
    }
    
    public long dirtyFlags = -1;

    

    public HomePageBinding(DataBindingComponent _bindingComponent, View _root) {
        // 41 is the size of the array, covering slot 0 for the root plus the forty mapped views;
        // it must grow with the map.
        this(_bindingComponent, _root, mapBindings(_root, 41, viewIdIndex));
    }
    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only some slots are passed on, and in the order the parent constructor takes them. Slots
        // left out, such as 1, 2, 5 and 7, are looked up but not kept, so editing this list means
        // matching it to that constructor.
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
        synchronized(this) {
                // A single bit marks the initial pass, since the layout binds no variables.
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
