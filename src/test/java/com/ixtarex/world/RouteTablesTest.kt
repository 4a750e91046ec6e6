/*
 * Checks that the ARouter route tables can be registered by hand and still resolve. The test loads
 * the group classes from the two generated roots into one map and registers an instance of each
 * with LogisticsCenter before ARouter.init. It then checks that the built-in autowired and
 * interceptor services resolve, and that every route in the app's groups completes to the
 * destination its group declares. Last, when a login group exists, it checks that the e-mail
 * verify route starts its screen with the extra attached.
 */
package com.ixtarex.world

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * arouter-api can't scan dex files here: the route tables loaded before init (as FireBarrier
 * does) make its services and the app's routes reachable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteTablesTest {
    @Test
    fun routeTablesLoadBeforeInit() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        `ARouter$$Root$$app`().loadInto(groups)
        for ((name, group) in groups) {
            // Each group is registered under its name before init, so that init finds the routes
            // already in place.
            LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance())
        }
        ARouter.init(RuntimeEnvironment.getApplication())
        // The "arouter" group comes from the arouter-api root and holds the two services checked
        // next.
        assertTrue(groups.containsKey("arouter"))
        assertNotNull(ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?)
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation())
        for ((name, _) in groups) {
            // The arouter group is skipped here; its services were already checked above.
            if (name == "arouter") continue
            val group = groups[name]!!.getConstructor().newInstance()
            val routes = HashMap<String, com.alibaba.android.arouter.facade.model.RouteMeta>()
            group.loadInto(routes)
            for ((path, meta) in routes) {
                val card = ARouter.getInstance().build(path)
                // completion fills the card's destination from the registered tables. Comparing it
                // with the meta read straight from a fresh group instance shows that both agree
                // for each path, and the path serves as the failure message.
                LogisticsCenter.completion(card)
                assertTrue(path, card.destination == meta.destination)
            }
        }
        if (groups.containsKey("login")) {
            val app = RuntimeEnvironment.getApplication()
            ARouter.getInstance().build("/login/emailVerify").withString("email", "reader@example.com").navigation(app)
            // A navigation started from the application context is only recorded by Robolectric,
            // so the started intent is read back here.
            val started = shadowOf(app).nextStartedActivity
            assertTrue(started.component!!.className.endsWith(".AlpineTundraActivity"))
            assertTrue(started.getStringExtra("email") == "reader@example.com")
        }
    }
}
