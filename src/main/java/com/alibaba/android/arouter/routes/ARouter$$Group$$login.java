/*
 * Fills ARouter's path table for the login group. Each of the six paths maps to an activity and
 * the group name, plus the extras that activity takes, keyed by extra name with ARouter's type
 * code as the value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "login", as arouter-compiler writes them from the @Route annotations. The
 * activities are named by class name: one that is not built yet is left out of the table.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * Calling this again overwrites the same six keys, because Map.put replaces an existing path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type code 8 marks a String extra, which is why the login injectors read come_from and email
    // with getString.
    put(atlas, "/login/createAccount", "com.ixtarex.world.business.login.SalaryEarnerActivity", new HashMap<String, Integer>(){{put("come_from", 8); }});
    put(atlas, "/login/email", "com.ixtarex.world.business.login.OvalOfficeActivity", new HashMap<String, Integer>(){{put("come_from", 8); }});
    put(atlas, "/login/login", "com.ixtarex.world.business.login.SedimentaryCycleActivity", new HashMap<String, Integer>(){{put("come_from", 8); }});
    put(atlas, "/login/emailVerify", "com.ixtarex.world.business.login.AlpineTundraActivity", new HashMap<String, Integer>(){{put("email", 8); }});
    // A null params map means the route declares no injected extras.
    put(atlas, "/login/resetPasswordVerify", "com.ixtarex.world.business.login.RadiatorFinActivity", null);
    put(atlas, "/login/resetPassword", "com.ixtarex.world.business.login.FloraAndFaunaActivity", new HashMap<String, Integer>(){{put("email", 8); }});
  }

  private static void put(Map<String, RouteMeta> atlas, String path, String activity, Map<String, Integer> params) {
    try {
      // Priority -1 and extra Integer.MIN_VALUE are the values @Route has when neither is set.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(activity), path, "login", params, -1, -2147483648));
    } catch (ClassNotFoundException e) {
    }
  }
}
