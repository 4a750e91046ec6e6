package coroutine

/**
 * An operation still in progress on a state; whoever meets it reads the state again.
 */
abstract class DrawableLoader
