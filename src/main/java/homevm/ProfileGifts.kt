package homevm

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import com.ixtarex.world.R
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.ToastUtils

/** Ids of the reward tasks; NEW_6 is the new-user gift. */
class INewIntentActions3 {
    fun NEW_6(): Int = 6
}

/** Marks a reward task done on the server. */
class CompleteTaskRequest(private val taskId: Int) {
    suspend fun submit() {
        // Suspends the caller until the POST returns. The reply is read as Unit.
        HttpCall(HttpRequestBuilder("exchange/task/complete", HttpMethod.POST).add("taskId", taskId)).await<Unit>()
    }

    companion object {
        /** Set when the server reports this device as already used by another account. */
        fun isSharedDevice(): Boolean = PreferenceManager2.instance.preferences.getBoolean("shared_device", false)
    }
}

/** The new-user gift notice; the dismiss listener runs when it closes. */
class NewUserGiftDialog : DialogFragment() {
    /**
     * This is a plain field, so the listener is lost when the fragment is recreated.
     */
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.new_user_gift)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nothing is called when no listener was set.
        onDismiss?.invoke()
    }
}

/**
 * Only creates the dialog. The caller must show it.
 */
fun showNewUserDialog(activity: FragmentActivity): NewUserGiftDialog = NewUserGiftDialog()

object ToastUtil {
    fun getInstance(): ToastUtil = this

    fun showRewardToast(text: String) = ToastUtils.show(text)
}

/** A count that is there and above zero. */
fun Int?.valid(): Boolean = this != null && this > 0
