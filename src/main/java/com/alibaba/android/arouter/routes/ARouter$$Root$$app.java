package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * The app's route groups, one ARouter$$Group$$<name> table per first path segment of the
 * @Route paths. A group's table enters the build with its activities; one not built yet is left
 * out.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each name must match the class suffix and its paths' first segment.
    for (String group : new String[] {"featured", "genres", "home", "login", "profile", "read", "splash"}) {
      try {
        // asSubclass throws ClassCastException if a found class is not an IRouteGroup; only a
        // missing class is skipped.
        routes.put(group, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).asSubclass(IRouteGroup.class));
      } catch (ClassNotFoundException e) {
      }
    }
  }
}
