/*
 * Holds the views of a study-abroad screen: a logo, a content layout, a StudyingAbroadView, a
 * title, a list, a grid and an empty view. The constructor only stores these seven views.
 * DEFAULT_VALUE is a constant set to 0 in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.world.common.widget.StudyingAbroadView;

public abstract class StudyAbroadBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

    public final ImageView logoView;

    public final LinearLayout contentLayout;

    public final StudyingAbroadView studyView;

    public final TextView titleView;

    public final RecyclerView listView;

    public final RecyclerView gridView;

    public final TextView emptyView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * listView and gridView are both RecyclerView, so swapping them in the call would compile and
   * silently exchange the two fields.
   */
  public StudyAbroadBinding(DataBindingComponent bindingComponent, View root,
    ImageView logoView, LinearLayout contentLayout, StudyingAbroadView studyView,
    TextView titleView, RecyclerView listView, RecyclerView gridView, TextView emptyView) {
    super(bindingComponent, 0, root);
    this.logoView = logoView;
    this.contentLayout = contentLayout;
    this.studyView = studyView;
    this.titleView = titleView;
    this.listView = listView;
    this.gridView = gridView;
    this.emptyView = emptyView;
  }
}
