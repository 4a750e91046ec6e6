/*
 * Wraps one SharedPreferences file as a lazily built singleton. Every setter edits the file and
 * applies the change at once. The four getter names in the companion return the same instance, and
 * the four fields are the same SharedPreferences object. The Int setters and put(Int, key) take
 * the value before the key, unlike the String, Boolean and set setters.
 */
package com.ixtarex.world.util_code

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference file. The value-first setters (putInt, saveInt, put(Int, key), ...)
 * take the value before the key, as their callers pass them.
 */
class PreferenceManager2 private constructor(context: Context) {
    /**
     * Package "a.b" gives the file "a.b_preferences", the name Android's default preference file
     * uses, so this reads the same values as that default.
     */
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * sharedPreferences, prefs and pref are the same object as preferences, so a write through one
     * is seen by the others.
     */
    @JvmField
    val sharedPreferences: SharedPreferences = preferences

    @JvmField
    val prefs: SharedPreferences = preferences

    @JvmField
    val pref: SharedPreferences = preferences

    /**
     * apply() updates memory at once and writes the file in the background, so a read right after
     * sees the new value.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putStringSet(key: String, value: Set<String?>?) = preferences.edit().putStringSet(key, value).apply()

    /**
     * The value comes first: putInt(3, "k") stores 3 under "k".
     */
    fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()

    fun saveInt(value: Int, key: String) = putInt(value, key)

    fun recordTag(value: Int, key: String) = putInt(value, key)

    fun put(value: Int, key: String) = putInt(value, key)

    fun setSettingBrightness(value: Int, key: String) = putInt(value, key)

    fun put(key: String, value: String?) = putString(key, value)

    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    companion object {
        // The instance is built on first access, with the context from AppContextHolder.get(), so
        // that holder must be ready by then.
        private val shared by lazy { PreferenceManager2(AppContextHolder.get()) }

        @JvmStatic
        fun getInstance(): PreferenceManager2 = shared

        @JvmStatic
        fun get(): PreferenceManager2 = shared

        @JvmStatic
        fun Unit(): PreferenceManager2 = shared

        // With @JvmName, Java reaches this as instance().
        val instance: PreferenceManager2
            @JvmName("instance") get() = shared
    }
}
