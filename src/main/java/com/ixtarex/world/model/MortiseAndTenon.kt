/*
 * Holds a SilicateCement task list and its readTaskType Int, while the companion's constants 0 to
 * 3 name task kinds as plain Ints.
 */
package com.ixtarex.world.model

data class MortiseAndTenon(
    var readTaskType: Int,
    var taskList: List<SilicateCement>
) {
    companion object {
        const val TASK_MERGE_TYPE = 0//任务类型，全部 一键领取
        const val TASK_READ_TYPE = 1//任务类型，阅读任务
        const val TASK_LOOK_TYPE = 2//任务类型，浏览任务
        const val TASK_LISTEN_TYPE = 3//任务类型，听书任务
    }
}
