/*
 * Holds one book's rating page data: counts and score arrive as strings, while state and type are
 * ints.
 */
package com.ixtarex.world.model

data class RatingInfo(
    var bookId: String,
    var bookName: String,
    var cover: String,
    var hotCount: String,
    var intro: String,
    var nowReadCount: String,
    var onLibrary: Boolean,
    var score: String,
    var state: Int,
    var stateName: String,
    var type: Int,
    var types: List<String>,
    var watchCount: String
)
