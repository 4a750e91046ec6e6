/*
 * Holds four views of a reader layout, a CollegeDegree, a BodeWell, a ReadTopMenuView and a shaped
 * done button, handed in by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import com.ixtarex.world.read.view.widget.ReadTopMenuView;
import com.ixtarex.world.read.view.widget.BodeWell;
import com.ixtarex.world.read.view.widget.CollegeDegree;
import com.hjq.shape.view.ShapeTextView;

public abstract class ReaderFooterBinding extends androidx.databinding.ViewDataBinding  {

    public final CollegeDegree degreeView;
    public final BodeWell wellView;
    public final ReadTopMenuView dayView;
    public final ShapeTextView doneButton;

    public ReaderFooterBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , CollegeDegree degreeView, BodeWell wellView, ReadTopMenuView dayView, ShapeTextView doneButton) {
        // Zero observable fields, so the base class watches no data for these views and they
        // change only when code sets them.
        super(registerComponent, 0, root);
        this.degreeView = degreeView;
        this.wellView = wellView;
        this.dayView = dayView;
        this.doneButton = doneButton;
    }

}
