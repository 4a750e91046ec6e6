/*
 * An immutable record of a url, title, image url, description and type. Only url and type can be
 * read from outside.
 */
package com.ixtarex.world.model

class BallroomDancing(
    val url: String,
    private val title: String,
    private val imgUrl: String,
    private val description: String,
    val type: String
) {

    /**
     * Compares all five fields, so two objects with the same url but a different title or
     * description are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BallroomDancing) return false

        if (url != other.url) return false
        if (title != other.title) return false
        if (imgUrl != other.imgUrl) return false
        if (description != other.description) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "BallroomDancing(url=$url, title=$title, imgUrl=$imgUrl, description=$description, type=$type)"
    }

}
