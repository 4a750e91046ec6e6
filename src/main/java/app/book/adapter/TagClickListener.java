/*
 * Records an analytics event when clicked and then opens the /genres/genres route through ARouter,
 * passing the model's cid, type and name as extras; the mode fixed at construction picks the
 * switch branch.
 */
package app.book.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.model.PotassiumSilicate;

import app.analytics.Analytics;

public final class TagClickListener implements View.OnClickListener {

  /**
   * Getters are called only inside onClick, so the extras carry the model's values at the moment
   * of the click.
   */
  public final PotassiumSilicate model;
  public final int mode;

  public TagClickListener(PotassiumSilicate model, int mode) {
    this.mode = mode;
    this.model = model;
  }

  @Override public final void onClick(View v) {
    switch (mode) {
      case 0:
        Analytics.INSTANCE.trackEvent("PotassiumSilicate");
        // The keys cid, type and genres are the names under which the destination receives these
        // values.
        ARouter.getInstance()
            .build("/genres/genres")
            .withInt("cid", model.getCid())
            .withInt("type", model.getType())
            .withString("genres", model.getName())
            .navigation();
        break;
      default:
        Analytics.INSTANCE.trackEvent("PotassiumSilicate");
        ARouter.getInstance()
            .build("/genres/genres")
            .withInt("cid", model.getCid())
            .withInt("type", model.getType())
            .withString("genres", model.getName())
            .navigation();
        break;
    }

          }
}
