/*
 * Holds final references to the views of an input form row: an icon, an edit field, a title, a
 * paste image and a verify button. A subclass passes them in once at construction, and callers
 * then read them directly without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class EditTextFormBinding extends ViewDataBinding {

  public final ImageView imgIcon;

  public final AppCompatEditText inputEditText;

  public final TextView inputTitle;

  public final ImageView pasteButton;

  public final ShapeTextView verifyButton;

  public EditTextFormBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgIcon, AppCompatEditText inputEditText, TextView inputTitle, ImageView pasteButton,
      ShapeTextView verifyButton) {
    // The super call must come first. Each final field is then assigned exactly once and never
    // changes.
    super(_bindingComponent, 0, _root);
    this.imgIcon = imgIcon;
    this.inputEditText = inputEditText;
    this.inputTitle = inputTitle;
    this.pasteButton = pasteButton;
    this.verifyButton = verifyButton;
  }
}
