/*
 * Describes one task: its awards, button label, command, content, progress counts, and whether it
 * is done or its award can be accepted. equals compares all twelve fields, hashCode folds the same
 * fields in the same order, and toString prints them. So any field that differs makes two tasks
 * unequal and gives different output.
 */
package com.ixtarex.world.model

class PulmonaryEmbolism {
     val awardList: List<HerbLayer?>? = null
     val buttonName: String? = null
     val canAcceptAward: Boolean = false
    private var canPopupWindow: Boolean = false
     val cmd: String? = null
    private var content: String? = null
    private var cycleCount: Int = 0
     val done: Boolean = false
    private var doneCount: Int = 0
     val taskId: Int = 0
    private var taskType: String? = null
     val title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PulmonaryEmbolism) return false

        if (awardList != other.awardList) return false
        if (buttonName != other.buttonName) return false
        if (canAcceptAward != other.canAcceptAward) return false
        if (canPopupWindow != other.canPopupWindow) return false
        if (cmd != other.cmd) return false
        if (content != other.content) return false
        if (cycleCount != other.cycleCount) return false
        if (done != other.done) return false
        if (doneCount != other.doneCount) return false
        if (taskId != other.taskId) return false
        if (taskType != other.taskType) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // awardList uses the null-safe hashCode, which gives 0 for null. Each following field is
        // folded in as 31 * result + fieldHash, and the Int fields cycleCount, doneCount and
        // taskId add their own value.
        var result = awardList.hashCode()
        result = 31 * result + (buttonName?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so canAcceptAward,
        // canPopupWindow and done change the result even when they are false.
        result = 31 * result + canAcceptAward.hashCode()
        result = 31 * result + canPopupWindow.hashCode()
        result = 31 * result + (cmd?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + cycleCount
        result = 31 * result + done.hashCode()
        result = 31 * result + doneCount
        result = 31 * result + taskId
        result = 31 * result + (taskType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PulmonaryEmbolism(awardList=$awardList, buttonName=$buttonName, canAcceptAward=$canAcceptAward, canPopupWindow=$canPopupWindow, cmd=$cmd, content=$content, cycleCount=$cycleCount, done=$done, doneCount=$doneCount, taskId=$taskId, taskType=$taskType, title=$title)"
    }


}
