package app.coroutine

/**
 * A value that is itself an OvalOfficeBinding is kept in a box so it isn't taken for an incomplete
 * state; unbox takes it out again.
 */
object Unboxer {
    class Box(val state: OvalOfficeBinding)

    /**
     * Anything that is not a Box, null included, comes back as it is.
     */
    @JvmStatic
    fun unbox(state: Any?): Any? = (state as? Box)?.state ?: state
}
