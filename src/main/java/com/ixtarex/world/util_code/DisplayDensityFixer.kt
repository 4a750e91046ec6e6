/*
 * Writes the system xdpi into the app's display metrics and into every DisplayMetrics held in
 * fields of the system Resources object. On the first run it walks the declared fields of the
 * Resources class and each superclass. It keeps the fields holding a non-null DisplayMetrics in
 * the shared DisplayMetricsFieldCache.fields list. Later runs skip the scan and write through
 * those cached fields only.
 */
package com.ixtarex.world.util_code

import android.content.res.Resources
import android.util.DisplayMetrics
import java.lang.reflect.Field
import java.util.ArrayList
import kotlin.jvm.internal.DisplayMetricsFieldCache

// Copies the system xdpi into every DisplayMetrics held by the system Resources, caching the fields found
class DisplayDensityFixer :  Runnable {

    override fun run() {
        val systemResources: Resources = Resources.getSystem()
        systemResources.displayMetrics.xdpi = Resources.getSystem().displayMetrics.xdpi
        AppContextHolder.get().resources.displayMetrics.xdpi = Resources.getSystem().displayMetrics.xdpi
        val xdpi = Resources.getSystem().displayMetrics.xdpi
        // A null cache means no scan has happened yet, so this run builds the list.
        if (DisplayMetricsFieldCache.fields == null) {
            DisplayMetricsFieldCache.fields =
                ArrayList<Field>()
            var tClass: Class<*>? = systemResources.javaClass
            var tFieldArr = tClass!!.declaredFields
            // The walk also stops at a class that declares no fields, even if its superclasses
            // declare some.
            while (tFieldArr != null && tFieldArr.size > 0) {
                for (tField in tFieldArr) {
                    // This matches fields typed DisplayMetrics or any supertype of it, such as
                    // Object, so values of other types fail the cast below and are not cached.
                    if (tField.type.isAssignableFrom(DisplayMetrics::class.java)) {
                        // Field objects reused from the cache keep this accessibility, so the
                        // cached path does not set it again.
                        tField.isAccessible = true
                        var tDisplayMetrics: DisplayMetrics? = null
                        try {
                            tDisplayMetrics =
                                tField[systemResources] as DisplayMetrics?
                        } catch (e: java.lang.Exception) {
                        }
                        if (tDisplayMetrics != null) {
                            // Only fields non-null at scan time are cached, and a field that was
                            // null on the first run is never looked at again.
                            DisplayMetricsFieldCache.fields.add(tField)
                            tDisplayMetrics.xdpi = xdpi
                        }
                    }
                }
                // The scan climbs one level per pass and ends once the superclass is null, after
                // Object.
                tClass = tClass!!.superclass
                if (tClass == null) {
                    break
                }
                tFieldArr = tClass!!.declaredFields
            }
        } else {
            for (tField in DisplayMetricsFieldCache.fields) {
                try {
                    val tDisplayMetrics =
                        tField[systemResources] as DisplayMetrics?
                    if (tDisplayMetrics != null) {
                        tDisplayMetrics.xdpi = xdpi
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
