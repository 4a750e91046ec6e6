package app.drawable

/**
 * Base of the per-platform helpers; a subclass adds what a newer platform level offers.
 */
open class DrawableTintHelper
