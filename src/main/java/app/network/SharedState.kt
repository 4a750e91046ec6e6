/*
 * Holds one nullable string in a process-wide singleton, visible to Java as a static field.
 */
package app.network

object SharedState {
    @JvmField
    var lastValue: String? = null
}
