/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds an integer
 * type, fixed at construction, and a target object. onClick picks a branch by type, casts target
 * to the class that branch expects, and acts on that object's bindings, view models or dialogs.
 * Instances share no state of their own, and the caller must pair each type with a matching
 * target, because a mismatch fails at the cast.
 */
package app.callback

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.featured.PursueAfterActivity
import com.ixtarex.world.business.featured.SwearAnOathActivity
import com.ixtarex.world.business.login.FloraAndFaunaActivity
import com.ixtarex.world.business.login.OvalOfficeActivity
import com.ixtarex.world.business.login.RadiatorFinActivity
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.model.RatingInfo
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import com.ixtarex.world.profile.view.activity.TriassicPeriodActivity
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.adapter.PoisonousGas
import com.ixtarex.world.util_code.EmailFormatValidator
import app.login.StringLiveDataViewModel
import app.login.UserLiveDataViewModel
import app.ui.dialog.VerifyDialog
import app.book.ui.ProjectDocumentationFragment
import app.book.ui.ReadUnlockViewModel
import app.fiscal.ConfigManager
import app.base2.BaseDialogFragment
import app.pray.PrayDialog
import app.pray.PrayDialogHolder
import app.profile.actions.ProfileFragment
import app.util.TextHelper
import app.extensions.setIcon as setIconResource
import app.databinding.ImageShapeLinearBinding
import app.util.textOf
import app.util.visibleOrGone
import app.databinding.EditFormBinding
import app.databinding.EditTextFormBinding
import app.databinding.ListSearchBinding
import app.databinding.FormBinding
import pribeno.dialog.PribeNoDialog
import viewmodel.ErrorHandler
import app.reward.ui.RewardListFragment
import app.reward.ui.errorHandler
import app.reward.ui.listAdapter
import app.popup.ActionPopupWindow
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia as PickMedia
import androidx.activity.result.PickVisualMediaRequest as PickMediaRequest
import privacy.PrivacyDialog

/**
 * Click listener that runs one of several screens' click actions, chosen by [type],
 * on the given [target].
 */
class ClickHandler2(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Any type without its own branch, such as 10 or 20, falls through to the final else, which
     * treats target as PoisonousGas.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as MinistryOfCommunicationsActivity
                val binding = activity.binding as ListSearchBinding
                // Only non-empty input runs a search. This guard also matters because
                // TextUtils.isDigitsOnly returns true for an empty string.
                if (binding.searchEdit.text.textOf().isNotEmpty()) {
                    TextHelper.hideKeyboard(activity)
                    // This local type shadows the constructor's type. An all-digit query such as
                    // "12345" searches with mode 4, and "abc12" searches with mode 0.
                    val type = if (TextUtils.isDigitsOnly(binding.searchEdit.text.textOf())) 4 else 0
                    (activity.viewModel as SearchViewModel).search(binding.searchEdit.text.textOf(), type, true)
                }
            }

            1 -> {
                (target as PribeNoDialog).dismiss()
            }

            2 -> {
                (target as ProfileFragment).showTab(0)
            }

            3 -> {
                val activity = target as FloraAndFaunaActivity
                val binding = activity.binding as EditFormBinding
                // Both fields are trimmed before comparing, so "abc " and "abc" count as a match.
                if (TextUtils.equals(
                        binding.secondInput.text.textOf().trim(),
                        binding.inputEdit.text.textOf().trim()
                    )
                ) {
                    binding.hintText.visibleOrGone(false)
                    // When the fields match, the hint is passed false and the reset request is
                    // sent. When they differ, the hint is passed true and focus returns to
                    // inputEdit.
                    val viewModel = activity.viewModel as UserLiveDataViewModel
                    val email = activity.mEmail
                    val emailCode = binding.thirdInput.text.textOf().trim()
                    val password = binding.inputEdit.text.textOf().trim()
                    // The same password is passed twice, once for each password argument, because
                    // the two fields were just checked as equal.
                    viewModel.resetPassword(email, emailCode, password, password, "reset_password")
                } else {
                    binding.hintText.visibleOrGone(true)
                    binding.inputEdit.requestFocus()
                }
            }

            4 -> {
                val binding = (target as OvalOfficeActivity).binding as FormBinding
                // Clears the code field only, and sends no request.
                binding.codeEdit.setText("")
            }

            5 -> {
                val activity = target as RadiatorFinActivity
                val binding = activity.binding as EditTextFormBinding
                // Only text that passes EmailFormatValidator is sent. Any other text just passes
                // true to inputTitle.
                if (!EmailFormatValidator.isValid(binding.inputEditText.text.textOf())) {
                    binding.inputTitle.visibleOrGone(true)
                } else {
                    (activity.viewModel as StringLiveDataViewModel).sendEmailFindPasswordVerify(
                        binding.inputEditText.text.textOf()
                    )
                }
            }

            6 -> {
                // Opens the "/profile/web" route with a URL and a localized title. The
                // PrivacyDialog's activity supplies the navigation context.
                ARouter.getInstance().build("/profile/web")
                    .withString("web_url", "https://h5.reader.example/#/termsOfService")
                    .withString("web_title", (target as PrivacyDialog).getString(R.string.terms_of_service))
                    .navigation((target as PrivacyDialog).requireActivity())
            }

            7 -> {
                (target as ActionPopupWindow).let {
                    // The popup is dismissed before the listener runs. If no listener is set, the
                    // click only dismisses.
                    it.dismiss()
                    it.listener?.invoke(0)
                }

            }

            8 -> {
                (target as BaseDialogFragment<*, *>).dismiss()
            }

            9 -> {
                val faqNewUrl = (target as PrayDialog).getString(R.string.faq_new)
                // Opens the FAQ page with the localized faq_new string, then closes the dialog.
                TextHelper.open("https://h5.reader.example/#/FAQNEW", faqNewUrl)
                (target as PrayDialog).dismiss()
            }

            11 -> {
                (target as PrayDialogHolder).let {
                    // The picker launches only when the holder has a target and that activity's
                    // launcher is non-null.
                    val holderTarget = it.target
                    if (holderTarget != null) {
                        val launcher = (holderTarget.target as OutstandingWorkActivity).pictureUtils.launcher
                        if (launcher != null) {
                            // Ask the picker for images only
                            val request = PickMediaRequest(PickMedia.ImageOnly)
                            launcher.launch(request)
                        }
                    }
                    // The dialog is dismissed whether or not the picker was launched.
                    it.dismiss()
                }
            }

            12 -> {
                (target as SinkInto).showLetItBeDialog()
            }

            13 -> {
                // A bookId that is not numeric, such as "" or "abc", becomes 0. A value of "42"
                // navigates with 42.
                ARouter.getInstance().build("/read/bookInfo").withInt("bookId", (target as RatingInfo).bookId.toIntOrNull() ?: 0).navigation()
            }

            // 关闭页面
            14 -> {
                (target as PursueAfterActivity).finish()
            }

            15 -> {
                (target as SwearAnOathActivity).finish()
            }

            16 -> {
                (target as TriassicPeriodActivity).finish()
            }

            17 -> {
                // The fragment closes only when ConfigManager.showLaserCuttingDialog() returns
                // false. Otherwise the click does nothing here.
                if (!ConfigManager.showLaserCuttingDialog()) {
                    (target as ProjectDocumentationFragment).dismiss()
                    (target as ProjectDocumentationFragment).onClose?.invoke()
                }
            }

            // 切換升序降序
            18 -> {
                (target as ReadUnlockViewModel).let {
                    // The adapter's reversed flag is kept equal to the opposite of sortAscending.
                    // For example, going from ascending to descending sets reversed to true.
                    it.sortAscending = !it.sortAscending
                    val adapter = it.adapter
                    val reversed = !it.sortAscending
                    // The adapter is rebound only when its flag actually changes, which avoids a
                    // full refresh when it already matches.
                    if (adapter.reversed != reversed) {
                        adapter.reversed = reversed
                        adapter.notifyDataSetChanged()
                    }
                    // The icon follows the new order: ascending shows icon_book_episodes_asc, and
                    // descending shows icon_book_episodes_desc.
                    it.binding.asc.setIconResource(if (it.sortAscending) "icon_book_episodes_asc" else "icon_book_episodes_desc", 0, 0)
                }
            }

            19 -> {
                (target as VerifyDialog).dismiss()
            }

            21 -> {
                (target as RewardListFragment).let {
                    // When everything is already selected, the click clears every item. Otherwise
                    // it selects every item.
                    if ((it.errorHandler as ErrorHandler).allSelected.value == true) {
                        // map sets isSelected on the existing items and returns those same
                        // objects, so the new list holds the mutated originals.
                        val list = it.listAdapter.items.map { item ->
                            item.isSelected = false
                            item
                        }
                        it.listAdapter.setItems(list)
                    } else {
                        val list = it.listAdapter.items.map { item ->
                            item.isSelected = true
                            item
                        }
                        it.listAdapter.setItems(list)
                    }
                    (it.errorHandler as ErrorHandler).allSelected.value =
                        !(it.errorHandler as ErrorHandler).allSelected.value!!
                }
            }

            // 自适应Facebook Button的点击事件
            else -> {
                (target as PoisonousGas).actionHandler?.invoke(1)
            }
        }
    }


}

// The chapter list's sort button (layout_lower_egypt #asc).
private val ImageShapeLinearBinding.asc get() = backImage
