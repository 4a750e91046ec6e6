package app.reward.adapter

import com.ixtarex.world.model.PulmonaryEmbolism

/**
 * Where a welfare task stands: not done yet, done with its award waiting, or done and awarded.
 */
enum class TaskState { UNLOCKED, COMPLETED, CLAIMED }

/**
 * done is checked first: a task not done is UNLOCKED even if canAcceptAward is set.
 */
val PulmonaryEmbolism.state: TaskState
    get() = if (!done) TaskState.UNLOCKED else if (canAcceptAward) TaskState.COMPLETED else TaskState.CLAIMED

val PulmonaryEmbolism.id: Int get() = taskId
