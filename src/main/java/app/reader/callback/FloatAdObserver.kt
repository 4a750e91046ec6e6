/*
 * One observer class serves three streams, and the branch chosen at construction decides which.
 * Per branch, the target is cast to SinkInto, FloatAdFragment or HelpDialogFragment, and the value
 * is cast to match, so a wrong pairing throws ClassCastException. Branch 0 takes a book-id and
 * selected pair and updates the add-to-library state. Branch 1 shows a float ad item as either an
 * SVGA animation or a static image. The remaining branches set tabSelection.
 */
package app.reader.callback

import com.ixtarex.world.R
import androidx.lifecycle.Observer
import app.bookshelf.BookViewModel as FloatAdFragment
import app.databinding.RefreshBindingBase
import kotlin.Pair as EventPair
import app.help.HelpDialogFragment
import app.util.StringUtils
import app.ui.adapter.ClickHandler
import app.ui.adapter.ReadClickAction
import app.ui.dialog.ImageLoadListener
import app.click.ClickBinder
import app.extensions.ToastUtil2
import app.extensions.ViewUtils
import com.ixtarex.world.model.CoreJournal
import com.ixtarex.world.read.view.activity.SinkInto
import java.net.URL

class FloatAdObserver(
    val branch: Int,
    val target: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                // This is an unchecked cast, so the value must be a Pair of Int and Boolean.
                val (key, selected) = value as EventPair<Int, Boolean>
                val activity = target as SinkInto
                val bookId = activity.getViewModel().bookId
                // Events for other books are ignored: with bookId 42, the pair (42, true) is
                // applied but (41, true) is dropped.
                if (key == bookId) {
                    activity.getBinding().massFraction.setAddToLibrary(selected)
                    // The onBookshelf flag and the toast only happen once the catalogue has
                    // loaded; the binding above is updated either way.
                    if (activity.getViewModel().catalogue.value != null) {
                        activity.getViewModel().catalogue.value?.onBookshelf = selected
                        val newBookId = activity.getViewModel().bookId
                        val bookEntity = activity.getViewModel().catalogue.value
                        bookEntity?.let {
                            if (it.bookId == newBookId) {
                                it.onBookshelf = selected
                            }
                            // The toast appears only when the book is added, never when it is
                            // removed.
                            if (selected) {
                                ToastUtil2.show(activity.getString(R.string.pore_diameter))
                            }
                        }
                    }
                }
            }
            1 -> {
                val item = value as CoreJournal.ItemsBean
                val activity = target as FloatAdFragment
                ViewUtils.setVisible(activity.binding.floatLayout, true)
                // Both views get click handlers, with action codes 2 and 3, whichever of them ends
                // up visible.
                ClickBinder.bind(
                    activity.binding.floatSvga,
                    ClickHandler(
                        activity,
                        2,
                        item
                    )
                )
                ClickBinder.bind(
                    activity.binding.floatImage,
                    ReadClickAction(activity, 3, item)
                )
                // The cover URL alone picks the path, and the two views are always set to opposite
                // visibility.
                if (StringUtils.contains("/svga/", item.cover)) {
                    ViewUtils.setVisible(activity.binding.floatSvga, true)
                    ViewUtils.setVisible(activity.binding.floatImage, false)
                    val url = item.cover
                    val callback = {}
                    val svgaView = activity.binding.floatSvga
                    // With a null cover the SVGA view stays visible but nothing is loaded into it.
                    if (url != null) {
                        // Animated ads are parsed from the remote SVGA file; on failure a default image is shown
                        try {
                            com.opensource.svgaplayer.uf66uf67uf68uf59_2.ཁའཡཛ(
                                svgaView.svgaParser,
                                URL(url),
                                ImageLoadListener(svgaView, callback)
                            )
                        } catch (e: Exception) {
                            // A malformed cover also ends up here, because URL(url) throws before
                            // the parse call runs.
                            ViewUtils.setPlaceholder(svgaView, "ic_default_img", 0, 0)
                        }
                    }
                } else {
                    ViewUtils.setVisible(activity.binding.floatSvga, false)
                    ViewUtils.setVisible(activity.binding.floatImage, true)
                    ViewUtils.loadImage(
                        activity.binding.floatImage,
                        item.cover,
                        "ic_default_ad",
                        "ic_default_ad"
                    )
                }
                // The close icon shows only for styleCode 1 and is hidden for every other value,
                // including null.
                ViewUtils.setVisible(
                    activity.binding.closeIcon,
                    item.styleCode == 1
                )
            }
            else -> (target as HelpDialogFragment).tabSelection.value = Unit
        }
    }
}

// The float ad views of the discover page's binding, by their layout ids.
private val RefreshBindingBase.floatLayout get() = containerLayout
private val RefreshBindingBase.floatSvga get() = costView
private val RefreshBindingBase.floatImage get() = avatarImage
/**
 * closeIcon is the view that branch 1 toggles by styleCode.
 */
private val RefreshBindingBase.closeIcon get() = backImage
