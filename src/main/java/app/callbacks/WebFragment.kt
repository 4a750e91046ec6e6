/*
 * Hosts a WebView page whose url and title come from the fragment arguments, with JavaScript and
 * DOM storage on and file and content access off. View setup registers three activity-result
 * launchers on one shared ImageSaver, wires the avatar and back buttons, binds billing when a
 * ready client exists and adds a layout listener to the window content. initData sets bottom bar
 * visibility, and initListeners routes view model and deep-link LiveData through ObserverAdapter.
 * Each resume either reloads the page or rebuilds session cookies for one fixed host and loads the
 * url.
 */
package app.callbacks

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.net.Uri
import androidx.fragment.app.uf66uf5auf53uf60_2
import app.billing.BillingManager
import app.click.ClickHelper
import app.contract.CameraPermissionContract
import app.contract.CaptureContract
import app.contract.ContentPickContract
import app.databinding.WebPageBinding
import app.fiscal.DeepLinkRouter
import app.network.CameraPermissionCallback
import app.network.DeviceInfo
import app.network.ImageSaver
import app.network.UriCallback
import app.network.UriCallback2
import app.profile.provider.IncomingInspection as UserSession
import app.util.StringUtils
import com.ixtarex.world.R
import app.extensions.ViewUtils
import com.ixtarex.world.business.h5.H5Listener
import com.ixtarex.world.common.base.RearGuardFragment as BaseBindingFragment
import com.ixtarex.world.util_code.DeviceInfo as GotoPayCoroutine
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.StatusBarUtil as StatusBarUtils
import com.ixtarex.world.util_code.ThreadUtils
import com.ixtarex.world.util_code.KeyboardLayoutListener as WindowLayoutListener
import java.util.Locale
import java.util.TimeZone

class WebFragment : BaseBindingFragment<WebPageBinding, TimeUtils>() {

    /*获取url*/
    private val urlValue: String by lazy {
        // Read once from the "url" argument; a missing bundle or key gives an empty string, which
        // loadWebPage treats as nothing to load.
        val args = arguments
        args?.getString("url") ?: ""
    }

    /**
     * When true, onResume reloads the current page instead of rebuilding cookies and loading the
     * url again.
     */
    var pendingReload = false

    /*获取标题*/
    var pageTitle: String = ""

    /*获取子标题 */
    var pageSubtitle: String = ""

    /* 显示标题 */
    var showTitle: Boolean = true


    /**
     * Receives closeWeb from closeWebView; while null, a close request does nothing.
     */
    var listener: H5Listener? = null

    var isWelfarePage = false

    var isLotteryPage = false

    var isInvitePage = false

    var urlMatched = false

    /**
     * Holds the "title" argument, not the url; initData treats the value "openWeb" as a mode
     * switch and otherwise shows it as the title text.
     */
    val urlLazy = lazy {
        arguments?.getString("title") ?: ""
    }

    /**
     * One ImageSaver made on first use; initViews stores the three result launchers on it and
     * curve hands out this same instance.
     */
    val viewModelLazy = lazy { ImageSaver() }

    val url: String
        /**
         * The JVM name pageUrl keeps this getter from clashing with the getUrl() method below,
         * which returns the same value.
         */
        @JvmName("pageUrl") get() = urlValue

    override fun initViews() {
        ViewUtils.loadUrlImage(binding.avatar, "online_server_icon", 0, 0)

        // 注册回调接口
        val viewModel = viewModelLazy.value
        // The pick-content, camera-permission and capture launchers each report back through a
        // callback bound to the same ImageSaver; registerForActivityResult throws once the
        // fragment is started, so this registration has to stay in early setup.
        viewModel.onStart = registerForActivityResult(
            ContentPickContract(),
            UriCallback2(viewModel, 0)
        )
        viewModel.onFailure = registerForActivityResult(
            CameraPermissionContract(),
            CameraPermissionCallback(viewModel, 0)
        )
        viewModel.onUri = registerForActivityResult(
            CaptureContract(),
            UriCallback(viewModel, 0)
        )
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true //添加 JS 支持
                allowFileAccess = false // 启用或禁止WebView访问文件数据 禁止访问本地文件
                allowFileAccessFromFileURLs = false
                allowContentAccess = false // false 禁止net访问漏洞
                allowUniversalAccessFromFileURLs = false
                domStorageEnabled = true // 设置是否启用DOM Storage API, 默认关闭
                setSupportMultipleWindows(true) // 设置webview是否支持多窗口，为true需要实现onCreateWindow(WebView, boolean, boolean, Message）, 默认false
                // safeBrowsingEnabled exists only from API 26, hence the version check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = false
                }
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //设置缓存模式  //LOAD_NO_CACHE 不使用缓存 LOAD_CACHE_ELSE_NETWORK 使用缓存 LOAD_CACHE_ONLY 只使用缓存 LOAD_DEFAULT 根据具体情况选择
                setUseWideViewPort(true) // 设置是否使用预览模式加载界面
                setLoadWithOverviewMode(true) // 设置是否充满
                setAllowFileAccess(false) // 禁止访问文件
                setBlockNetworkImage(false) // 设置是否加载网络图片
                setLoadsImagesAutomatically(true) // 设置应用程序是否应该加载图片资源
                setMediaPlaybackRequiresUserGesture(false) // 是否需要用户手势开始媒体播放
                setGeolocationEnabled(true) // 设置是否开启定位功能
                setTextZoom(100) // 设置页面字体比例, 默认为100
                setDefaultTextEncodingName("UTF-8") //设置编码格式，默认就是UTF-8
                // Compatibility mode lets an https page load some http subresources, such as
                // images, while still blocking others.
                setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            webViewClient = ResourceUtils(this@WebFragment)
            webChromeClient = TagListAdapter(this@WebFragment)

        }
        ClickHelper.click(binding.avatar, OnlineServiceClickAction(0))
        // Back walks the page history first, through the host screen's back handling.
        ClickHelper.click(binding.backButton) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The billing lifecycle is bound only when the client is already ready at view creation;
        // before Agree no client has been made yet.
        if (runCatching { BillingManager.billingClient }.getOrNull()?.isReady == true) {
            // Reached only when reading billingClient neither threw, which runCatching turns into
            // null, nor gave null, and the client reports ready.
            BillingManager.bindLifecycle(this)
        }
        val w = requireActivity()
        val h = uf66uf5auf53uf60_2(7,this@WebFragment)
        val hello = w.window
        // The flag is cleared only when set, leaving the window's other flags as they are, before
        // the status bar height is read and the listener is attached.
        if (
            hello.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            != 0
        ) {
            hello.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val content = hello.findViewById<FrameLayout>(Window.ID_ANDROID_CONTENT)
        // 获取状态栏高度
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(hello)
        val array = intArrayOf(statusBarHeight)
        val listener = WindowLayoutListener(hello, array, h)
        content.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // A keyed setTag needs a key whose top byte is at least 2; -8 passes because its top byte
        // is 0xFF, so the listener can be looked up on the content view later.
        content.setTag(-8, listener)
    }

    fun getUrl(): String {
        return urlValue
    }

    override fun initData() {
        // In "openWeb" mode, the url's hideNav parameter decides the bottom bar: "1" hides it, any
        // other value or none shows it, and an empty url leaves the layout as inflated.
        if (urlLazy.value == "openWeb") {
            try {
                if (!TextUtils.isEmpty(getUrl())) {
                    // getQueryParameter throws for a non-hierarchical uri such as "mailto:x"; the
                    // catch prints the trace and leaves the bar unchanged.
                    val type = Uri.parse(getUrl()).getQueryParameter("hideNav")
                    if (type == "1") {
                        binding.bottomBar.visibility = View.GONE
                    } else {
                        binding.bottomBar.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Outside "openWeb" mode the bar shows only for a non-empty title, so "" hides it; the
            // title text is set either way.
            ViewUtils.setVisibility(binding.bottomBar, !StringUtils.isEmpty(urlLazy.value))
            binding.titleText.text = urlLazy.value
        }


    }


    override fun initListeners() {
        // Each observer uses this fragment as lifecycle owner, so it gets values only while the
        // fragment is started and is removed when the fragment, not just its view, is destroyed.
        viewModel.stateLive.observe(
            this, ObserverAdapter(
                DelayedStartCoroutine(
                    this@WebFragment, 0
                )
            )
        )
        viewModel.refreshLive.observe(
            this,
            ObserverAdapter(HomeCallbackHandler(this@WebFragment, 1))
        )
        viewModel.errorLive.observe(
            this,
            ObserverAdapter(ItemClickListener(1))
        )
        // routeEvents is reached through DeepLinkRouter rather than the view model; LiveData hands
        // its latest value to a newly active observer, so this fragment also gets an event set
        // before it started observing.
        DeepLinkRouter.routeEvents.observe(
            this, ObserverAdapter(
                DelayedStartCoroutine(
                    this@WebFragment, 1
                )
            )
        )
        viewModel.loadLive.observe(
            this, ObserverAdapter(
                HomeCallbackHandler(
                    this@WebFragment, 2
                )
            )
        )
    }

    // The page's last bridge method and its javascript callback name (H5BridgeHandler).
    var path: String? = null
    var callback: String = ""
    val h5CallBack: String
        get() = callback
    // The picture picker/camera helper the bridge's "feedbackPhoto" uses.
    val curve: Lazy<ImageSaver>
        get() = viewModelLazy

    fun closeWebView() {
        listener?.closeWeb()
    }

    fun onActivatedClick(url: String) {
        // Loads the url directly, without the cookie refresh, cache clearing and extra headers
        // that loadWebPage applies.
        binding.webView.loadUrl(url)
    }


    fun getWebView(): WebView {
        return binding.webView
    }


    // 加载 WebView 页面
    private fun loadWebPage() {
        // An empty url leaves the WebView, its history and its cookies untouched.
        if (getUrl().isEmpty()){
            return
        }
        // These headers are sent with this loadUrl request only; navigation inside the page does
        // not carry them.
        val headers: MutableMap<String, String> = HashMap(2)
        headers["Pragma"] = "public"
        headers["Cache-Control"] = "public, max-age=31536000" // 1年缓存时间
        binding.webView.clearHistory()
        // The true argument also removes the disk cache files, not only the in-memory cache.
        binding.webView.clearCache(true)
        val mContext: Context = requireContext()
        // 构建 Cookie 数据
        val loginInfo = UserSession.getLoginInfo()
        val user = UserSession.getAccountInfo()
        var uidCookie = ""
        var tokenCookie = ""
        // Without login info the uid and token cookies stay empty strings. With login info but no
        // account info, %d formats the null userId as "userId=null".
        if (loginInfo != null) {
            uidCookie = String.format("userId=%d", user?.userId)
            tokenCookie = String.format("token=%s", loginInfo.token)
        }
        val deviceInfoCookie =
            String.format("X-App-Info=%s", "2.8.0/readerapp/android")
        val versionCookie = String.format("version=%s", "1.3.0")
        var usernameCookie = ""
        if (user != null) {
            usernameCookie = String.format("phone=%s", user.phone)
        }
        val cookies = ArrayList<String>()
        // Only when the "turn" preference is true are the six device and locale cookies added,
        // ahead of the session ones; with locale en_US they include language-filter=en and
        // country-filter=US.
        if (PreferenceManager2.getInstance().prefs
                .getBoolean("turn", false)
        ) {
                // Falls back to GotoPayCoroutine.getDefaultDevice() when no "device" value is
                // stored.
                val device = PreferenceManager2.getInstance().prefs.getString(
                    "device", GotoPayCoroutine.getDefaultDevice()
                )
                // 当开启时
                val deviceCookie = String.format("device=%s", device)
                val androidDeviceInfo = String.format("device-info=%s", DeviceInfo.userAgent)
                val carrierFilter = String.format("carrier-filter=%s", DeviceInfo.getSimCountry())
                val languageFilter = String.format("language-filter=%s", Locale.getDefault().language)
                val countryFilter = String.format("country-filter=%s", Locale.getDefault().country)
                val tzFilter = String.format("tz-filter=%s", TimeZone.getDefault().id)
                cookies.add(deviceCookie)
                cookies.add(androidDeviceInfo)
                cookies.add(carrierFilter)
                cookies.add(languageFilter)
                cookies.add(countryFilter)
                cookies.add(tzFilter)
        }
        // Added even when empty, so every entry keeps its place in the joined string below.
        cookies.add(uidCookie)
        cookies.add(tokenCookie)
        cookies.add(deviceInfoCookie)
        cookies.add(versionCookie)
        cookies.add(usernameCookie)
        // 连接 Cookie 字符串
        val sb = StringBuilder()
        run {
            var i = 0
            val size = cookies.size
            // A separator goes in only once the builder holds text: ["a", "", "b"] joins to "a; ;
            // b", while ["", "b"] joins to "b".
            while (i < size) {
                if (sb.isNotEmpty()) {
                    sb.append("; ")
                }
                val cookie = cookies[i]
                sb.append(cookie)
                i++
            }
        }
        // 对比是否相等
        val newCookie = sb.toString()
        CookieSyncManager.createInstance(mContext)
        val cookieManager = CookieManager.getInstance()
        val targetUrl = "https://h5.webapp.example/"
        val oldCookie = cookieManager.getCookie(targetUrl)
        // getCookie returns "name=value; name=value", the same shape as newCookie, so an unchanged
        // cookie list skips the rewrite. removeAllCookies clears the cookies of every site, not
        // only this host.
        if (!TextUtils.equals(oldCookie, newCookie)) {
            // 设置 aceptCookie
            cookieManager.setAcceptCookie(true)
            // 全部移除
            cookieManager.removeAllCookies(null)

            // 添加新的
            cookieManager.setCookie(targetUrl, uidCookie)
            for (cookie in cookies) {
                cookieManager.setCookie(targetUrl, cookie)
            }
            // flush writes the new cookies to persistent storage before the page request goes out.
            cookieManager.flush()
        }
        // The url is loaded whether or not the cookies were rewritten.
        binding.webView.loadUrl(getUrl(), headers)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reckless_driving
    }

    override fun onDestroy() {
        super.onDestroy()
        // With a stored token, destroying the fragment clears the account info, so a later
        // loadWebPage finds no user and sends no phone cookie.
        if (!StringUtils.isEmpty(UserSession.getToken())) {
            UserSession.updateAccountInfo(null)
        }
    }


    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            // pendingReload is not reset here, so every later resume reloads too until something
            // else clears it.
            ThreadUtils.post { binding.webView.reload() }
        } else {
            // Without a pending reload, the first resume included, the page is built again,
            // which also refreshes the cookies from the current session.
            loadWebPage()
        }
    }
}
