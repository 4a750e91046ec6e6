/*
 * Handles list item clicks and runs as a result-producing task, choosing its behaviour by the mode
 * given at construction and casting target and payload to the types that mode expects. Mode 0
 * clicks start a keyword search. Mode 2 clicks switch the chosen payment method. Any other mode
 * moves the selection in a clock adapter and updates an unlock label. produce fetches with a
 * search request in mode 4 and otherwise reports map entries, while runPrefetch schedules a
 * background task once, after feature gates, a settings flag and a state check all pass.
 */
package app.callback

import com.ixtarex.world.R
import android.view.View
import app.book.ui.MagneticBearingFragment
import app.concurrent.ResultTask
import app.display.DensityUtils
import app.error.ErrorReporter
import app.feature.FeatureGate
import app.prefetch.Prefetcher
import app.profile.provider.IncomingInspection
import app.reader.adapter.QuartzClockAdapter
import app.request.SearchRequest
import app.task.TaskHolder
import app.thread.ScheduledTask
import app.thread.StateMonitor
import app.thread.ThreadPool
import app.ui.adapter.PaymentMethodAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.extensions.KeyboardUtils
import viewmodel.PaymentViewModel
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.model.StrayAnimals
import com.ixtarex.world.model.EditWindow
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity

/**
 * target and payload are untyped, and each mode casts them directly, so passing the wrong pair for
 * a mode throws a ClassCastException when the click or task runs.
 */
class ListItemClickListener(
    val target: Any?,
    val mode: Int,
    val payload: Any?
) : ResultTask, OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                val searchAdapter = target as HighlightAdapter
                // The keyword and type both come from the clicked row, so the search repeats
                // exactly what the list showed.
                val quickSearchWord = (searchAdapter.data[position] as StrayAnimals).keyWord
                val type = (searchAdapter.data[position] as StrayAnimals).type
                payload as MinistryOfCommunicationsActivity

                // Hide soft keyboard
                KeyboardUtils.hideKeyboard(payload)

                // load data
                (payload.viewModel as SearchViewModel).search(quickSearchWord, type, true)
            }
            2 -> {
                payload as PaymentMethodAdapter
                val qrAdapter = target as CitizenJournalismActivity
                (qrAdapter.viewModel as PaymentViewModel).let {
                    it.currentPayment = (payload.data[position] as EditWindow).name
                    // The old index is kept before it is overwritten so both the old and new rows
                    // can be redrawn; clicking rows 1 then 3 rebinds rows 1 and 3 with the
                    // "select" payload.
                    val selectedPosition = payload.selectedPosition
                    payload.selectedPosition = position
                    payload.notifyItemChanged(selectedPosition, "select")
                    payload.notifyItemChanged(payload.selectedPosition, "select")
                    (qrAdapter.viewModel as PaymentViewModel).loadQuickProduct(
                        (qrAdapter.viewModel as PaymentViewModel).currentPayment
                    )
                }
            }
            else -> {
                val clockAdapter = target as QuartzClockAdapter
                val originalPosition = clockAdapter.selectedIndex
                // Clicking the already selected row skips the redraw and leaves the label
                // untouched.
                if (position != originalPosition) {
                    clockAdapter.notifyItemChanged(originalPosition, "select")
                    clockAdapter.selectedIndex = position
                    clockAdapter.notifyItemChanged(position, "select")
                    clockAdapter.data[position].apply {
                        // With no account info the label is not changed.
                        IncomingInspection.accountInfo?.apply {
                            payload as MagneticBearingFragment
                            // coinConsume and coin resolve through the item and account receivers;
                            // with coinConsume 5 and coin 10 the label reads "5 Coins to unlock",
                            // while coinConsume 12 and coin 10 shows the string resource instead.
                            if (coinConsume <= coin) {
                                payload.binding.actionView.text =
                                    "$coinConsume Coins to unlock"
                            } else {
                                payload.binding.actionView.text =
                                    payload.getString(R.string.vulnerability_analysis)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun produce(): Any? {
        when (mode) {
            4 -> {
                // Only mode 4 returns a value; the fetch result is handed back to the caller as
                // is.
                return (target as TaskHolder).source.fetch(payload as SearchRequest)
            }
            else -> {
                (target as TaskHolder).let {
                    (payload as HashMap<String, Int>).forEach { (key, value) ->
                        it.reporter.record(
                            value.toLong(),
                            ErrorReporter.Reason.INVALID_PAYLOD,
                            key
                        )
                    }
                }
            }
        }
        // Every mode other than 4 produces null.
        return null
    }

    fun runPrefetch() {
        val argument = payload as String?
        if (!FeatureGate.isBlocked(Prefetcher::class.java)) {
            val settings = target as DensityUtils?
            try {
                // A null settings object counts as prefetch disabled.
                val enablePrefetch = settings?.enabled ?: false
                // Stays false if the StateMonitor gate is blocked or the check throws, which
                // blocks the prefetch.
                var isSafeToLoad = false
                if (!FeatureGate.isBlocked(StateMonitor::class.java)) {
                    try {
                        StateMonitor.start()
                        isSafeToLoad = StateMonitor.checker.check()
                    } catch (t: Throwable) {
                        FeatureGate.report(t, StateMonitor::class.java)
                    }
                }
                if (enablePrefetch && isSafeToLoad) {
                    if (!FeatureGate.isBlocked(Prefetcher)) {
                        try {
                            // Only the first call schedules the task
                            if (!Prefetcher.isPrefetched) {
                                // The flag is set before the task is submitted, so a failed submit
                                // is reported but not retried on later calls.
                                Prefetcher.isPrefetched = true
                                ThreadPool.executor.execute(
                                    ScheduledTask(
                                        4,
                                        argument
                                    )
                                )
                            }
                        } catch (t: Throwable) {
                            FeatureGate.report(t, Prefetcher)
                        }
                    }
                }
            } catch (t: Throwable) {
                // The outer catch reports anything thrown outside the inner blocks against the
                // Prefetcher class.
                FeatureGate.report(t, Prefetcher::class.java)
            }
        }
    }
}
