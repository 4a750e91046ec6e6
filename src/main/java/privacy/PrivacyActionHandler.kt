/*
 * A single no-argument action that can be written as a lambda and invoked like a function.
 */
package privacy

fun interface PrivacyActionHandler {
    operator fun invoke()
}
