/*
 * Sets up process-wide state when the Android application starts, but only in the main process,
 * the one whose name equals the package name. onCreate first resolves the current process name and
 * caches it in SharedState. In the main process it then publishes the instance through the
 * companion object, creates the app-level ViewModelStore, and initializes MMKV, Env, the ARouter
 * route tables, UI defaults and a shared OkHttpClient, then loads orders in the background. Acting
 * as ViewModelStoreOwner lets appViewModelProvider hand out ViewModels that live as long as the
 * application, which requires the main-process setup to have run first.
 */
package com.ixtarex.world

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.BuildUtil
import com.ixtarex.world.util_code.Env
import com.ixtarex.world.util_code.ToastUtils
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.Cache
import okhttp3.OkHttpClient
import app.extensions.createScope
import app.fiscal.ReportExceptionHandler
import app.network.SharedState
import app.net.http.ApiConfig
import app.net.intercept.AcceptAllHostnameVerifier
import app.net.intercept.CacheControlInterceptor
import app.net.intercept.ParamEncodeInterceptor
import app.net.intercept.RequestInterceptor
import app.net.intercept.ResponseDecodeInterceptor
import app.net.intercept.SafeGuardInterceptor
import app.net.ssl.TrustAll
import app.order.OrderStore
import app.ui.ClickHandler

class FireBarrier:Application(), ViewModelStoreOwner {
    /**
     * Assigned only during main-process setup in onCreate; reading it before then, or in another
     * process, throws UninitializedPropertyAccessException.
     */
    lateinit var mAppViewModelStore:ViewModelStore
    /**
     * Created on the first read of appViewModelProvider and reused after that.
     */
    var appViewModelFactory:ViewModelProvider.AndroidViewModelFactory? = null


    /**
     * Launches on an IO scope but switches straight to Main, so toast, SVGA and SmartRefreshLayout
     * defaults are applied on the main thread after onCreate returns rather than during it;
     * failures go to ReportExceptionHandler.
     */
    fun initUi(){
        createScope(Dispatchers.IO)
            .launch(ReportExceptionHandler(CoroutineExceptionHandler)) {
                //切换到主线程
                withContext(Dispatchers.Main) {
                    //初始化一些样式设置
                    ToastUtils.style = "dark"
                    //布局位置
                    ToastUtils.gravity = Gravity.CENTER
                    //设置x轴的偏移量
                    ToastUtils.xOffset = 0
                    //设置y轴的偏移量
                    ToastUtils.yOffset = 0

                    SVGACache.onCreate(this@FireBarrier, SVGACache.Type.FILE)

                    SVGAParser.shared.init(this@FireBarrier)

                    // 初始化全局的Header
                    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                        layout.setPrimaryColorsId(R.color.white, R.color.color_474B52) //全局设置主题颜色
                        ClassicsHeader(context) //指定为经典Header
                    }
                    // 初始化全局的Footer
                    SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                        //指定为经典Footer
                        ClassicsFooter(context)
                    }
                }
            }
    }

    /**
     * Runs in every process of the app, so the process-name check below decides whether any setup
     * happens at all.
     */
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        val packageName = this.packageName
        // A name already cached in SharedState skips the lookup; otherwise the running processes
        // are scanned for the entry whose pid matches this one.
        var lastValue: String? = SharedState.lastValue
        if (lastValue == null) {
            val myPid = Process.myPid()
            val am =
                AppContextHolder.get().getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses
            if (runningProcesses != null) {
                for (info in runningProcesses) {
                    if (info.pid == myPid) {
                        lastValue = info.processName
                        SharedState.lastValue = lastValue
                        break
                    }
                }
            }
            // When the list is null or has no match, this fallback cannot equal the package name,
            // so setup is skipped; it is not cached, so a later call searches again.
            if (lastValue == null) lastValue = ""
        }
        if (packageName == lastValue) {
            // Must be set before ARouter.init and the OkHttp cache directory below, because both
            // reach this object through getFireBarrier().
            instance=this
            mAppViewModelStore= ViewModelStore()
            MMKV.initialize(this)
            val env = Env
            // Debug and non-debug builds, as judged by BuildUtil, get different baseUrl and debug
            // values, while release is set to false in both branches.
            if (BuildUtil.isDebug("ficworld")) {
                env.baseUrl = ""
                env.debug = true
            } else {
                env.baseUrl = "ficworld"
                env.debug = false
            }
            env.release = false
            // arouter-api finds the route tables by scanning the app's dex files; where there are
            // none, the tables are loaded here before init
            val groups = HashMap<String, Class<out IRouteGroup>>()
            // Both roots write into the same map, so a group name present in both ends up with the
            // class from the app root, which loads second.
            `ARouter$$Root$$arouterapi`().loadInto(groups)
            `ARouter$$Root$$app`().loadInto(groups)
            for ((name, group) in groups) {
                // Each group is created through its no-argument constructor and registered before
                // ARouter.init runs.
                LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance())
            }
            ARouter.init(getFireBarrier())

            initUi()
            val trustManager  = TrustAll()
            val sslContext = try {
                val sslContext2 = SSLContext.getInstance("TLS")
                sslContext2.init(null, arrayOf<TrustManager>(trustManager), null)
                sslContext2.socketFactory
            } catch (e: NoSuchAlgorithmException) {
                throw AssertionError(e)
            } catch (e: KeyManagementException) {
                throw AssertionError(e)
            } catch (e: KeyStoreException) {
                throw AssertionError(e)
            }
            // Connect and read time out after 30 seconds and writes after 120. Interceptors wrap
            // each request in the order added, so ResponseDecodeInterceptor is innermost and sees
            // the response first on its way back out.
            val okClientBuilder = OkHttpClient.Builder()
            okClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
            okClientBuilder.readTimeout(30, TimeUnit.SECONDS)
            okClientBuilder.writeTimeout(120, TimeUnit.SECONDS)
            okClientBuilder.addInterceptor(CacheControlInterceptor())
            okClientBuilder.addInterceptor(SafeGuardInterceptor())
            okClientBuilder.addInterceptor(ParamEncodeInterceptor())
            okClientBuilder.addInterceptor(RequestInterceptor())
            okClientBuilder.addInterceptor(ResponseDecodeInterceptor())
            okClientBuilder.retryOnConnectionFailure(true)
            // 10L * 1024 * 1024 = 10,485,760 bytes of disk cache in the okhttp folder under
            // cacheDir.
            okClientBuilder.cache(Cache(File(FireBarrier.getFireBarrier().cacheDir, "okhttp"), 10L * 1024 * 1024))

            okClientBuilder.sslSocketFactory(sslContext, trustManager)
            okClientBuilder.hostnameVerifier(AcceptAllHostnameVerifier())
            val client = okClientBuilder.build()

            // ApiConfig.client holds the one client built here, so anything that reads it shares
            // its cache and interceptors.
            ApiConfig.client = client
            val orderId = OrderStore.orderId
            // Loading runs on IO so onCreate is not blocked, and any failure is routed to
            // ReportExceptionHandler.
            createScope(Dispatchers.IO)
                .launch(ReportExceptionHandler(CoroutineExceptionHandler)) {
                    OrderStore.load()
                }
            AutoSizeConfig.getInstance().setOnAdaptListener(ClickHandler())
        }
    }
    /**
     * Builds a new provider on every read, but because it always uses the same application-wide
     * store and factory, asking for the same ViewModel class returns the same instance each time.
     */
    val appViewModelProvider:ViewModelProvider
    get() {
        if (appViewModelFactory==null){
            appViewModelFactory=
                ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return  this.appViewModelFactory!!.run {
            ViewModelProvider(this@FireBarrier, this)
        }
    }

    /**
     * Satisfies ViewModelStoreOwner and throws if the main-process setup has not run.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    companion object{
        @JvmStatic
        lateinit var  instance:FireBarrier
        /**
         * Throws UninitializedPropertyAccessException when called before onCreate sets instance,
         * and in any process other than the main one.
         */
        fun getFireBarrier():FireBarrier{
            return instance
        }
    }
}
