/*
 * Fills ARouter's path table for the profile group. It maps eight paths to activity classes under
 * the group name and passes a params map only where the target takes injected extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "profile", as arouter-compiler writes them from the @Route annotations. The
 * activities are named by class name: one that is not built yet is left out of the table.
 */
public class ARouter$$Group$$profile implements IRouteGroup {
  /**
   * Each route goes through its own put call, so a failure to load one class does not stop the
   * routes after it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Seven of the eight routes pass null params, so they declare no extras.
    put(atlas, "/profile/settings", "com.ixtarex.world.business.setting.ToPutItSimplyActivity", null);
    put(atlas, "/profile/web", "com.ixtarex.world.business.h5.SlowlyButSurelyActivity", null);
    put(atlas, "/profile/recharge", "com.ixtarex.world.profile.view.activity.CitizenJournalismActivity", null);
    put(atlas, "/profile/passCardHistory", "com.ixtarex.world.profile.view.activity.TurbulentCurrentActivity", null);
    put(atlas, "/profile/userInfo", "com.ixtarex.world.profile.view.activity.OutstandingWorkActivity", null);
    put(atlas, "/profile/closeAccount", "com.ixtarex.world.profile.view.activity.TriassicPeriodActivity", null);
    put(atlas, "/profile/autoUnlock", "com.ixtarex.world.profile.view.activity.InherentRegulationActivity", null);
    // Type code 3 marks an int extra, matching how the featured injectors read their code-3 extras
    // with getIntExtra.
    put(atlas, "/profile/preference", "com.ixtarex.world.profile.view.activity.IndustrialHygieneActivity", new HashMap<String, Integer>(){{put("scope", 3); }});
  }

  private static void put(Map<String, RouteMeta> atlas, String path, String activity, Map<String, Integer> params) {
    // Class.forName also initialises the activity class when it loads it.
    try {
      // RouteType.ACTIVITY means navigation starts the destination with an intent.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(activity), path, "profile", params, -1, -2147483648));
    } catch (ClassNotFoundException e) {
    }
  }
}
