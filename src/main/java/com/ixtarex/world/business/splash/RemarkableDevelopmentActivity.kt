/*
 * Acts as the launch screen. It drops a duplicate launcher start, opens ShrimpPasteActivity,
 * observes the view model's loading state and loads base config. Then the stored boolean "turn"
 * decides whether initSdk runs at once or a privacy dialog is shown first, with agree and reject
 * actions built with this activity and index 0. initSdk sets up the support SDK and its listeners,
 * analytics, crash reporting and billing, routes a deep link, and then runs a follow-up step.
 */
package com.ixtarex.world.business.splash

import android.content.Intent
import app.analytics.AnalyticsHolder
import app.consent.ConsentListener
import app.databinding.DataBindingBase
import featured.FeaturedViewModel
import featured.loadBaseConfig
import app.network.AncestralTemple
import app.network.HighLatitude
import app.privacy.PrivacyAgreeAction
import privacy.PrivacyDialog
import app.privacy.PrivacyRejectAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.garrimex.event.EventType
import net.garrimex.init.GarriMexSupport
import app.billing.BillingManager
import app.fiscal.EventLogListener
import app.fiscal.SupportState
import app.fiscal.MessageCountListener
import app.fiscal.SuccessListener
import app.network.VpnDetector
import app.fiscal.DeepLinkRouter
import app.fiscal.Step
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex

@Route(path = "/splash/splash")
class RemarkableDevelopmentActivity : MultipurposeUseActivity<DataBindingBase, FeaturedViewModel>() {

    override fun setLayoutId(): Int = R.layout.data_binding_base

    override fun init() {
        // A second launcher start while the app already runs only closes this screen
        if (!isTaskRoot && intent.action == Intent.ACTION_MAIN && intent.categories.contains(Intent.CATEGORY_LAUNCHER)) {
            finish()
            return
        }
        try {
            // A failure to open the next screen is printed and ignored, so the rest of init still
            // runs.
            AppActivities.open(ShrimpPasteActivity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each change of loadingState opens RichesAwaitFragment, and the observer is tied to this
        // activity's lifecycle.
        getViewModel().loadingState
            .observe(this, { RichesAwaitFragment.open(this) })
        loadBaseConfig(getViewModel())
        // A missing "turn" key reads as false, so a first run shows the dialog.
        if (PreferenceManager2.instance.preferences.getBoolean("turn", false)) {
            initSdk()
        } else {
            val dialog = PrivacyDialog().apply {
                contentHolder = PrivacyAgreeAction(this@RemarkableDevelopmentActivity, 0)
                bindingHolder = PrivacyRejectAction(this@RemarkableDevelopmentActivity, 0)
            }
            dialog.show(supportFragmentManager, "CriminalPsychology")
        }
    }

    /**
     * Reports VpnDetector.isVpnConnected, whatever the method's name suggests.
     */
    fun isWifiProxy(): Boolean {
        return VpnDetector.isVpnConnected
    }

    fun initSdk() {
        val nonNull = SupportState.enabled
        val appContext = AppContextHolder.context

        val url = "helpdesk.example"
        val appId = "YOUR_GARRIMEX_APP_ID"
        // The SDK is initialized with the fixed language "en" before its three async listeners are
        // registered, one for each event type.
        GarriMexSupport.initialize(appContext, url, appId, "en")
        GarriMexSupport.registerAsyncEventListener(
            EventType.INITIALIZATION,
            SuccessListener()
        )
        GarriMexSupport.registerAsyncEventListener(
            EventType.MESSAGE_ARRIVAL,
            MessageCountListener()
        )
        GarriMexSupport.registerAsyncEventListener(
            EventType.USER_LOGIN,
            EventLogListener()
        )

        AnalyticsHolder.instance.value.setAnalyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        BillingManager.init()

        // Route a link the app was opened with, otherwise hand the lookup to the SDK executor
        runCatching {
            // A non-blank data URI from the launching intent is routed from this activity.
            // Otherwise the deferred-link callback routes with the application context, since it
            // runs asynchronously. getOrThrow rethrows anything caught, so the wrapper hides no
            // error.
            if (intent.data != null && !intent.data.toString().isBlank()) {
                DeepLinkRouter.handleDeepLink(this, intent.data.toString(), false)
            } else {
                val context = AppContextHolder.context
                val configId = FacebookSdk.getApplicationId()
                val applicationContext = context.applicationContext
                AppLinkData.fetchDeferredAppLinkData(applicationContext, configId) { data ->
                    data?.targetUri?.let { DeepLinkRouter.handleDeepLink(applicationContext, it.toString(), false) }
                }
            }
        }.getOrThrow()

        // Index 1 sets this action apart from the dialog's index-0 agree action.
        val step = PrivacyAgreeAction(this, 1)
        val gdId = PreferenceManager2.instance.preferences.getString("GoogleAdId", "")
        // With no usable stored ad id, AncestralTemple gets a HighLatitude whose onWork wraps the
        // step and whose onError is ConsentListener(7, step). A stored id runs the step directly.
        if (gdId.isNullOrBlank()) {
            AncestralTemple(
                false,
                Mutex(),
                MainScope(),
                Dispatchers.IO,
                HighLatitude().apply {
                    onWork = Step(step, null)
                    onError = ConsentListener(7, step)
                }
            )
        } else {
            step.invoke()
        }
    }

    override fun isCustomWindow(): Boolean {
        return true
    }
}
