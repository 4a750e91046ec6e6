/*
 * Holds a mutable process-wide token string and an initialized flag.
 */
package app.fiscal

object AppState {
    var token = ""
        get() {
            return field
        }

    var initialized = false
}
