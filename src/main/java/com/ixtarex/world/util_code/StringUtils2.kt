/*
 * Tests a prefix without failing on null: a null text gives false.
 */
package com.ixtarex.world.util_code

object StringUtils2 {
    @JvmStatic
    fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)
}
