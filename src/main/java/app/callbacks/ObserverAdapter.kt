/*
 * Adapts a one-argument function into a LiveData Observer: onChanged passes each new value
 * straight to it, and exposing it as the delegate makes equality and hashing follow the wrapped
 * function.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    companion object {
        /** For the index dispatchers, whose invoke returns a value: the value is dropped. */
        @Suppress("UNCHECKED_CAST")
        operator fun invoke(dispatcher: Function1<*, Any?>): ObserverAdapter =
            ObserverAdapter { (dispatcher as (Any?) -> Any?).invoke(it) }
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equal only to another observer that is also a FunctionAdapter whose delegate equals this
     * function, which keeps it consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && this.function == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
