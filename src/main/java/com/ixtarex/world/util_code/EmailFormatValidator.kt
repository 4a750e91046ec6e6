/*
 * Checks text against Android's EMAIL_ADDRESS pattern; null is invalid.
 */
package com.ixtarex.world.util_code

import android.util.Patterns

object EmailFormatValidator {
    @JvmStatic
    fun isValid(text: CharSequence?): Boolean = text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
