/*
 * Holds the views of an input form: two AppCompatEditText fields, several labels, two icons, a
 * clear image and a shaped confirm button. The class is abstract and has no inflate, so instances
 * come from a concrete subclass passing every view to the constructor in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.view.ShapeTextView;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding  {

    public final ImageView clearImage;
    public final TextView hintText;
    public final AppCompatEditText inputEdit;
    public final TextView sendText;
    public final TextView cancelText;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ShapeTextView confirmButton;
    public final AppCompatEditText codeEdit;
    public final TextView errorText;

    /**
     * Five TextView parameters share one type, so a misordered call compiles but swaps labels.
     */
    public FormBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , ImageView clearImage, TextView hintText, AppCompatEditText inputEdit, TextView sendText, TextView cancelText, ImageView backIcon, ImageView searchIcon, ShapeTextView confirmButton, AppCompatEditText codeEdit, TextView errorText) {
        // Zero observable fields, so the base binding keeps no field observers.
        super(registerComponent, 0, root);
        this.clearImage = clearImage;
        this.hintText = hintText;
        this.inputEdit = inputEdit;
        this.sendText = sendText;
        this.cancelText = cancelText;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.confirmButton = confirmButton;
        this.codeEdit = codeEdit;
        this.errorText = errorText;
    }

}
