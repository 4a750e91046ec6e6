/*
 * Declares a singleton with no members, so every reference is the same instance.
 */
package app.network

object Empty
