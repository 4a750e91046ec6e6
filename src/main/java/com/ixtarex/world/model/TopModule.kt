/*
 * Groups three mutable lists: rating entries for highest rated and for most popular, plus a list
 * of topics.
 */
package com.ixtarex.world.model

data class TopModule(
    var highestRated: MutableList<RatingInfo>,
    var mostPopular: MutableList<RatingInfo>,
    var topicList: MutableList<Topic>
) {
}
