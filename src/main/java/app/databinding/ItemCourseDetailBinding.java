/*
 * Fills a course card from an IgnoreAll model. The intro, score, book name and current read count
 * go into text views, and the score, parsed as a float, sets the rating of a SlowLearner widget.
 * setIgnoreAll stores the model, sets dirty bit 0x1 and requests a rebind. The constructor sets
 * bit 0x2, so one pass runs even without a model. Views come from a nine-slot array built by
 * mapBindings: five go to SlowLearnerItemBinding and two text views are kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.BindingAdapters;

import com.ixtarex.world.R;
import com.ixtarex.world.business.home.widget.SlowLearner;
import com.ixtarex.world.model.IgnoreAll;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseDetailBinding extends SlowLearnerItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    // The cover, a linear layout and the like icon are placed at slots 6, 7 and 8 of the bindings
    // array.
    sViewsWithIds.put(R.id.ivCover, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.ivLike, 8);
  }

  /**
   * mboundView1 holds the view from slot 4 and shows the score text. mboundView4 holds slot 5 and
   * shows the read count.
   */
  public final TextView mboundView1;
  public final TextView mboundView4;

  public ItemCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, sViewsWithIds));
  }

  private ItemCourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RoundedImageView) bindings[6],
        (TextView) bindings[2],
        (ImageView) bindings[8],
        (SlowLearner) bindings[3],
        (TextView) bindings[1]
        );
    this.descText.setTag(null);
    ((ShapeConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[4];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[5];
    this.mboundView4.setTag(null);
    this.learnerView.setTag(null);
    this.nameText.setTag(null);
    LinearLayout _internalCallbackLinearLayout0 = (LinearLayout) bindings[7];
    setRootTag(root);
    synchronized (this) {
      // Bit 0x2 requests the first full binding and lies within the 0x3 mask checked in
      // executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public final void setIgnoreAll(com.ixtarex.world.model.IgnoreAll IgnoreAll) {
      this.ignoreAll = IgnoreAll;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged();
      super.requestRebind();
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ignoreAllBookName = null;
    // The field is read once, so every value below comes from the same model even if setIgnoreAll
    // runs meanwhile.
    com.ixtarex.world.model.IgnoreAll ignoreAll = this.ignoreAll;
    java.lang.String ignoreAllNowReadCount = null;
    java.lang.String ignoreAllIntro = null;
    float ignoreAllScoreF = 0f;
    java.lang.String ignoreAllScore = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (ignoreAll != null) {
          // read ignoreAll.intro
          ignoreAllIntro = ignoreAll.getIntro();
          // read ignoreAll.score
          ignoreAllScore = ignoreAll.getScore();
          // read ignoreAll.bookName
          ignoreAllBookName = ignoreAll.getBookName();
          // read ignoreAll.nowReadCount
          ignoreAllNowReadCount = ignoreAll.getNowReadCount();
        }

        // read Float.valueOf(ignoreAll.score)
        java.lang.Float ignoreAllScoreValue = null;
        // For example, the score "4.5" gives a rating of 4.5f. A null score skips parsing, and
        // "n/a" throws and is caught. In both of those cases the rating stays 0, while the score
        // text still shows the raw string.
        try {
          ignoreAllScoreValue = ignoreAllScore != null ? Float.valueOf(ignoreAllScore) : null;
        } catch (NumberFormatException e) {
          // A score that is not a number leaves the rating at 0.
        }
        if (ignoreAllScoreValue != null) {
          ignoreAllScoreF = ignoreAllScoreValue;
        }
    }
    // With a null model, all four texts are set to null and the rating to 0.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.descText, ignoreAllIntro);
      BindingAdapters.setText(this.mboundView1, ignoreAllScore);
      BindingAdapters.setText(this.mboundView4, ignoreAllNowReadCount);
      this.learnerView.setRatingCount(ignoreAllScoreF);
      BindingAdapters.setText(this.nameText, ignoreAllBookName);
    }
  }
}
