/*
 * Restricts an Int to SYSTEM (0), BASKERVILLE (1) or NUNITO (2). With SOURCE retention this is
 * checked only at build time.
 */
package com.ixtarex.world.model

import androidx.annotation.IntDef

@IntDef(BeatARetreat.SYSTEM, BeatARetreat.BASKERVILLE, BeatARetreat.NUNITO)
@Retention(AnnotationRetention.SOURCE)
annotation class BeatARetreat {
    companion object {
        const val SYSTEM: Int = 0
        const val BASKERVILLE: Int = 1
        const val NUNITO: Int = 2
    }
}
