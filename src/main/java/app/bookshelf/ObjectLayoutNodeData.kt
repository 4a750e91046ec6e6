package app.bookshelf

/**
 * Load state of the history list.
 */
enum class ObjectLayoutNodeData { LOADING, COMPLETE, ERROR }
