package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtarex.world.common.widget.CompulsoryExecutionView;
import com.ixtarex.world.common.widget.StudyingAbroadView;
import com.ixtarex.world.read.view.widget.BookStoreView;
import com.ixtarex.world.read.view.widget.GradientElutionView;
import com.ixtarex.world.read.view.widget.MassFraction;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class MultiViewBinding extends ViewDataBinding {

    /**
     * The view that is bound by this variable in the layout.
     */
    public final GradientElutionView gradientView;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final CompulsoryExecutionView executionView;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView firstIcon;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView secondIcon;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView thirdIcon;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView fourthIcon;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final SVGAImageView animationView;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final StudyingAbroadView studyView;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final FrameLayout frameContainer;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final LinearLayout linearContainer;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final MassFraction massFraction;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final BookStoreView bookStoreView;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView firstText;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView secondText;

    /**
     * There are fourteen views, and several arguments share a type: four ImageViews and two
     * TextViews. Each one is assigned by position, so a caller that swaps two same-typed arguments
     * still compiles but leaves the fields pointing at the wrong views. The argument order must
     * therefore follow this signature exactly and not the layout order. The 0 passed up declares
     * that the binding tracks no observable fields, so nothing here is re-bound on data changes.
     * All fields are final and set once, so the views inflated with the root are the only views
     * this binding can ever reach.
     */
    public MultiViewBinding(DataBindingComponent bindingComponent, View view, GradientElutionView gradientView,
                            CompulsoryExecutionView executionView, ImageView firstIcon, ImageView secondIcon,
                            ImageView thirdIcon, ImageView fourthIcon, SVGAImageView animationView,
                            StudyingAbroadView studyView, FrameLayout frameContainer, LinearLayout linearContainer,
                            MassFraction massFraction, BookStoreView bookStoreView, TextView firstText,
                            TextView secondText) {
        super(bindingComponent, 0, view);
        this.gradientView = gradientView;
        this.executionView = executionView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.animationView = animationView;
        this.studyView = studyView;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.massFraction = massFraction;
        this.bookStoreView = bookStoreView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
