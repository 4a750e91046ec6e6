/*
 * Runs one of twenty small actions, chosen by the integer id given at construction, against the
 * single captured target object, and hands back whatever that action yields. Some branches act for
 * their side effect and return Unit: running a search, reloading data, refreshing a list, handling
 * a back press, starting a request. The others build or look up an object for the caller: an
 * adapter, a popup, a view, an animation, or an argument value. Each branch casts the target to
 * the type it expects, so the id and the target must be paired correctly by whoever builds the
 * instance.
 */
package app.callback

import app.ui.adapter.LoopingAdapter
import app.ui.adapter.PassCardAdapter
import app.ui.adapter.PassCardProvider
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.extensions.launchRequest
import app.extensions.ToastUtil2.showToast
import app.util.TimeUtils
import app.login2.GlossaryDialog as DrawableLoader
import app.bookshelf.BookViewModel
import app.profile.handlers.BookshelfViewModel
import app.profile.handlers.CallbackRegistry
import app.book.ui.ChapterDialogHandler
import app.book.ui.ConsecutiveDaysDialog as ContextProvider
import app.book.ui.ShareFragment
import com.ixtarex.world.R
import com.ixtarex.world.business.h5.SlowlyButSurelyActivity
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.business.home.widget.LiquidityPreferenceView
import com.ixtarex.world.business.home.widget.RecommendFor
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity
import com.ixtarex.world.profile.view.activity.IndustrialHygieneActivity
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity
import com.ixtarex.world.read.view.widget.ShadeGuideView
import app.network.ImageSaver
import app.reader.adapter.AcademicChapterAdapter
import app.reader.adapter.ChapterDataStore
import app.reader.adapter.QuartzClockAdapter
import app.popup.ActionPopupWindow
import app.reward.ui.BookListPresenter
import app.reward.ui.RewardHistoryFragment
import app.reward.ui.RewardListFragment
import app.ui.dialog.UpdateDialog
import viewmodel.EventListLoader
import app.callbacks.WebFragment

// Runs one of several small callbacks, selected by id, on the captured target
class GotoPayCoroutine(@JvmField val id: Int, @JvmField val target: Any?) : () -> Any? {
    /**
     * The result is untyped, so callers cast it themselves. A target of the wrong type for its id
     * fails with ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                (target as MinistryOfCommunicationsActivity).run {
                    // A query made only of digits is searched with sort value 4, and any other
                    // text with 0.
                    val sortBy = if (TextUtils.isDigitsOnly(TimeUtils.toText(binding.searchEdit.text)))
                        4 else 0
                    viewModel.search(TimeUtils.toText(binding.searchEdit.text), sortBy, false)
                }
                return Unit
            }

            1 -> {
                (target as WebFragment).run {
                    return ImageSaver().apply {
                        // The success handler keeps a reference to this fragment.
                        onSuccess = ServeOut(1, this@run)
                    }
                }
            }

            2 -> {
                (target as SlowlyButSurelyActivity).run {
                    // Falls back to an empty title when the intent has no such extra.
                    return intent.getStringExtra("web_title") ?: ""
                }
            }

            3 -> {
                (target as RecommendFor).run {
                    return LoopingAdapter(R.layout.em, data)
                }
            }

            4 -> {
                (target as CitizenJournalismActivity).run {
                    viewModel.loadQuickProduct(viewModel.currentPayment)
                    return Unit
                }
            }

            5 -> {
                (target as IndustrialHygieneActivity).run {
                    return binding.titleText.run {
                        // The title is enabled only while CallbackRegistry holds at least one
                        // entry.
                        isEnabled = CallbackRegistry.entries.isNotEmpty()
                        Unit
                    }
                }
            }

            6 -> {
                (target as TeaPlantationActivity).run {
                    return ActionPopupWindow(this).apply {
                        // The listener is bound to this activity, together with the integer 1.
                        listener = BookshelfViewModel(this@run, 1)
                    }
                }
            }
            7 -> {
                (target as ShareFragment).run {
                    // Yields null when the fragment has no arguments or no HailFrom under the key.
                    return arguments?.getParcelable<HailFrom>("data")
                }
            }
            8 -> {
                return QuartzClockAdapter().apply {
                    // The click listener receives both the new adapter and the captured target.
                    setOnItemClickListener(ListItemClickListener(this, 3, target))
                }
            }
            9 -> {
                return AcademicChapterAdapter().apply {
                    listener = ServeOut(24, target)
                }
            }
            10 -> {
                return AnimationUtils.loadAnimation(target as Context, R.anim.cb)
            }
            11 -> {
                return ChapterDataStore().apply {
                    listener = ChapterDialogHandler(target as ContextProvider, 2)
                }
            }
            12 -> {
                return (target as ShadeGuideView).findViewById<TextView>(R.id.number_current)
            }
            13 -> {
                // Not forcing an update is the default, whether the arguments or the key are
                // missing.
                return (target as UpdateDialog).arguments?.getBoolean("param_force_update", false) ?: false
            }
            14 -> {
                return LiquidityPreferenceView((target as BookViewModel).requireContext(), null)
            }
            15 -> {
                return (target as ShrimpPasteActivity).run {
                    val now = System.currentTimeMillis()
                    // Second press within 3000 ms closes the screen. For example, a press at t=0
                    // shows the toast and records 0, then a press at t=2000 calls finish. A press
                    // at t=3500 instead shows the toast again and records 3500.
                    if (now - pressTime < 3000) {
                        finish()
                    } else {
                        pressTime = System.currentTimeMillis()
                        showToast(getString(R.string.an))
                    }
                    Unit
                }
            }
            16 -> {
                return (target as DrawableLoader).arguments?.getBoolean("isReadActivity", false) ?: false
            }
            17 -> {
                (target as RewardListFragment).viewModel.refresh()
                return Unit
            }
            18 -> {
                // The state must already hold a value, because !! throws on null. The when covers
                // all three states, so every branch yields an object.
                return when ((target as BookListPresenter).state.value!!) {
                    BookListPresenter.ViewState.Shelf -> PassCardAdapter(R.layout.el, null).apply {
                        // Clicks on container1 inside each item are reported as child clicks.
                        addChildClickViewIds(R.id.container1)
                    }

                    BookListPresenter.ViewState.History -> PassCardProvider(0)
                    BookListPresenter.ViewState.Download -> PassCardProvider(1)
                }
            }
            19 -> {
                (target as RewardHistoryFragment).viewModel.run {
                    // Describes the request as data: what to load, the path, and the error handler
                    // bound to this view model.
                    launchRequest {
                        onRequest = { EventListLoader(this@run, false).load() }
                        path = "c70c675cb62a9dce2e7ca95e397561433fd58b341782d693f42c05d88214aca12377b692da1345d72defe2cc3924ce26"
                        onError = ServeOut(29, this@run)
                    }
                }
                return Unit
            }
            else -> {
                // Any id outside 0 to 19 lands here, so the target must then be a View.
                return (target as View).findViewById<ShadeGuideView>(R.id.titleTextView)
            }
        }
    }

}
