/*
 * Annotation kept in source only, whose companion holds five loading-flash style codes, 0 to 4.
 */
package com.ixtarex.world.model

import androidx.annotation.IntDef

@IntDef
@Retention(AnnotationRetention.SOURCE)
annotation class SwellWith {
    companion object {
        //没有加载
        const val LOADING_NULL = 0

        //普通闪烁
        const val TYPE_NORMAL = 1

        //富彩闪烁
        const val TYPE_COLORFUL = 2

        //透明无线条闪烁
        const val TYPE_NORMAL_THROUGH = 3

        //透明有线条闪烁
        const val TYPE_COLORFUL_THROUGH = 4
    }
}
