package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "read", as arouter-compiler writes them from the @Route annotations. The
 * activities are named by class name: one that is not built yet is left out of the table.
 */
public class ARouter$$Group$$read implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes take bookId with the same type code; bookRead adds chapter and is_jump.
    put(atlas, "/read/bookInfo", "com.ixtarex.world.read.view.activity.SoillessCultureActivity", new HashMap<String, Integer>(){{put("is_deep_link", 0); put("bookId", 3); }});
    put(atlas, "/read/bookRead", "com.ixtarex.world.read.view.activity.SinkInto", new HashMap<String, Integer>(){{put("bookId", 3); put("chapter", 3); put("is_jump", 0); }});
  }

  private static void put(Map<String, RouteMeta> atlas, String path, String activity, Map<String, Integer> params) {
    try {
      // The class name string must match exactly; a mismatch silently drops the route.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(activity), path, "read", params, -1, -2147483648));
    } catch (ClassNotFoundException e) {
    }
  }
}
