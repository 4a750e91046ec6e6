package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.uf41uf60uf61uf5b_2;
import androidx.databinding.uf51uf63uf55uf53_2;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

/**
 * Smallest base here. It exposes one LinearLayout besides the root.
 */
public abstract class SimpleLinearBinding extends uf51uf63uf55uf53_2 {

  public final LinearLayout container;

  public SimpleLinearBinding(uf41uf60uf61uf5b_2 _bindingComponent, View _root, LinearLayout container) {
    // The 0 passed up matches the other bindings in this package.
    super(_bindingComponent, 0, _root);
    this.container = container;
  }

  public static SimpleLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.expel_from, parent, attachToParent);
  }
}
