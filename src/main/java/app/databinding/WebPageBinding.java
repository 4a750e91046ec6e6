/*
 * Holds ten views of a web page layout, including a WebView, a ProgressBar and a DotWithLayout, as
 * public final fields. The constructor passes zero observable fields to ViewDataBinding, then
 * copies each argument into the field of the same name, so the fields never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.common.widget.DotWithLayout;

public abstract class WebPageBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final AppCompatImageView backButton;

  public final ImageView avatar;

  public final LinearLayout bottomBar;

  public final ProgressBar progressBar;

  public final DotWithLayout dotIndicator;

  public final AppCompatImageView shareButton;

  public final AppCompatTextView titleText;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  public final View divider;

  public final WebView webView;

  /**
   * Both AppCompatImageView parameters share a type, so subclasses must pass backButton before
   * shareButton or the two fields trade views.
   */
  public WebPageBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout container,
      AppCompatImageView backButton, ImageView avatar, LinearLayout bottomBar, ProgressBar progressBar,
      DotWithLayout dotIndicator, AppCompatImageView shareButton, AppCompatTextView titleText, View divider,
      WebView webView) {
    super(_bindingComponent, 0, _root);
    this.container = container;
    this.backButton = backButton;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.progressBar = progressBar;
    this.dotIndicator = dotIndicator;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.divider = divider;
    this.webView = webView;
  }
}
