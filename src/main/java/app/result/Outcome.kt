/*
 * Marker interface extending Result that declares no members of its own.
 */
package app.result

interface Outcome : Result
