/*
 * Calls getById(page) on scope's value; any Exception is printed, not rethrown.
 */
package viewmodel

class RefreshTask(private val viewModel: ErrorHandler, private val page: Int) {
    suspend fun run() {
        try {
            viewModel.scope.value.getById(page)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
