/*
 * Describes a book by its url, name, id, file path, type, chapter number and success flag, all
 * private, and compares instances by value. equals checks the seven fields in turn and returns
 * false at the first difference, while hashCode and toString read the same fields.
 */
package com.ixtarex.world.model

class AffluentSociety {
    private var url: String? = null
    private var bookName: String? = null
    private var bookId: String? = null
    private var bookFilePath: String? = null

    private var type: String? = null
    private var chapter = 0
    private var success = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AffluentSociety) return false

        if (url != other.url) return false
        if (bookName != other.bookName) return false
        if (bookId != other.bookId) return false
        if (bookFilePath != other.bookFilePath) return false
        if (type != other.type) return false
        if (chapter != other.chapter) return false
        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string contributes 0, so an instance with every field at its default hashes to
        // 31*0 + false.hashCode() = 1237.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (bookName?.hashCode() ?: 0)
        result = 31 * result + (bookId?.hashCode() ?: 0)
        result = 31 * result + (bookFilePath?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + chapter
        result = 31 * result + success.hashCode()
        return result
    }

    override fun toString(): String {
        return "AffluentSociety(url=$url, bookName=$bookName, bookId=$bookId, bookFilePath=$bookFilePath, type=$type, chapter=$chapter, success=$success)"
    }
}
