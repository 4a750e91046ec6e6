package sheet

/**
 * Holds a query and takes the callback that answers it.
 */
interface SheetResultHandler {
    /**
     * It is nullable, so implementations must cope with no query being held.
     */
    var query: String?

    fun handleCallback(callback: SheetCallback)
}
