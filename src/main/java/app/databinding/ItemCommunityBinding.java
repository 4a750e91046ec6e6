/*
 * Shows a community's name, trimmed, in a title view. setCommunity stores the model, sets dirty
 * bit 0x1 and requests a rebind. The constructor sets bit 0x2, so the first pass runs even when no
 * model has been set. executeBindings takes and clears the bits under the lock, then writes the
 * text when either bit is set.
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
import com.ixtarex.world.model.AcademicCommunity;

public final class ItemCommunityBinding extends CommunityBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.ivMaster, 2);
  }

  public ItemCommunityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private ItemCommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1],
        (ImageView) bindings[2]
        );
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 0x2 requests a full first binding. It lies inside the 0x3 mask that executeBindings
      // checks.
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
    public final void setCommunity(com.ixtarex.world.model.AcademicCommunity Community) {
      this.mCommunity = Community;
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
      // Reading and zeroing the bits in one locked step matters here. A setCommunity call that
      // lands during binding sets its bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String communityTrim = null;
    java.lang.String communityName = null;
    com.ixtarex.world.model.AcademicCommunity community = mCommunity;

    if ((dirtyFlags & 0x3L) != 0) {

        if (community != null) {
          // read community.name
          communityName = community.getName();
        }

        // A null community or a null name leaves communityTrim null, so the title receives null
        // text. For example, the name "  Chess Club " becomes "Chess Club".
        if (communityName != null) {
          // read (community.name).trim()
          communityTrim = communityName.trim();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.titleView, communityTrim);
    }
  }
}
