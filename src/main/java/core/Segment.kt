package core

/**
 * A numbered block of cells in a linked list of segments.
 */
abstract class Segment<S : Segment<S>>(val id: Long)
