package app.callbacks

import app.extensions.launchRequest

/**
 * Action of the web page's verify dialog (kind 1): asks the server to send the verification
 * email again; a failure is shown as a toast.
 */
class DrawableTintHelper(private val owner: WebFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = owner.viewModel
        viewModel.launchRequest {
            request = { verifyEmail(viewModel) }
            // postValue lets the error arrive off the main thread. A failure with no message shows
            // an empty toast.
            error = { viewModel.toast.postValue(it.message ?: "") }
        }
    }
}
