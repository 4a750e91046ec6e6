/*
 * Binds a form layout whose root is a NestedScrollView, using fourteen slots. Seven views go to
 * EditFormBinding and six are only cast, so the constructor throws if the layout changes one of
 * their types. After tagging the root with this binding, it sets mDirtyFlags and calls
 * requestRebind. executeBindings then only resets the flags.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class EditProfileBinding extends EditFormBinding {

  /**
   * Slots 1 to 13 follow the order the ids are put here. The array size 14 passed to mapBindings
   * is this count plus the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.create_account, 3);
    sViewsWithIds.put(R.id.tv_email, 4);
    sViewsWithIds.put(R.id.email_address, 5);
    sViewsWithIds.put(R.id.tv_verify, 6);
    sViewsWithIds.put(R.id.verify_code, 7);
    sViewsWithIds.put(R.id.tv_password, 8);
    sViewsWithIds.put(R.id.set_password, 9);
    sViewsWithIds.put(R.id.tv_confirm_password, 10);
    sViewsWithIds.put(R.id.confirm_password, 11);
    sViewsWithIds.put(R.id.password_incorrect, 12);
    sViewsWithIds.put(R.id.next, 13);
  }

  public long mDirtyFlags = -1L;

  public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, EditProfileBinding.mapBindings(root, 14, sViewsWithIds));
  }

  private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order is not slot order: slot 2 holds the ImageView and slot 11 the first
    // ShapeEditText, followed by slots 5, 13, 12, 9 and 7.
    super(bindingComponent, root, (ImageView) bindings[2], (ShapeEditText) bindings[11], (ShapeTextView) bindings[5],
        (ShapeTextView) bindings[13], (TextView) bindings[12], (ShapeEditText) bindings[9],
        (ShapeEditText) bindings[7]);
    // Views without a field are only checked for their type.
    ImageView avatarView = (ImageView) bindings[1];
    TextView confirmView = (TextView) bindings[3];
    TextView phoneLabel = (TextView) bindings[10];
    TextView nameLabel = (TextView) bindings[4];
    TextView counterLabel = (TextView) bindings[8];
    TextView signatureLabel = (TextView) bindings[6];
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // hasPendingBindings reads the same field under the same lock, so it sees this 1 until
    // executeBindings sets 0.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
}
