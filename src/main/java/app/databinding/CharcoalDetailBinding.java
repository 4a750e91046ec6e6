/*
 * Binds a profile-editing layout to an ActivatedCharcoal value. The constructor resolves 15 view
 * slots, passes eleven of them to EditProfileBinding2 and schedules a first bind. setProfile
 * stores the profile and sets dirty bit 0x1, while the constructor sets bit 0x2. executeBindings
 * takes a snapshot of the flags and clears them under the lock, then, if either bit is set, copies
 * the nickname and email into two views. The views therefore show a new profile only after the
 * scheduled executeBindings runs, not when setProfile returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.BindingAdapters;

import com.ixtarex.world.model.ActivatedCharcoal;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeView;

import com.ixtarex.world.R;

/**
 * Profile editing binding; it writes the nickname into the name label and the email into the
 * input that Save reads as the email.
 */
public final class CharcoalDetailBinding extends EditProfileBinding2 {

  /**
   * Slots 4 to 14 come from ids; slots 0 to 3 have no entry, so mapBindings fills them from the
   * views' layout tags, which the constructor clears afterwards.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_container, 4);
    sViewsWithIds.put(R.id.close, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.header_bg, 8);
    sViewsWithIds.put(R.id.avatar, 9);
    sViewsWithIds.put(R.id.icon_camera, 10);
    sViewsWithIds.put(R.id.nickname_tv, 11);
    sViewsWithIds.put(R.id.gender, 12);
    sViewsWithIds.put(R.id.email_incorrect, 13);
    sViewsWithIds.put(R.id.save, 14);
  }

  public CharcoalDetailBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is the highest slot, 14, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 15, sViewsWithIds));
  }

  // Views are looked up once and handed on to the base binding
  private CharcoalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[9], (AppCompatTextView) bindings[2],
        (ImageView) bindings[5], (ConstraintLayout) bindings[7], (AppCompatEditText) bindings[3],
        (TextView) bindings[13], (AppCompatTextView) bindings[12], (ImageView) bindings[10],
        (AppCompatEditText) bindings[1], (TextView) bindings[14], (FrameLayout) bindings[4]);
    ShapeView aboutView = (ShapeView) bindings[8];
    TextView statusText = (TextView) bindings[11];
    TextView titleText = (TextView) bindings[6];
    // Each view found through its tag has the tag cleared once the lookup is done.
    this.nameLabel.setTag(null);
    this.inputPassword.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.inputName.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so the first pass writes
        // both views even if setProfile was never called, using null values.
        mDirtyFlags = 0x2L;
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
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The snapshot and reset happen under one lock, so a setProfile call made during the view
        // writes sets a fresh bit and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // The field is read once into a local, so the nickname and email come from the same object
    // even if setProfile replaces the field during the bind.
    ActivatedCharcoal profile = this.profile;
    // Example: after construction the flags are 0x2, so 0x2 & 0x3 = 0x2; after a later setProfile
    // they are 0x1, giving 0x1; both values take the write branch.
    long profileChanged = dirtyFlags & 0x3L;
    String name;
    String email;
    // A null profile still clears both inputs, because the null values are written below.
    if (profileChanged != 0L && profile != null) {
        name = profile.getNickname();
        email = profile.getEmail();
    } else {
        name = null;
        email = null;
    }
    if (profileChanged != 0L) {
        // inputName receives the email and nameLabel the nickname, so code that reads inputName
        // gets the email text.
        BindingAdapters.setText(this.inputName, email);
        BindingAdapters.setText(this.nameLabel, name);
    }
  }

  @Override
  public final void setProfile(ActivatedCharcoal Profile) {
    // The field is assigned before the flag is set under the lock, so a pass that sees bit 0x1
    // also sees this profile.
    this.profile = Profile;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged();
    requestRebind();
  }

  /**
   * Bit 0x1 marks a changed profile and bit 0x2 the initial bind; every access shown is guarded by
   * this object's monitor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
