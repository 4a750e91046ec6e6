/*
 * Book summary that implements Serializable, with nested tag objects that are serializable too, so
 * a whole book can be passed intact.
 */
package com.ixtarex.world.model

import java.io.Serializable

data class SuccessiveElimination(
    private val authorId: Int = 0,
    val bookId: String = "",
    val bookName: String = "",
    private val bookType: Int = 0,
    val cover: String = "",
    val intro: String = "",
    private val nowReadCount: String = "",
    private val onBookshelf: Boolean = false,
    private val percent: Any = "",//最新话的更新进度 小数
    private val progress: Any = "",//更新进度 1/13 更新到12章/完结33章，后面这个数显示的是一共多少章
    private val score: String = "",//打分
    private val state: Int = 0, //1 连载中 2 完结
    private val stateName: String = "", //连载中  完结
    val tags: List<BriefSurvey> = ArrayList(),//简介标签
    private val types: List<String> = ArrayList() //分类名
) : Serializable {

    /**
     * Must stay Serializable, because serializing a book with a non-serializable tag in tags
     * throws NotSerializableException.
     */
    data class BriefSurvey(
        private val tagId: Int = 0,//标签id
        val tagName: String = ""//标签name
    ): Serializable

    /**
     * Adds a space before each type name, so ["A","B"] gives " A B" and an empty list gives "".
     */
    fun getTypesText(): String {
        var text = ""
        types.forEach {
            text += " $it"
        }
        return text
    }
}
