package app.bookshelf

/**
 * Book counts of the profile's library and history tabs.
 */
class ShelfCounts(var numOfFavourite: Int = 0, var numOfHistory: Int = 0)
