/*
 * Packs three unrelated callbacks into one function class with three untyped captures, which are
 * cast according to mode. Mode 0 queues onComplete on the main dispatcher and drops the chapter's
 * preChapter from loadedChapters. Mode 1 fills an error view with a message, an image and a retry
 * action. Any other mode fills an empty view. If the captures or p1 do not match the mode, a cast
 * fails with ClassCastException.
 */
package app.read.viewmodel

import app.network.ErrorHandler
import com.ixtarex.world.common.state.LiquidAmmoniaView
import com.ixtarex.world.common.state.PredatoryPricingView
import com.ixtarex.world.model.AcademicCommunity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pribeno.dialog.ActionDispatcher

/** Several lambda bodies in one class; [mode] selects which one runs. */
class PreferenceLambda(val first: Any?, val second: Any?, val third: Any?, val mode: Int) : Function1<Any?, Any> {
  override operator fun invoke(p1: Any?): Any {
    when (mode) {
      0 -> {
        val viewModel = first as ReaderViewModel
        val chapter = second as AcademicCommunity
        val onComplete = third as Function0<*>
        // launch only queues the block, so the removal below does not wait for onComplete to run.
        CoroutineScope(Dispatchers.Main).launch(ErrorHandler()) {
    onComplete()
}
        viewModel.loadedChapters.remove(chapter.preChapter)
        return Unit
      }
      1 -> {
        val errorView = p1 as PredatoryPricingView
        val message = first as String
        val imageUrl = second as String
        val activity = third
        errorView.setErrorMsg(message)
        errorView.setImage(imageUrl)
        // Each retry click builds a new ActionDispatcher with the captured activity.
        errorView.retryClickListener = { ActionDispatcher(23, activity)() }
        return Unit
      }
      else -> {
        val emptyView = p1 as LiquidAmmoniaView
        // Nullable casts let null captures reach the empty-view setters unchanged.
        val emptyMessage = first as String?
        val emptyImage = second as String?
        val backgroundRes = third as Int?
        emptyView.setEmptyMessage(emptyMessage)
        emptyView.setEmptyImage(emptyImage)
        emptyView.setBackgroundColor(backgroundRes)
        return Unit
      }
    }
  }
}
