/*
 * A no-title dialog using ELoadingDialogTheme that blocks repeated showing. show sets isShowing
 * before handing off to the fragment manager, and dismiss, onDismiss and onDestroy each clear it
 * so a later show can go through.
 */
package app.ui.dialog

import com.ixtarex.world.R
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.databinding.ImageStripBinding2

/**
 * Whether the user can cancel the dialog is reported through isCancelableByUser; it defaults to
 * true.
 */
class SafeDialogFragment(private val cancelable: Boolean = true) :
    BaseDialogFragment<ImageStripBinding2, BaseViewModel>(ImageStripBinding2::inflate) {

    private var isShowing = false

    override fun initView() {}

    override fun isCancelableByUser(): Boolean {
        return cancelable
    }

    override fun dismiss() {
        super.dismiss()
        isShowing = false
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ELoadingDialogTheme)
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show before any dismissal returns here, so repeated calls add no second
        // fragment.
        if (isShowing) return
        isShowing = true
        // The flag is already set here, so an already-added fragment stays blocked until a dismiss
        // or destroy clears it.
        if (isAdded) {
            return
        }
        super.show(manager, tag)
    }
}
