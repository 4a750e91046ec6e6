package com.ixtarex.world.model

import androidx.annotation.IntDef

/**
 * 翻页动画效果类型
 * SIMULATION : 仿真
 * SLIDE : 平滑
 * SCROLL : 滚动(非分页)
 * COVER : 覆盖
 * NONE : 无效果
 */
@IntDef(
    InformalCommunication.SIMULATION,
    InformalCommunication.SLIDE,
    InformalCommunication.SCROLL,
    InformalCommunication.COVER,
    InformalCommunication.NONE
)
/**
 * SOURCE retention means the annotation only serves compile-time and lint checks. Values stay
 * plain Ints at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class InformalCommunication {
    companion object {
        const val SIMULATION = 1
        /**
         * SLIDE, not SIMULATION, is 0, so an Int left at 0 matches SLIDE.
         */
        const val SLIDE = 0
        const val SCROLL = 2
        const val COVER = 3
        const val NONE = 4
    }
}
