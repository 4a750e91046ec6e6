/*
 * Shows a full-screen dialog for unlocking a run of chapters of one book at once. It reads a book
 * id and a starting chapter from the arguments, asks UnlockViewModel for the chapter options and
 * fills a list adapter with them. It also shows the gold balance from
 * IncomingInspection.accountInfoLiveData. Tapping the purchase view sends the same two ids and the
 * adapter's current row to the view model, and the result code picks a toast. The colours are
 * chosen once, in initView, from BookUnlockManager's night mode.
 */
package app.book.ui

import android.annotation.SuppressLint
import app.R
import app.base2.BaseDialogFragment
import app.config.BookUnlockManager
import app.databinding.ListHeaderBinding2 as LayoutMagneticBearingBinding
import app.profile.provider.IncomingInspection
import app.read.viewmodel.UnlockViewModel
import app.reader.adapter.QuartzClockAdapter
import com.ixtarex.world.model.QuartzClock
import app.extensions.AppPlaceholder
import com.ixtarex.world.util_code.ToastUtils as ToastMsg
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.model.ActivatedCharcoal
import app.click.onClick
import app.callback.DispatchLambda

@SuppressLint("SetTextI18n")
class MagneticBearingFragment : BaseDialogFragment<LayoutMagneticBearingBinding, UnlockViewModel>(LayoutMagneticBearingBinding::inflate) {

    /**
     * The book id comes from the "bookId" argument and is 0 when there are no arguments or no such
     * key. It is read once, on first use.
     */
    private val startValue by lazy {
        arguments?.getInt("bookId", 0) ?: 0
    }

    /**
     * The starting chapter comes from the "startChapter" argument, with the same 0 default.
     */
    private val endValue by lazy {
        arguments?.getInt("startChapter", 0) ?: 0
    }

    /**
     * The adapter is held as a Lazy, not a delegate, so the helpers at the bottom take the Lazy
     * and reach the adapter through value. It is created on the first bind.
     */
    val itemDecoration = lazy {
        QuartzClockAdapter()
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // This is true in night mode, as isVisitorLogin below shows, so the first branch applies
        // the v_ colours.
        val isUserLogin=BookUnlockManager.isVisitorLogin()

        // Pick the colour scheme for the current login state
        if (isUserLogin) {
            binding.container.shapeDrawableBuilder.apply {
                setSolidColor(AppPlaceholder.getColor(R.color.v_dialog_bg))
                intoBackground()
            }
            val descColor=AppPlaceholder.getColor(R.color.v_text_title)
            binding.descView.setTextColor(descColor)
            val infoColor=AppPlaceholder.getColor(R.color.v_text_desc)
            binding.infoView.setTextColor(infoColor)
            val nameColor=AppPlaceholder.getColor(R.color.v_text_point_text)
            binding.nameView.setTextColor(nameColor)

            binding.countView.setTextColor(AppPlaceholder.getColor(R.color.v_text_desc))
        } else {
            binding.container.shapeDrawableBuilder.apply {
                setSolidColor(AppPlaceholder.getColor(R.color.t_dialog_bg))
                intoBackground()
            }

            val descColor=AppPlaceholder.getColor(R.color.t_text_title)
            binding.descView.setTextColor(descColor)
            val infoColor=AppPlaceholder.getColor(R.color.t_text_desc)
            binding.infoView.setTextColor(infoColor)
            val nameColor=AppPlaceholder.getColor(R.color.t_text_point_text)
            binding.nameView.setTextColor(nameColor)

            binding.countView.setTextColor(AppPlaceholder.getColor(R.color.t_text_desc))
        }
        // A tap anywhere on the root closes the dialog.
        binding.root.onClick {
            dismiss()
        }
        binding.recyclerView.bind(itemDecoration)

        // Load the chapters of the selected range into the list
        viewModel.batchUnlockConsume(startValue, endValue, {
            // Clearing before adding stops a repeated callback from appending duplicate rows.
            itemDecoration.removeAll()
            itemDecoration.addAll(it)
            binding.countView.text = "共${it.size}个章节"
            // With the options in, the balance line and the purchase button follow the account.
            IncomingInspection.accountInfoLiveData.observe(this, DispatchLambda(23, this))
        })

        IncomingInspection.accountInfoLiveData.observe(this@MagneticBearingFragment) {
            // With no account info, only the unit label is shown and cntView keeps its earlier
            // text.
            if (it == null) {
                binding.priceStr.text="金币"
            } else {
                binding.cntView.text = it.golds.toString()
                // A balance of 120, for example, gives "金币(余额：120)". Here priceStr and cntView are
                // nameView and infoView.
                binding.priceStr.text="金币(余额："+it.golds+")"
            }
        }

        binding.purchase.onClick {
            viewModel.batchUnlockChapters(startValue, endValue, onChanged = {
                when (it) {
                    1 -> {
                        ToastMsg.showShort("购买成功")
                        dismiss()
                    }

                    2 -> {
                        ToastMsg.showShort("您的余额不足")
                    }

                    3 -> {
                        ToastMsg.showShort("购买失败")
                    }
                }
            })
        }
    }

    // The same arguments as lazies, and the view model, for BookApi's unlock step.
    val bookId: Lazy<Int> = lazy { startValue }
    /**
     * Both lazies read startValue and endValue only when value is first taken.
     */
    val chapterId: Lazy<Int> = lazy { endValue }
    val unlockViewModel: UnlockViewModel
        get() = viewModel

    // Buys the range priced by the row picked in the list; nothing happens before one is picked.
    private fun UnlockViewModel.batchUnlockChapters(bookId: Int, startChapter: Int, onChanged: (Int) -> Unit) {
        // The three-argument call in initView resolves to this extension. The four-argument call
        // below goes to the view model's own method with the chosen row.
        val choice = itemDecoration.value.getCurrentItem() ?: return
        batchUnlockChapters(bookId, startChapter, choice, onChanged)
    }
}

/**
 * These aliases give the generic binding views the names used in the class.
 */
private val LayoutMagneticBearingBinding.recyclerView get() = listView
private val LayoutMagneticBearingBinding.purchase get() = actionView
private val LayoutMagneticBearingBinding.priceStr get() = nameView
private val LayoutMagneticBearingBinding.cntView get() = infoView
private val ActivatedCharcoal.golds get() = coin

private fun RecyclerView.bind(adapter: Lazy<QuartzClockAdapter>) {
    // A vertical LinearLayoutManager is set only when none exists, so a manager set in the layout
    // is kept.
    if (layoutManager == null) layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    this.adapter = adapter.value
}
/**
 * setList(null) empties the adapter's data.
 */
private fun Lazy<QuartzClockAdapter>.removeAll() = value.setList(null)
private fun Lazy<QuartzClockAdapter>.addAll(list: List<QuartzClock>) = value.addData(list)

// The v_ (dark) colours follow the reader's night mode.
private fun BookUnlockManager.isVisitorLogin() = isNightMode()
