/*
 * Hands a payment result back to a web page by calling a JavaScript function whose name the
 * fragment holds. callScript clears the fragment's loading flag, escapes the result for a
 * single-quoted string, and runs the call through the WebView on the main thread.
 */
package app.callbacks

import com.ixtarex.world.util_code.MainThread
import app.pay.PayListener

class ScriptBridge(@JvmField val webFragment: WebFragment) : PayListener() {
    override fun callScript(script: String?) {
        webFragment.viewModel.loading.postValue(false)
        // This builds callback('…') with the page's stored callback name. The argument sits inside
        // single quotes, so it must be escaped first.
        val call: String = ("javascript:" + webFragment.h5CallBack) + "(\'" + quoteForScript(script) + "\');"
        // evaluateJavascript must run on the UI thread. The null result callback means any value
        // the page returns is ignored.
        MainThread.main({ webFragment.getWebView().evaluateJavascript(call, null) })
    }

    private fun quoteForScript(value: String?): String {
        // A null value becomes the text "null", so the page then receives 'null'.
        val text = value.toString()
        val out = StringBuilder(text.length + 16)
        for (c in text) {
            when (c) {
                '\\' -> out.append("\\\\")
                '\'' -> out.append("\\'")
                '"' -> out.append("\\\"")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\u2028' -> out.append("\\u2028")
                '\u2029' -> out.append("\\u2029")
                else -> if (c < ' ') out.append(String.format("\\u%04x", c.code)) else out.append(c)
            }
        }
        return out.toString()
    }
}
