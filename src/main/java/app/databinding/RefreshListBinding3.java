/*
 * Holds final references to five views from one layout, assigned once in the constructor and read
 * directly by callers: a LinearLayout, a RecyclerView, a SmartRefreshLayout and two
 * ShapeTextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  public final LinearLayout bottomBar;

  public final RecyclerView listView;

  public final SmartRefreshLayout refreshLayout;

  public final ShapeTextView confirmButton;

  public final ShapeTextView cancelButton;

  /**
   * confirmButton and cancelButton are both ShapeTextView, so only their position in the argument
   * list decides which field each lands in.
   */
  public RefreshListBinding3(DataBindingComponent _bindingComponent, View _root,
      LinearLayout bottomBar, RecyclerView listView, SmartRefreshLayout refreshLayout,
      ShapeTextView confirmButton, ShapeTextView cancelButton) {
    super(_bindingComponent, 0, _root);
    this.bottomBar = bottomBar;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
