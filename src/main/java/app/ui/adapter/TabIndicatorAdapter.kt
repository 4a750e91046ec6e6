/*
 * Supplies a tab strip with one text title per string and a single line indicator. Each title
 * turns white through one listener callback and grey through the other. A click reports the view
 * and its index to onTitleClick.
 */
package app.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import app.extensions.AppPlaceholder
import com.ixtarex.world.R
import com.ixtarex.world.util_code.ContextProvider
import com.ixtarex.world.util_code.DensityUtil as DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import uf51uf5auf47uf63.uf41uf60uf61uf5b_2
import uf51uf5auf47uf63.uf64uf4fuf66uf59_2
import uf51uf5auf47uf63.uf67uf5auf60uf53_2

class TabIndicatorAdapter(
    private val titles: List<String>,
    private val onTitleClick: (View, Int) -> Unit
) : uf64uf4fuf66uf59_2() {

    /**
     * Both colours are resolved once, when the adapter is built, so ContextProvider.context must
     * be ready by then.
     */
    private val selectedColor =
        androidx.core.content.ContextCompat.getColor(ContextProvider.context, R.color.colorWhite)
    private val normalColor =
        androidx.core.content.ContextCompat.getColor(ContextProvider.context, R.color.color_9BA2B0)

    /**
     * The count is the list size; an index outside 0 until titles.size throws at titles[index].
     */
    override fun ཤཏསཙ(): Int = titles.size

    override fun ཁའཡཛ(context: Context, index: Int): uf67uf5auf60uf53_2 {
        val titleView = CommonPagerTitleView(context)
        titleView.setContentView(R.layout.item_simple_pager_title_layout)
        val titleText = titleView.findViewById<TextView>(R.id.title_text_view)
        titleText.text = titles[index]
        titleText.gravity = Gravity.CENTER
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener{
            override fun སཧཨཙ() {
                titleText.setTextColor(selectedColor)
            }

            override fun ཤཏསཙ() {
                titleText.setTextColor(normalColor)

            }

        })
        // Reports the index this title was created for.
        titleView.setOnClickListener {
               onTitleClick(it, index)
        }
        return titleView
    }

    override fun སཧཨཙ(context: Context): uf41uf60uf61uf5b_2 {
        val indicator = LinePagerIndicator(context)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.6f)
        indicator.mode = 2
        indicator.setColors(AppPlaceholder.getColor(R.color.color_9BA2B0))
        indicator.lineWidth = DensityUtils.dp2px(24f).toFloat()
        indicator.lineHeight = DensityUtils.dp2px(2f).toFloat()
        indicator.roundRadius = DensityUtils.dp2px(2f).toFloat()
        return indicator
    }

}
