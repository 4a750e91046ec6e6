/*
 * Error callback for PaymentViewModel loads: mode 0 just clears isLoading; any other mode shows
 * the parsed error as message and toast.
 */
package viewmodel

import app.extensions.ToastUtil2
import app.net.http.ErrorCodeParser

class LoadErrorHandler(private val holder: PaymentViewModel, private val mode: Int) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (mode) {
            0 -> {
                holder.isLoading.value = false
            }
            else -> {
                holder.message.value = ErrorCodeParser.parse(e)
                ToastUtil2.show(ErrorCodeParser.parse(e))
            }
        }

    }
}
