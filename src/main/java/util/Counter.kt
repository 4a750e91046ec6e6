/*
 * Declares a single-method contract whose implementers return an integer count.
 */
package util

interface Counter {

    fun count():Int
}
