/*
 * Kotlin extensions that hand text conversion to ToastUtil2 and visibility to ViewUtils.
 */
package app.util

import android.view.View
import app.extensions.ToastUtil2
import app.extensions.ViewUtils

fun CharSequence?.textOf(): String = ToastUtil2.textOf(this)

fun View.visibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)
