/*
 * Mutable holder pairing type and layout codes with optional lists; every property has a default,
 * so it can be built empty.
 */
package com.ixtarex.world.model

data class Item(
    var banners: MutableList<ItemInfo>? = null,
    var genresList: MutableList<EthnicCulture>? = null,
    var innerTypeId: Int = 0,
    var innerTypeName: String = "",
    var itemType: Int = 0,
    var items: MutableList<RatingInfo>? = null,
    var layoutType: Int = 0,
    var topicList: MutableList<ItemInfo>? = null,
    var typeId: Int = 0
)
