/*
 * Tracks the window's visible height on each global layout pass. When the height differs from the
 * value stored in lastHeight[0], it submits a LoadUrlTask that runs a javascript keyboardHide call
 * built from that height. It also sets the web page container's bottom margin to the same height.
 * The single-element array keeps the last height between callbacks.
 */
package com.ixtarex.world.util_code

import android.view.ViewTreeObserver
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.uf66uf5auf53uf60_2 as WebFragmentHolder
import stringconcat.StringConcatUtil
import app.callbacks.LoadUrlTask
import app.callbacks.WebFragment
import app.databinding.WebPageBinding

//监听键盘弹起
class KeyboardLayoutListener(val window: Window, val lastHeight: IntArray, val webFragment: WebFragmentHolder) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout(){
        val visibleHeight: Int = OutstandingWorkCallback.visibleHeight(window)
        if (lastHeight[0] != visibleHeight) {
            // This builds a javascript: URL from the height and the keyboardHide call fragments.
            val url: String = StringConcatUtil.concatIntStrings(visibleHeight,"javascript:keyboardHide('", "');")
            BookshelfViewModel.submit(LoadUrlTask(webFragment.fragment as WebFragment, url, 1))
            try {
                val layoutParams =
                    ((webFragment.fragment as WebFragment).binding as WebPageBinding).container.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = visibleHeight
                ((webFragment.fragment as WebFragment).binding as WebPageBinding).container.layoutParams = layoutParams
            }catch (_: Exception){}
            // The height is recorded even if the margin update failed, so it is not retried until
            // the height changes again.
            lastHeight[0] = visibleHeight
        }
    }
}
