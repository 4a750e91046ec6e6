package com.ixtarex.world.util_code

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The stack of live activities, oldest first, kept by the lifecycle callbacks that
 * AppContextHolder.init registers on the Application.
 */
object AppActivities : Application.ActivityLifecycleCallbacks {
    /**
     * Activities are added in onActivityCreated and removed in onActivityDestroyed, so stopped and
     * finishing activities still count as open.
     */
    @JvmField
    val activities = ArrayList<Activity>()

    /** Starts [cls] from the top activity, or from the app context in a new task when none is open. */
    @JvmStatic
    fun open(cls: Class<out Activity>) {
        // With no activity open, the app context is used, and it needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        val from: Context = activities.lastOrNull() ?: AppContextHolder.get()
        val intent = Intent(from, cls)
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    /**
     * All four throw NoSuchElementException when no activity is open.
     */
    @JvmStatic
    fun currentActivity(): Activity = activities.last()

    @JvmStatic
    fun getCurrentActivity(): Activity = activities.last()

    @JvmStatic
    fun topActivity(): Activity = activities.last()

    @JvmStatic
    fun getTopActivity(): Activity = activities.last()

    /**
     * This compares exact classes, so subclasses of cls don't count.
     */
    @JvmStatic
    fun isActivityOpen(cls: Class<out Activity>): Boolean = activities.any { it.javaClass == cls }

    /** [className] is the activity's fully qualified class name. */
    @JvmStatic
    fun isActivityOpen(className: String): Boolean = activities.any { it.javaClass.name == className }

    /** Finishes every open activity of [cls]. */
    @JvmStatic
    fun closeActivity(cls: Class<out Activity>) {
        // The loop iterates a filtered copy, so the list may change while activities finish.
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) = closeActivity(cls)

    /** A copy of the open activities, oldest first. */
    @JvmStatic
    fun getActivityList(): List<Activity> = ArrayList(activities)

    val instance: AppActivities
        get() = this

    /** Today's local date, e.g. "2024-05-31". */
    @JvmStatic
    fun getToday(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
