package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "featured", as arouter-compiler writes them from the @Route annotations. The
 * activities are named by class name: one that is not built yet is left out of the table.
 */
public class ARouter$$Group$$featured implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The Integer beside each key is the extra's TypeKind code; the injector reads title as a
    // String and homepageCode and placeCode as ints.
    put(atlas, "/featured/classify", "com.ixtarex.world.business.featured.OppositePolarityActivity", new HashMap<String, Integer>(){{put("title", 8); put("homepageCode", 3); put("placeCode", 3); }});
    put(atlas, "/featured/bookList", "com.ixtarex.world.business.featured.SwearAnOathActivity", new HashMap<String, Integer>(){{put("featured_topic", 10); }});
    // Null params: readingList passes no autowired extras.
    put(atlas, "/featured/readingList", "com.ixtarex.world.business.featured.PursueAfterActivity", null);
    put(atlas, "/featured/ratingList", "com.ixtarex.world.business.featured.DifferFromActivity", new HashMap<String, Integer>(){{put("featured_rating", 3); }});
  }

  private static void put(Map<String, RouteMeta> atlas, String path, String activity, Map<String, Integer> params) {
    try {
      // -1 and Integer.MIN_VALUE are the priority and extra @Route uses when none is set.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(activity), path, "featured", params, -1, -2147483648));
    } catch (ClassNotFoundException e) {
    }
  }
}
