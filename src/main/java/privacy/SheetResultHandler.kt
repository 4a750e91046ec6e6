package privacy

/**
 * Takes the consent dialog's choices: 0 privacy policy, 1 terms of service, 2 agree, 3 reject.
 */
fun interface SheetResultHandler {
    /**
     * It is a fun interface, so a lambda taking the index can implement it.
     */
    fun onWork(index: Int)
}
