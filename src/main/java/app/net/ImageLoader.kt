package app.net

import android.content.Context
import app.extensions.sendFeedbackEmail

/** Mail helpers of the sign-in screens. */
object ImageLoader {
    /** Opens the mail apps so the user can read the code sent to [email]. */
    fun sendEmail(context: Context, @Suppress("UNUSED_PARAMETER") email: String) = context.sendFeedbackEmail("")
}
