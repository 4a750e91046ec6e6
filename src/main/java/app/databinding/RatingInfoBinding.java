/*
 * Binds a RatingInfo item and its list position into a rating row. mapBindings fills a ten-slot
 * array: slots 1 to 6 hold tagged views that receive data, slots 7 to 9 come from sViewsWithIds,
 * and slot 0 is the root. Each setter stores its value, sets a dirty bit (0x1 for the rating info,
 * 0x2 for the position) and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then refreshes only the views whose inputs changed. The constructor sets 0x4, which
 * both masks include, so the first pass treats both inputs as changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.BindingAdapters;
import com.ixtarex.world.business.home.widget.SlowLearner;
import com.ixtarex.world.model.RatingInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixtarex.world.R;

public final class RatingInfoBinding extends ItemRatingBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 means ratingInfo changed, 0x2 means position changed, and 0x4 means full rebind.
     * The field holds -1 until the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView5;
    public final TextView mboundView6;

    static {
        sViewsWithIds.put(R.id.avatarImage, 7);
        sViewsWithIds.put(R.id.infoLayout, 8);
        sViewsWithIds.put(R.id.arrowImage, 9);
    }

    public RatingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, tagged views at 1 to 6, and the three listed ids at 7 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
    }

    private RatingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (SlowLearner) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        LinearLayout infoLayout = (LinearLayout) bindings[8];
        // The tags used to locate these data-bound views are cleared once the views are mapped.
        this.nameView.setTag(null);
        ((ShapeConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.learnerView.setTag(null);
        this.scoreView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public final void setRatingInfo(RatingInfo ratingInfo) {
        this.mRatingInfo = ratingInfo;
        synchronized(this) {
            // OR keeps bits already pending, so setting both the info and the position before one
            // rebind refreshes both groups of views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ratingInfoScore = null;
        String ratingInfoBookName = null;
        float scoreFloat = 0f;
        String ratingInfoIntro = null;
        String ratingInfoNowReadCount = null;
        RatingInfo ratingInfo = mRatingInfo;
        Integer position = mPosition;
        String stringValueOfPosition = null;

        // 0x5 matches a ratingInfo change or the initial full pass. With a null ratingInfo, every
        // string stays null and the score stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (ratingInfo != null) {
                // read ratingInfo.score
                ratingInfoScore = ratingInfo.getScore();
                // read ratingInfo.bookName
                ratingInfoBookName = ratingInfo.getBookName();
                // read ratingInfo.intro
                ratingInfoIntro = ratingInfo.getIntro();
                // read ratingInfo.nowReadCount
                ratingInfoNowReadCount = ratingInfo.getNowReadCount();
            }
            // Score text that is not a number, such as "abc", falls back to 0 instead of throwing.
            // "4.5" gives 4.5f.
            if (ratingInfoScore != null) {
                try {
                    scoreFloat = Float.valueOf(ratingInfoScore);
                } catch (NumberFormatException e) {
                    scoreFloat = 0f;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null position shows as "0"; position 3 shows as "3".
            stringValueOfPosition = String.valueOf(position == null ? 0 : position.intValue());
        }
        // The intro goes to nameView, the raw score text to mboundView5, the read count to
        // mboundView6 and the book name to dateView. learnerView receives the parsed float.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.nameView, ratingInfoIntro);
            BindingAdapters.setText(this.mboundView5, ratingInfoScore);
            BindingAdapters.setText(this.mboundView6, ratingInfoNowReadCount);
            this.learnerView.setRatingCount(scoreFloat);
            BindingAdapters.setText(this.dateView, ratingInfoBookName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // scoreView shows the position text, not the score.
            BindingAdapters.setText(this.scoreView, stringValueOfPosition);
        }
    }
}
