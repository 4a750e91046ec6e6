package com.ixtarex.world.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a mixed list: its view type and the data it shows.
 */
class RichardRoe(override val itemType: Int, val data: Any?) : MultiItemEntity
