/*
 * Declares the views of a profile editing form (avatar, name label and input, clear and eye icons,
 * password input, hint, unit, submit button and container) together with a profile value of type
 * ActivatedCharcoal. Subclasses must implement setProfile. The profile field is public and
 * non-final, unlike the view fields, which are set once in the constructor and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.model.ActivatedCharcoal;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class EditProfileBinding2 extends ViewDataBinding  {

    public EditProfileBinding2(DataBindingComponent any, View root
, ShapeableImageView avatarView
                , AppCompatTextView nameLabel, ImageView clearView
                , ConstraintLayout rootLayout, AppCompatEditText inputName
                , TextView hintView, AppCompatTextView unitView, ImageView eyeView
                , AppCompatEditText inputPassword, TextView submitView, FrameLayout container
                 ) {
        // Registers zero observable local fields with the base class.
        super(any, 0, root);
        this.avatarView = avatarView;
        this.nameLabel = nameLabel;
        this.clearView = clearView;
        this.rootLayout = rootLayout;
        this.inputName = inputName;
        this.hintView = hintView;
        this.unitView = unitView;
        this.eyeView = eyeView;
        this.inputPassword = inputPassword;
        this.submitView = submitView;
        this.container = container;
    }
    /**
     * Starts as null; of all the fields declared here, it is the only one that can change after
     * construction.
     */
    public ActivatedCharcoal profile;
    public final ShapeableImageView avatarView;
    public final TextView hintView;
    public final AppCompatTextView nameLabel;
    public final ImageView clearView;

    public final ImageView eyeView;
    public final AppCompatEditText inputPassword;
    public final TextView submitView;
    public final FrameLayout container;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView unitView;

    public final AppCompatEditText inputName;

    /**
     * Abstract, so each concrete binding decides how a new profile is stored and applied to the
     * views.
     */
    public abstract void setProfile(ActivatedCharcoal profile);
}
