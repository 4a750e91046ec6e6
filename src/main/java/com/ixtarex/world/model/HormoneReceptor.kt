/*
 * Five singleton states; the base is abstract, not sealed, so a when expression over it needs an
 * else branch.
 */
package com.ixtarex.world.model

abstract class HormoneReceptor {
    object ReloadState : HormoneReceptor()
    object LoadMoreState : HormoneReceptor()
    object InitState : HormoneReceptor()
    object JumpState : HormoneReceptor()
    object ErrorState : HormoneReceptor()
}
