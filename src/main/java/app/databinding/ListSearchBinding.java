/*
 * Holds the views of a search screen: back, search and clear buttons, an edit field, filter and
 * sort icons, a result list and a history list, a refresh layout and an empty layout. This
 * abstract class binds no data. Its constructor only stores the ten views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListSearchBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ShapeTextView searchButton;

    public final ImageView clearButton;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView filterIcon;

    public final ImageView sortIcon;

    public final RecyclerView resultList;

    public final AppCompatEditText searchEdit;

    public final LinearLayout emptyLayout;

    public final RecyclerView historyList;

  /**
   * resultList and historyList are both RecyclerView, and several arguments are ImageView. A swap
   * in the call would still compile and leave a field pointing at the wrong view.
   */
  public ListSearchBinding(DataBindingComponent bindingComponent, View root,
    ImageView backButton, ShapeTextView searchButton, ImageView clearButton,
    SmartRefreshLayout refreshLayout, ImageView filterIcon, ImageView sortIcon,
    RecyclerView resultList, AppCompatEditText searchEdit, LinearLayout emptyLayout,
    RecyclerView historyList) {
    super(bindingComponent, 0, root);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.clearButton = clearButton;
    this.refreshLayout = refreshLayout;
    this.filterIcon = filterIcon;
    this.sortIcon = sortIcon;
    this.resultList = resultList;
    this.searchEdit = searchEdit;
    this.emptyLayout = emptyLayout;
    this.historyList = historyList;
  }
}
