/*
 * Shows a full-screen dialog whose title carries a random percentage and whose list starts with
 * three placeholder rows. The rows are replaced when the view model's recommendBooks emits. Colors
 * for the list, container and empty text follow night mode. Tapping the root, quit or keep-reading
 * button dismisses it, and dismissal runs DispatchLambda with code 28.
 */
package app.book.ui

import android.content.DialogInterface
import app.base2.BaseDialogFragment
import app.config.BookUnlockManager
import app.read.viewmodel.ConsecutiveDaysViewModel
import app.reader.adapter.ChapterDataStore
import app.reader.callback.ReaderRetryAction
import com.ixtarex.world.R
import app.databinding.TitleBarBinding as ConsecutiveDaysBinding
import com.ixtarex.world.model.PhoneticSymbol
import app.extensions.AppPlaceholder
import app.click.onClick
import app.callback.DispatchLambda
import app.util.setupRecyclerView
import kotlin.random.Random

class ConsecutiveDaysDialog : BaseDialogFragment<ConsecutiveDaysBinding, ConsecutiveDaysViewModel>(ConsecutiveDaysBinding::inflate) {

    /**
     * Drawn once on first access, from 85 to 99, since the upper bound 100 is exclusive, and
     * passed to getRequest.
     */
    private val maxDays: Int by lazy {
        Random.nextInt(85, 100)
    }
    private val adapter: ChapterDataStore by lazy {
        ChapterDataStore().apply { listener = ChapterDialogHandler(this@ConsecutiveDaysDialog, 2)

        }
    }

    lateinit var viewModelFactory: ReaderRetryAction

    override fun initView() {
        // A separate draw from 85 to 99, independent of maxDays, formatted like "92%".
        binding.title.text = getString(
            R.string.reminders_title,
            "${Random.nextInt(85, 100)}%"
        )
        binding.root.onClick {
            dismiss()
        }
        binding.tvQuit.onClick {
            dismiss()
        }
        binding.keepReading.onClick {
            dismiss()
        }
        binding.recyclerView.setupRecyclerView(
            adapter,
            10f,
            if (BookUnlockManager.isDarkMode()) {
                R.color.seperateColor1
            } else {
                R.color.white
            }
        )
        // Three rows with a null bookId fill the list until recommendBooks emits and setList
        // replaces the whole list.
        adapter.setData(
            listOf(
                PhoneticSymbol(null),
                PhoneticSymbol(null),
                PhoneticSymbol(null)
            )
        )
        // The lambda passed after maxDays shows the reminders_error string as a toast.
        viewModel.getRequest(maxDays) {
            R.string.reminders_error.toast()
        }
        // Observed with the dialog as lifecycle owner, so emissions stop reaching the adapter once
        // it is destroyed.
        viewModel.recommendBooks.observe(this) {
            adapter.setList(it)
        }

        // Uses the same night-mode test as the recycler view colors above, so container and list
        // use matching backgrounds.
        if (BookUnlockManager.isDarkMode()) {
            binding.container.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.seperateColor1))
                .intoBackground()
            binding.emptyText.setTextColor(AppPlaceholder.getColor(R.color.basect20))
        } else {
            binding.container.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.white))
                .intoBackground()
            binding.emptyText.setTextColor(AppPlaceholder.getColor(R.color.text_color_3))
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /** Runs when the dialog closes (the reader finishes then). */
    var listener: (() -> Unit)? = null
    /**
     * Returns whatever was assigned to listener; the onDismiss override below does not read it
     * directly.
     */
    val onDismiss: (() -> Unit)?
        get() = listener

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal, invoking DispatchLambda built with
        // code 28 and this dialog, with a null argument.
        DispatchLambda(28, this)(null)
    }
}

/**
 * Lets the dialog refer to the binding's submit and confirm buttons as tvQuit and keepReading.
 */
private val ConsecutiveDaysBinding.tvQuit get() = submitButton
private val ConsecutiveDaysBinding.keepReading get() = confirmButton
private fun BookUnlockManager.isDarkMode() = isNightMode()
private fun ChapterDataStore.setData(list: List<PhoneticSymbol>) = setList(list)
// A placeholder row for [bookId].
private fun PhoneticSymbol(bookId: Int?) = PhoneticSymbol().apply { this.bookId = bookId }
