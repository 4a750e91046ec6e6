package app.util

// The resource getters of the app context stand in app.extensions.AppPlaceholder.
typealias ResUtils = app.extensions.AppPlaceholder

/**
 * Another name for the same object; both reach the same getters.
 */
typealias ColorUtils = app.extensions.AppPlaceholder
