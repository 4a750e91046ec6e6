/*
 * These are aliases only: each name resolves to the same object, so ActivityStack, ActivityTracker
 * and AppActivityManager share one activity list.
 */
package com.ixtarex.world.util_code

// Other names under which callers reach the helpers of this package.

typealias ActivityStack = AppActivities

typealias ActivityTracker = AppActivities

typealias AppActivityManager = AppActivities

typealias PreferenceStore = PreferenceManager2

typealias PreferenceManager = PreferenceManager2

typealias DensityUtils = DensityUtil

typealias ContextProvider = AppContextHolder

typealias MainThread = ThreadUtils

typealias DeviceUtil = DeviceInfo

/**
 * DateUtil, TimeUtils and StringUtils point to classes outside this package.
 */
typealias DateUtil = app.extensions.DateUtil

typealias TimeUtils = app.util.TimeUtils

typealias StringUtils = app.util.StringUtils
