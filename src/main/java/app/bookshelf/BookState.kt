package app.bookshelf

/**
 * The library tab's view model under the name the dispatchers give it.
 */
typealias BookState = BookshelfViewModel
