/*
 * Builds and starts a mail intent for feedback. It first asks the package manager which activities
 * handle a mailto link to the address, and keeps one launch intent per package; if none are found,
 * a toast is shown instead. An empty address turns those launch intents into a chooser. A
 * non-empty address gets a send-to intent whose body carries the signed-in user id and device
 * details.
 */
@file:JvmName("ImageLoader")

package app.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.ixtarex.world.R
import com.ixtarex.world.util_code.ToastUtils
import app.profile.provider.IncomingInspection

/**
 * Opens a mail app addressed to [receiverEmail], with the user id and device details filled in.
 * With an empty address, a chooser of the installed mail apps is shown instead.
 */
fun Context.sendFeedbackEmail(receiverEmail: String) {
    var emailIntent: Intent? = null
    val uri = Uri.parse("mailto:$receiverEmail")
    val emailBuilder = Intent(Intent.ACTION_SENDTO, uri)
    val resInfoList = packageManager.queryIntentActivities(emailBuilder, 0)
    val packageNameList = mutableListOf<String>()
    val intentList = mutableListOf<Intent>()
    // Several activities can come from one package; the name list keeps each package once, and
    // packages with no launch intent are dropped.
    resInfoList.forEach { resolveInfo ->
        val packageName = resolveInfo.activityInfo.packageName
        if (!packageNameList.contains(packageName)) {
            packageNameList.add(packageName)
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                val intent = it
                intentList.add(intent)
            }
        }
    }
    if (intentList.isNotEmpty()) {
        if (TextUtils.isEmpty(receiverEmail)) {
            // The first launch intent becomes the chooser's target and the rest go in as initial
            // intents, so no app is listed twice.
            emailIntent = Intent.createChooser(intentList.removeAt(0), "Select mailbox").apply {
                val initIntentList = ArrayList<Intent>(intentList.size)
                intentList.forEach {
                    initIntentList.add(it)
                }
                putExtra(Intent.EXTRA_INITIAL_INTENTS, initIntentList.toTypedArray())
            }
        } else {
            val mailIntent = Intent(Intent.ACTION_SENDTO)

            mailIntent.data = Uri.parse("mailto:")
            mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(receiverEmail))

            val accountInfo = IncomingInspection.accountInfo
            // A missing account leaves id null, which the string template prints as "null".
            val id = accountInfo?.userId
            val manufacturer = Build.MANUFACTURER
            // Whitespace is stripped from the model below, so "AB 12 C" becomes "AB12C" and the
            // line reads "Device: <manufacturer>_AB12C".
            val model = Build.MODEL
            val version = Build.VERSION.RELEASE

            // Blank lines leave room for the user's message above the device details
            val text =
                "\n\n\n\n\n\n\n\n\n\n" +
                        "\n\n\n\n\n" +
                        "Sent From: novelreader" +
                        "\nUser id: $id" +
                        "\nDevice: $manufacturer" + "_" + (model?.trim()?.replace("\\s*".toRegex(), "") ?: "") +
                        " \nSystem version: Android " + version

            mailIntent.putExtra(Intent.EXTRA_TEXT, text)

            emailIntent = Intent.createChooser(mailIntent, getString(R.string.help_and_feedback))
        }
        emailIntent?.also {
            startActivity(it)
        } ?: run {
            ToastUtils.showToast(getString(R.string.no_email_service_was_found_on_your_device))
        }
    } else {
        ToastUtils.showToast(getString(R.string.no_email_service_was_found_on_your_device))
    }
}
