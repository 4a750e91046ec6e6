/*
 * Restricts an Int to CURRENT (0), PRE (1) or NEXT (2). The check is made only at build time by
 * lint, since the retention is SOURCE.
 */
package com.ixtarex.world.model

import androidx.annotation.IntDef

@IntDef(
    AtAGallop.CURRENT,
    AtAGallop.PRE,
    AtAGallop.NEXT
)
@Retention(AnnotationRetention.SOURCE)
annotation class AtAGallop {
    companion object {
        const val CURRENT: Int = 0
        const val PRE: Int = 1
        const val NEXT: Int = 2
    }
}
