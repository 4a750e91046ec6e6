/*
 * Thin Kotlin helpers shared across the app, gathered into one JVM class named Extensions so that
 * Java can call them as static methods. The colour and toast helpers only forward to
 * AppPlaceholder and ToastUtils. The back and navigation helpers wrap a lambda in the listener
 * object the framework expects. launchSafe builds on launchSafely: it makes a main-thread scope
 * for each call, cancels that scope at the owner's ON_DESTROY, and launches the block there with
 * exceptions printed.
 */
@file:JvmName("Extensions")

package app.extensions

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.ixtarex.world.util_code.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The colour value of a colour resource id. */
fun Int.getColor(): Int = AppPlaceholder.getColor(this)

/**
 * Renamed for Java because this function and Int.getColor() would both compile to a static
 * getColor(int) in Extensions, and the two signatures would clash.
 */
@JvmName("colorOf")
fun getColor(id: Int): Int = AppPlaceholder.getColor(id)

fun color(id: Int): Int = AppPlaceholder.getColor(id)

fun CharSequence?.toast() = ToastUtils.show(this)

/** Runs [onBack] in place of the default back handling while this activity lives. */
fun ComponentActivity.onBackPress(onBack: () -> Unit) {
    // With the activity as owner, the dispatcher adds the callback at START, removes it at STOP
    // and drops it on destroy. The callback is created enabled, so back no longer finishes the
    // activity unless onBack does so.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    })
}

/** Routes, then runs [onArrival] once the target has been opened. */
fun Postcard.navigation(context: Context, onArrival: (Postcard) -> Unit): Any? =
    navigation(context, object : NavCallback() {
        override fun onArrival(postcard: Postcard) = onArrival.invoke(postcard)
    })

/** A launch whose failure is printed instead of reaching the scope's handler. */
fun CoroutineScope.launchSafely(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

/** launchSafely on the main thread, cancelled when this owner is destroyed. */
fun LifecycleOwner.launchSafe(block: suspend CoroutineScope.() -> Unit): Job {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
    })
    return scope.launchSafely(block = block)
}

/** Opens this url in the app's web page, titled [title]. */
fun String.loadWeb(title: String) = KeyboardUtils.openWebPage(this, title)
