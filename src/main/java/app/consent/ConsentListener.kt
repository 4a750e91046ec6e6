package app.consent

/**
 * Error hook of the ad-id fetch at start: a failed fetch still goes on to the next step.
 */
class ConsentListener(private val id: Int, private val step: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The error itself is dropped, and the next step runs just as it would after a success.
        step()
    }
}
