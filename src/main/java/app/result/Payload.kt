/*
 * Marker interface extending Result, with no members, separate from Outcome.
 */
package app.result

interface Payload : Result
