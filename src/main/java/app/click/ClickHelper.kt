/*
 * Every method, whatever its name, forwards to View.bindClick in Clicks.kt, so each one gets the
 * same CLICK_INTERVAL throttle. Each name comes in two overloads. A View.OnClickListener goes to
 * ThrottledClickListener with kind 0, and a (View) -> Any? block goes with kind 1.
 */
package app.click

import android.view.View

/** Debounced clicks (see Clicks.kt) in call form; ClickBinder is the same object. */
object ClickHelper {
    @JvmStatic
    fun bind(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    /**
     * A Kotlin lambda selects this overload.
     */
    @JvmStatic
    fun bind(view: View, block: (View) -> Any?) = view.bindClick(block)

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    @JvmStatic
    fun bindClick(view: View, block: (View) -> Any?) = view.bindClick(block)

    @JvmStatic
    fun setClick(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    @JvmStatic
    fun setClick(view: View, block: (View) -> Any?) = view.bindClick(block)

    @JvmStatic
    fun onClick(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    @JvmStatic
    fun onClick(view: View, block: (View) -> Any?) = view.bindClick(block)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Any?) = view.bindClick(block)

    @JvmStatic
    fun click(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    @JvmStatic
    fun click(view: View, block: (View) -> Any?) = view.bindClick(block)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Any?) = view.bindClick(block)

    @JvmStatic
    fun clickWithTrigger(view: View, listener: View.OnClickListener) = view.bindClick(listener)

    @JvmStatic
    fun clickWithTrigger(view: View, block: (View) -> Any?) = view.bindClick(block)
}

/**
 * A type alias only, so ClickBinder.bind(...) runs these same methods.
 */
typealias ClickBinder = ClickHelper
