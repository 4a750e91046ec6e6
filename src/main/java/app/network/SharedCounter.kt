/*
 * Holds one process-wide mutable Int, exposed to Java as a plain static field.
 */
package app.network

object SharedCounter {
    @JvmField
    var value: Int = 0
}
