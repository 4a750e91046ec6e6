package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "genres", as arouter-compiler writes them from the @Route annotations. The
 * activities are named by class name: one that is not built yet is left out of the table.
 */
public class ARouter$$Group$$genres implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/genres/genres", "com.ixtarex.world.business.genres.NativeSonActivity", new HashMap<String, Integer>(){{put("cid", 3); put("type", 3); put("genres", 8); }});
    // search lives in another package yet is routed under genres, since groups go by path, not
    // package.
    put(atlas, "/genres/search", "com.ixtarex.world.business.search.MinistryOfCommunicationsActivity", new HashMap<String, Integer>(){{put("search_info", 10); }});
  }

  private static void put(Map<String, RouteMeta> atlas, String path, String activity, Map<String, Integer> params) {
    try {
      // The group name passed to RouteMeta.build must equal the path's first segment and the
      // root's entry.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(activity), path, "genres", params, -1, -2147483648));
    } catch (ClassNotFoundException e) {
    }
  }
}
