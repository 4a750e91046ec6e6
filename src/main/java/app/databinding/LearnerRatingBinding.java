/*
 * Binds an IgnoreAll record onto a card. setData stores the record and sets dirty bit 0x1,
 * construction sets bit 0x2, and each then calls requestRebind. executeBindings takes and clears
 * the bits under the lock, reads intro, score, book name and read count once, and parses the score
 * to a float. It writes the four strings to text views and the float to the SlowLearner rating; a
 * null record or score leaves the texts null and the rating 0.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixtarex.world.model.IgnoreAll;

public final class LearnerRatingBinding extends LearnerItemBinding {

    /**
     * Only slots 6 to 8 are found by id. Slots 0 to 5 are not listed, and the constructor clears
     * the tags of the views taken from them.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.cover, 6);
        viewIdIndex.put(R.id.ratingLayout, 7);
        viewIdIndex.put(R.id.iv_watch, 8);
    }
    
    public long dirtyFlags = -1;

    public final TextView titleView;
    
    public final TextView priceView;
    

    public LearnerRatingBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_root, 9, viewIdIndex));
    }
    private LearnerRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.ixtarex.world.business.home.widget.SlowLearner) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.nameView.setTag(null);
        ((com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]).setTag(null);
        // Slots 4 and 5 stay in this class rather than going to the superclass; executeBindings
        // writes the score and the read count into them.
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.learnerView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 0x2 makes the first executeBindings set every view even if setData is never
            // called, because binding tests the mask 0x3, which covers both bits.
            dirtyFlags = 0x2L;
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
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setData landing mid-pass raises its bit
            // again for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String dataBookName = null;
        IgnoreAll data = this.data;
        java.lang.String dataIntro = null;
        java.lang.String dataScore = null;
        java.lang.String dataNowReadCount = null;
        float javaLangObjectsLearnerViewRatingCountDataScoreFFloat = 0f;

        if ((dirtyFlagsLocal & 0x3L) != 0) {

                if (data != null) {
                    // read data.intro
                    dataIntro = data.getIntro();
                    // read data.score
                    dataScore = data.getScore();
                    // read data.bookName
                    dataBookName = data.getBookName();
                    // read data.nowReadCount
                    dataNowReadCount = data.getNowReadCount();
                }

                // Float.valueOf parses the text; for example, "4.5" gives 4.5f for setRatingCount.
                // Text that is not a number throws NumberFormatException out of executeBindings.
                if (dataScore != null) {
                    // read Float.valueOf(data.score)
                    javaLangObjectsLearnerViewRatingCountDataScoreFFloat = java.lang.Float.valueOf(dataScore);
                }
        }
        // On the first pass only bit 0x2 is set, and 0x2 & 0x3 is 2, so the views are set even
        // while data is null.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            androidx.databinding.adapters.BindingAdapters.setText(this.nameView, dataIntro);
            androidx.databinding.adapters.BindingAdapters.setText(this.titleView, dataScore);
            androidx.databinding.adapters.BindingAdapters.setText(this.priceView, dataNowReadCount);
            this.learnerView.setRatingCount(javaLangObjectsLearnerViewRatingCountDataScoreFFloat);
            androidx.databinding.adapters.BindingAdapters.setText(this.descView, dataBookName);
        }
    }

    @Override
    public final void setData(IgnoreAll Data) {
        // The field is written outside the lock; the 0x1 bit raised after it tells the next
        // executeBindings to read it.
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
