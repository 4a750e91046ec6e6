/*
 * Binds each Topic to an image-only data-binding row by loading its cover with a default
 * placeholder and attaching a click listener that carries the item.
 */
package featured

import androidx.annotation.LayoutRes
import app.click.ClickHelper
import app.databinding.ImageOnlyBinding
import app.extensions.ViewUtils
import pribeno.dialog.ClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtarex.world.model.Topic

class TopicAdapter(@LayoutRes layoutResId: Int, data: MutableList<Topic>?): BaseQuickAdapter<Topic, BaseDataBindingHolder<ImageOnlyBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ImageOnlyBinding>, item: Topic) {
        val dataBinding = holder.dataBinding
        // The holder's binding may be null, and in that case the row is left unbound.
        if (dataBinding != null) {
            ViewUtils.loadImage(dataBinding.image, item.cover, "book_list_default", "book_list_default")
            ClickHelper.setOnClick(dataBinding.root, ClickListener(15, item))
            // Applies pending bindings immediately instead of waiting for the next frame.
            dataBinding.executePendingBindings()
        }
    }
}
