/*
 * Binds each reward-task row: the first award's amount and kind, the title, and an action button
 * whose text comes from the item and whose style depends on done, canAcceptAward and taskId.
 * Margins are set by position, so the list gets space above its first row and below its last. Taps
 * on tv_receive go through the library's child-click listener to onItemClick, which the owner
 * sets. While onItemClick is null, taps do nothing.
 */
package app.reward.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ResourceUtils
import app.extensions.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.PulmonaryEmbolism
import com.ixtarex.world.util_code.DensityUtil

class TaskRewardAdapter : BaseQuickAdapter<PulmonaryEmbolism, BaseViewHolder>(R.layout.item_reward_task, null) {
    /** Runs with the row's position when its button (tv_receive) is tapped. */
    var onItemClick: ((Int, View) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.tv_receive)
        setOnItemChildClickListener { _, view, position -> onItemClick?.invoke(position, view) }
    }

    /**
     * Replaces the whole data set through the library's setList.
     */
    fun submitList(list: List<PulmonaryEmbolism>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: PulmonaryEmbolism) {

        val data = item as PulmonaryEmbolism
        val itemLayout = holder.getView<ConstraintLayout>(R.id.layout)
        val awardText = holder.getView<TextView>(R.id.tv_award)
        val titleText = holder.getView<TextView>(R.id.tv_title)
        val actionButton = holder.getView<TextView>(R.id.tv_action)
        val icon = holder.getView<ImageView>(R.id.iv_icon)

        ViewUtils.setImage(icon, "ic_coins_welfare_task", 0, 0)
        // 设置奖励描述
        val award = data.awardList?.firstOrNull()
        if (award != null) {
            // Each type maps to a unit label, so type 2 with amount 5 shows "+5 PassCard". Any
            // other type leaves the text as the reused holder last had it.
            when (award.awardType) {
                0 -> {
                    awardText.text = "+${award.awardAmount} Coins"
                }

                1 -> {
                    awardText.text = "+${award.awardAmount} Bonus"
                }

                2 -> {
                    awardText.text = "+${award.awardAmount} PassCard"
                }

                3 -> {
                    awardText.text = "+${award.awardAmount} Special PassCard"
                }
                4 -> {
                    awardText.text = "+${award.awardAmount} Point"
                }
            }
        } else {
            awardText.text = ""
        }

        titleText.text = data.title
        actionButton.text = data.buttonName
        // Done tasks get one of two styles, chosen by canAcceptAward. The button text is always
        // buttonName.
        if (data.done) {
            if (data.canAcceptAward) {
                actionButton.setBackgroundResource(R.drawable.shape_r16_10ea81)
                actionButton.setTextColor(ResourceUtils.getColor(R.color.colorBlack_100))
            } else {
                actionButton.setBackgroundResource(R.drawable.shape_r16_cfd7ff)
                actionButton.setTextColor(ResourceUtils.getColor(R.color.colorBlack_100))
            }
        } else {
            // Unfinished tasks with one of these ids get shape_r16_feb140 with white text. Every
            // other unfinished task gets shape_r16_1554ff with colorMain.
            when (data.taskId) {
                44, 45, 46,
                2400, 2401, 2402,
                2500, 2501, 2502,
                2600, 2601, 2602 -> {
                    actionButton.setBackgroundResource(R.drawable.shape_r16_feb140)
                    actionButton.setTextColor(ResourceUtils.getColor(R.color.colorWhite_100))
                }

                else -> {
                    actionButton.setBackgroundResource(R.drawable.shape_r16_1554ff)
                    actionButton.setTextColor(ResourceUtils.getColor(R.color.colorMain))
                }
            }

        }

        // Every branch sets both margins because holders are reused, and an unset margin would
        // keep a previous row's value. With 5 rows, row 0 gets 12dp on top, row 4 gets 60dp below,
        // and rows 1 to 3 get none. A single row matches position 0 first, so it gets the top
        // margin but not the bottom one.
        val position = holder.absoluteAdapterPosition
        if (position == 0) {
            (itemLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DensityUtil.dp2px(12f)
                bottomMargin = DensityUtil.dp2px(0f)
            }
        } else if (position == itemCount - 1) {
            (itemLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DensityUtil.dp2px(0f)
                bottomMargin = DensityUtil.dp2px(60f)
            }
        } else {
            (itemLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DensityUtil.dp2px(0f)
                bottomMargin = DensityUtil.dp2px(0f)
            }
        }
    }
}
