/*
 * Exposes one LinearLayout from its layout as a final field. Its static inflate builds the binding
 * for the expel_from layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

public abstract class SimpleLinearBinding extends ViewDataBinding {

  public final LinearLayout container;

  public SimpleLinearBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, 0, _root);
    this.container = container;
  }

  /**
   * The result is taken as SimpleLinearBinding by type inference, so a layout bound to another
   * class throws ClassCastException at the return.
   */
  public static SimpleLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.expel_from, parent, attachToParent);
  }
}
