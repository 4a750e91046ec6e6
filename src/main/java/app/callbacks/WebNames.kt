package app.callbacks

/*
 * The web page's helpers under the names WebFragment, HomeCallbackHandler and CallbackDispatcher
 * call them by (one class each, several names).
 */

/** The web page's view model. */
typealias TimeUtils = H5ViewModel

/** The web page's WebViewClient. */
typealias ResourceUtils = H5WebViewClient

/** The web page's WebChromeClient. */
typealias TagListAdapter = H5ChromeClient

/** The observer of the page's close event (0) and of DeepLinkRouter's route events (1). */
typealias DelayedStartCoroutine = H5BridgeHandler

/** Runs a javascript url in the page's WebView. */
typealias ServeOut = LoadUrlTask
