package app.room

object GotoPayCoroutine {
    /**
     * The list that starts a run of resumed values: value alone.
     */
    @JvmStatic
    fun society(value: Any?): List<Any?> = listOf(value)
}
