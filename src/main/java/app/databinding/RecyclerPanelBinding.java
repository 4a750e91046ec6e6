/*
 * Keeps final references to an ImageView, two TextViews and a RecyclerView from one layout, all
 * set once by the constructor. titleText and subtitleText share a type, so only their argument
 * order tells them apart.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView itemList;

  public RecyclerPanelBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView avatarImage, TextView titleText, TextView subtitleText, RecyclerView itemList) {
    super(_bindingComponent, 0, _root);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }
}
