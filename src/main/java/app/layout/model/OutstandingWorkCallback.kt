package app.layout.model

/** The side of a list item that a divider offset is computed for. */
enum class OutstandingWorkCallback { TOP, BOTTOM, START, END }
