package com.ixtarex.world.util_code

import android.app.Activity

/**
 * getAppName only tests its argument for null or blank text.
 */
object BookInfoViewModel {
    /** A copy of the open activities, oldest first. */
    @JvmStatic
    fun getActivities(): List<Activity> = ArrayList(AppActivities.activities)

    /** True when [text] is null or only whitespace. */
    @JvmStatic
    fun getAppName(text: String?): Boolean = text.isNullOrBlank()
}
