/*
 * Abstract base for a layout that exposes one TextView, with a static inflate that builds the
 * binding for R.layout.layout_work_efficiency.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

public abstract class TextBinding extends ViewDataBinding {
  public final TextView textView;

  public TextBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
    super(bindingComponent, 0, root);
    this.textView = textView;
  }

  public static TextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result of DataBindingUtil.inflate is cast to TextBinding on return, so the
    // layout must be bound to a TextBinding subclass or this throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.layout_work_efficiency, parent, attachToParent);
  }
}
