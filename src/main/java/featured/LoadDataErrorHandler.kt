/*
 * Callable error handler that ends refresh loading, keeps the view model's current list and shows
 * the parsed error.
 */
package featured

import app.extensions.ToastUtil2
import app.net.http.ErrorCodeParser

/**
 * 请求失败时：刷新则结束加载状态，保留已有列表数据并提示错误信息
 * */
class LoadDataErrorHandler(val isRefresh: Boolean, val viewModel: StraightFightViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if(isRefresh) {
            viewModel.loading.value = false
        }
        // Re-emits the existing values, defaulting to true and an empty list when nothing was
        // loaded yet.
        viewModel.topicBooks.value = Pair(viewModel.topicBooks.value?.first ?: true, viewModel.topicBooks.value?.second ?: emptyList())
        ToastUtil2.show(ErrorCodeParser.parse(it))
    }
}
