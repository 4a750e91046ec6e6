/*
 * Routes clicks from many screens through one View.OnClickListener: the index given at
 * construction picks a branch, and that branch casts target to the type it expects and acts on it.
 * Most branches close a dialog or activity, open a route through ARouter, or hand work to the
 * target's view model or callback. Each listener stays bound to one index and one target for its
 * lifetime, and instances share no state. Any index not matched by 0 to 28 reaches the last
 * branch, which treats target as a WebDialog.
 */
package pribeno.dialog

import com.ixtarex.world.R
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.internal.WebDialog
import com.facebook.share.model.ShareLinkContent
import com.ixtarex.world.business.featured.OppositePolarityActivity
import com.ixtarex.world.business.home.widget.RegularSessionView
import com.ixtarex.world.business.login.AlpineTundraActivity
import com.ixtarex.world.business.login.FloraAndFaunaActivity
import com.ixtarex.world.business.login.RadiatorFinActivity
import com.ixtarex.world.common.state.PredatoryPricingView
import com.ixtarex.world.common.widget.GranularCellView
import com.ixtarex.world.model.EnvironmentalAdaptation
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.model.SuccessiveElimination
import com.ixtarex.world.model.Topic
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity
import com.ixtarex.world.profile.view.activity.IndustrialHygieneActivity
import com.ixtarex.world.profile.view.activity.InherentRegulationActivity
import com.ixtarex.world.profile.view.activity.TurbulentCurrentActivity
import com.ixtarex.world.read.view.activity.SoillessCultureActivity
import com.ixtarex.world.util_code.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import app.profile.handlers.OutstandingWorkCallback
import androidx.lifecycle.viewModelScope
import app.popup.ActionPopupWindow
import app.pray.PrayBottomDialog
import app.pray.PrayDialog
import app.pray.PrayMorePopup
import app.book.ui.ProjectDocumentationFragment
import app.book.ui.ReadUnlockViewModel
import app.book.ui.ShareFragment
import app.reward.ui.RewardListFragment
import app.net.ImageLoader
import app.feature.FeatureGate
import app.sheet.SafeSheet
import app.share.FacebookShare as ShareLauncher
import app.ui.dialog.VerifyDialog
import app.login2.GlossaryDialog
import app.config.FeatureFlags
import kotlinx.coroutines.launch
import viewmodel.PreferenceLoader
import app.analytics.Analytics
import app.analytics.Analytics as EventLogger
import app.analytics.Analytics as PageLogger

class ClickListener(
    @JvmField val index: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    /**
     * Each branch casts target with as, so pairing an index with a target of another type throws
     * ClassCastException when the view is clicked, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> (target as PribeNoDialog).dismiss()

            1 -> (target as DrawableLoader).dismiss()

            2 -> {
                // Closes the screen that owns this callback
                (target as OutstandingWorkCallback).owner?.finish()
            }

            3 -> {
                val activity = target as AlpineTundraActivity
                ImageLoader.sendEmail(activity, activity.mEmail)
            }

            4 -> {
                (target as FloraAndFaunaActivity).finish()
            }

            5 -> {
                // clear input
                (target as RadiatorFinActivity).binding.inputField.setText("")
            }

            // The bookId string is parsed with toIntOrNull, so a value such as "12a" sends bookId
            // 0 instead of throwing.
            6 -> {
                // navigate to book info
                ARouter.getInstance()
                    .build("/read/bookInfo")
                    .withInt("bookId", (target as SuccessiveElimination).bookId.toIntOrNull() ?: 0)
                    .navigation()
            }

            7 -> {
                // ActionPopupWindow listener - dismiss + notify
                val popup = target as ActionPopupWindow
                // Dismisses before calling the listener with 1, the reverse of the order in case
                // 10, so the listener runs after the popup is gone.
                popup.dismiss()
                popup.listener?.invoke(1)
            }

            8 -> {
                // bottom tab selection
                val view = target as RegularSessionView
                view.mSelectedItem = 0
                // Posts whatever selectedItem returns after mSelectedItem is set to 0, on the bus
                // key select_bottom_item, then records the discover tab click.
                LiveEventBus.get<Int>("select_bottom_item").post(view.selectedItem)
                Analytics.track("discover_click", "discover_tabbar_click")
            }

            9 -> (target as PrayDialog).dismiss()

            10 -> {
                val popup = target as PrayMorePopup
                // Calls the callback with 1 while the popup is still showing, then dismisses it.
                popup.callback?.invoke(1)
                popup.dismiss()
            }

            11 -> (target as PrayBottomDialog).dismiss()

            12 -> {
                // toggle the book's library state
                val activity = target as SoillessCultureActivity
                // A null library state counts as not in the library, so the click adds the book.
                val inLibrary = activity.viewModel.inLibraryState.value ?: false
                if (inLibrary) {
                    activity.viewModel.removeFromLibrary(activity.mBookId)
                } else {
                    // EventLogger and PageLogger are both import aliases of Analytics; only the
                    // add path logs, and removal logs nothing.
                    EventLogger.log("Book", "click", "AddToLibrary")
                    PageLogger.log("Book", "click", "AddToLibrary")
                    activity.viewModel.addToLibrary(activity.mBookId)
                }
            }

            13 -> (target as OppositePolarityActivity).finish()

            14 -> {
                // navigate to book info using book bundle
                val book = target as IgnoreAll
                ARouter.getInstance()
                    .build("/read/bookInfo")
                    .withInt("bookId", book.bookId)
                    .navigation()
            }

            15 -> {
                val topic = target as Topic
                ARouter.getInstance()
                    .build("/featured/bookList")
                    .withParcelable("featured_topic", topic)
                    .navigation()
            }

            16 -> {
                // retry from the state view
                val view = target as PredatoryPricingView
                view.onRetryClicked(v)
            }

            17 -> {
                // show PrayDialog
                PrayDialog()
                    .show((target as CitizenJournalismActivity).supportFragmentManager, "")
            }

            18 -> {
                val viewModel = (target as IndustrialHygieneActivity).viewModel
                // Runs PreferenceLoader, built with true and the view model, inside
                // viewModelScope, so the work is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { PreferenceLoader(true, viewModel)(this) }
            }

            19 -> {
                (target as InherentRegulationActivity).finish()
            }

            20 -> {
                // onclick jump to view glossary dialog (TurbulentCurrentActivity)
                val dialog = GlossaryDialog()
                val bundle = Bundle()
                // Arguments are attached before show so the dialog has them when it is created:
                // the PASS_CARD glossary type with both flags off.
                bundle.putSerializable("GLOSSARY_TYPE", GlossaryDialog.GlossaryType.PASS_CARD)
                bundle.putBoolean("immersionBar", false)
                bundle.putBoolean("isReadActivity", false)
                dialog.setArguments(bundle)
                dialog.show((target as TurbulentCurrentActivity).supportFragmentManager, "GlueStick")
            }

            21 -> (target as ProjectDocumentationFragment).dismiss()

            22 -> {
                val fragment = target as ShareFragment
                // Sharing happens only when a book is set and Facebook sharing is on. Otherwise the
                // click does nothing and the fragment stays open.
                if (fragment.book != null && FeatureFlags.facebookEnabled) {
                    // Builds link content from the fragment's share URI with the book name as
                    // quote, launches the share from the host activity, then calls shareDone and
                    // only then dismisses the fragment; the !! on book repeats the property read
                    // checked above.
                    val builder = ShareLinkContent.Builder()
                    builder.setContentUrl(fragment.buildShareUri())
                    builder.setQuote(fragment.book!!.bookName)
                    val content = builder.build()
                    ShareLauncher(fragment.requireActivity()).share(content)
                    ShareFragment.shareDone()
                    fragment.dismiss()
                }
            }

            23 -> (target as ReadUnlockViewModel).dismiss()

            24 -> {
                val tabSelf = target as GranularCellView
                // Shows only the second row and hides the first and third, so this click leaves
                // exactly one of the three rows visible.
                tabSelf.binding.secondRow.setVisibility(View.VISIBLE)
                tabSelf.binding.thirdRow.setVisibility(View.GONE)
                tabSelf.binding.firstRow.setVisibility(View.GONE)
            }

            25 -> {
                val dialog = target as VerifyDialog
                // The dialog is dismissed before its verify callback runs, and a null callback is
                // skipped.
                dialog.dismiss()
                dialog.verifyCallback?.invoke()
            }

            26 -> {
                val instance = target as SafeSheet
                // A blocked SafeSheet makes the click return without showing; if show throws, the
                // Throwable goes to FeatureGate.dismiss with the class instead of leaving onClick.
                if (FeatureGate.isBlocked(SafeSheet::class.java)) return
                try {
                    instance.show()
                } catch (t: Throwable) {
                    FeatureGate.dismiss(t, SafeSheet::class.java)
                }
            }

            27 -> (target as GlossaryDialog).dismiss()

            28 -> {
                // collect the checked rewards
                val fragment = target as RewardListFragment
                val ids = ArrayList<Int>()
                val selected = ArrayList<EnvironmentalAdaptation>()
                // map is used only to walk the adapter data; every item is cast to
                // EnvironmentalAdaptation, and ids and selected stay parallel in data order. For
                // items with ids 3 (checked), 5 (unchecked) and 7 (checked), ids becomes [3, 7].
                fragment.adapter.data.map { item ->
                    if ((item as EnvironmentalAdaptation).isSelected) {
                        ids.add(item.id)
                        selected.add(item)
                    }
                }
                // With nothing checked, no request is sent and a toast is shown instead.
                if (ids.size > 0) {
                    fragment.viewModel.submitSelected(ids, selected)
                } else {
                    ToastUtils.show(fragment.resources.getString(R.string.massive_retaliation))
                }
            }

            else -> {
                (target as WebDialog).cancel()
            }
        }
    }
}
