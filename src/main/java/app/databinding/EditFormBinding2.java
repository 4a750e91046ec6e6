/*
 * Holds direct references to the views of an edit form: an image, three shape edit fields, three
 * text labels and one shape text view. Callers can reach these views without looking them up. Its
 * constructor only stores each view it is given and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public abstract class EditFormBinding2 extends ViewDataBinding {

  public final ImageView imageView;

  public final ShapeEditText firstEdit;

  public final ShapeEditText secondEdit;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final ShapeTextView shapeTextView;

  public final TextView thirdTextView;

  public final ShapeEditText thirdEdit;

  /**
   * Each view is stored in the final field of the same name. The caller must keep this argument
   * order, because several arguments share a type and a swap would still compile.
   */
  public EditFormBinding2(DataBindingComponent bindingComponent, View root_, ImageView imageView,
    ShapeEditText firstEdit, ShapeEditText secondEdit, TextView firstTextView,
    TextView secondTextView, ShapeTextView shapeTextView, TextView thirdTextView,
    ShapeEditText thirdEdit) {
    super(bindingComponent, 0, root_);
    this.imageView = imageView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.shapeTextView = shapeTextView;
    this.thirdTextView = thirdTextView;
    this.thirdEdit = thirdEdit;
  }
}
