/*
 * Orders EditWindow values by ascending priority; both arguments must be EditWindows.
 */
package viewmodel

import com.ixtarex.world.model.EditWindow

class EditWindowComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as EditWindow).priority, (b as EditWindow).priority)
}
