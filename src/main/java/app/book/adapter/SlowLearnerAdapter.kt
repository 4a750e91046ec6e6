/*
 * Fills item_bookrack_slow_learner rows from IgnoreAll items with name, intro, star rating, score,
 * read count, cover and focus icon. A tap on a row goes to ActionHandler(15, item).
 */
package app.book.adapter

import android.widget.ImageView
import app.book.ui.ActionHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.business.home.widget.SlowLearner
import com.ixtarex.world.model.IgnoreAll
import app.click.bindClick
import app.extensions.load
import app.extensions.loadRes

class SlowLearnerAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_bookrack_slow_learner, null) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        item as IgnoreAll
        helper.setText(R.id.tv_bookname_sl, item.bookName)
        helper.setText(R.id.tv_introduction_sl, item.intro)
        helper.getView<SlowLearner>(R.id.sl_learner).setRatingCount(
            item.score?.toFloatOrNull() ?: 0f
        )
        helper.setText(R.id.tv_score_sl, item.score)
        helper.setText(R.id.tv_read_count_sl, item.nowReadCount)
        helper.getView<ImageView>(R.id.iv_book_cover).load(item.cover)
        helper.getView<ImageView>(R.id.iv_icon_focus).loadRes("icon_book_info_focus", 0, 0)

        helper.itemView.bindClick(ActionHandler(15, item))
    }

}
