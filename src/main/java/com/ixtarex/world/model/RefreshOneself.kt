package com.ixtarex.world.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the discover page; viewType picks the row's layout.
 */
class RefreshOneself(val id: Int, val viewType: Int, val columnInfo: AloofFrom.Column? = null, val extra: Any? = null) : MultiItemEntity {
    /**
     * The adapter picks layouts by itemType, which mirrors viewType.
     */
    override val itemType: Int
        get() = viewType
}
