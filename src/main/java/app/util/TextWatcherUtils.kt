package app.util

import android.widget.TextView
import app.extensions.DateUtil
import app.extensions.TextChangedWatcher

object TextWatcherUtils {
    /** Runs [onChanged] with the new text after every change of [view]. */
    @JvmStatic
    fun addTextChangedListener(view: TextView, onChanged: (String) -> Unit) {
        // Each call adds another watcher; none is removed here, so repeated calls run onChanged
        // several times per change.
        view.addTextChangedListener(TextChangedWatcher(onChanged))
    }

    @JvmStatic
    fun onTextChanged(view: TextView, onChanged: (String) -> Unit) = addTextChangedListener(view, onChanged)

    /** Runs [onChanged] with whether [view] holds any text after every change. */
    @JvmStatic
    fun attach(view: TextView, onChanged: (Boolean) -> Unit) = addTextChangedListener(view) { onChanged(it.isNotEmpty()) }

    /**
     * getPrefix and getDatePrefix make the same call.
     */
    @JvmStatic
    fun getPrefix(timeMillis: Long): String = DateUtil.getPrefix(timeMillis)

    @JvmStatic
    fun getDatePrefix(timeMillis: Long): String = DateUtil.getPrefix(timeMillis)
}
