package com.ixtarex.world.util_code

import android.app.Application
import android.content.Context

/**
 * Holds the Application. FireBarrier fills it first thing in onCreate; init also registers
 * AppActivities, so the activity stack is tracked from the first activity on.
 */
object AppContextHolder {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
        // A new Application starts with no activities of its own.
        AppActivities.activities.clear()
        // A second init registers the callbacks again, so each activity would then be added twice.
        application.registerActivityLifecycleCallbacks(AppActivities)
    }

    /**
     * Every getter throws UninitializedPropertyAccessException until init runs. ensureInit gives a
     * clearer message.
     */
    @JvmStatic
    fun get(): Application = app

    @JvmStatic
    fun getApp(): Application = app

    @JvmStatic
    fun getInstance(): Application = app

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun getContext(): Context = app

    /** Throws while FireBarrier has not filled the holder yet. */
    @JvmStatic
    fun ensureInit() {
        check(::app.isInitialized) { "AppContextHolder.init was not called" }
    }

    val context: Context
        @JvmName("context") get() = app

    val application: Application
        @JvmName("application") get() = app
}
