/*
 * Declares an internal class with no members or behavior.
 */
package app.marker

internal class EmptyMarker
