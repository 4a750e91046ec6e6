/*
 * Collects query parameters from a URL string into a map, or returns an empty map when there is no
 * '?'.
 */
package app.extensions

import android.text.TextUtils

fun parseQuery(url: String): HashMap<String, String> {
    val start = url.indexOf("?")
    val map = hashMapOf<String, String>()
    if (start < 0) return map
    val parameter = url.substring(start + 1)
    parameter.split("&").forEach {
        if (!TextUtils.isEmpty(it) && it.contains("=")) {
            // Only the first two '=' pieces are used, so "a=b=c" maps a to b, and a repeated key
            // keeps its last value.
            val keyValue: List<String> = it.split("=")
            map[keyValue[0]] = keyValue[1]
        }
    }
    return map
}
