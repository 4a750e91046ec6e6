/*
 * Supplies tab titles and an underline indicator to a MagicIndicator CommonNavigator. Each title
 * is an IntenseEmotionView whose inner text view gets horizontal padding. A click on a title
 * reports the view and its index to onItemClick. The indicator is a LinePagerIndicator in one
 * fixed color.
 */
package app.tab

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator as Indicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as NavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView as TitleView
import app.databinding.TextBinding
import app.extensions.setViewPadding as applyPadding
import app.extensions.getColor
import app.click.onClick
import com.ixtarex.world.R
import com.ixtarex.world.read.view.widget.IntenseEmotionView
import com.ixtarex.world.util_code.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.util.ArrayList

class EmotionTabAdapter(
    private val titles: ArrayList<String>,
    private val onItemClick: (View, Int) -> Unit
) : NavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): TitleView {
        val shapeTextView = IntenseEmotionView(context, null, 0)
        // first and last tabs get extra space on their outer side
        val value = when (index) {
            0 -> Pair(DensityUtil.toPx(20), 0)
            titles.lastIndex -> Pair(DensityUtil.toPx(0), DensityUtil.toPx(20))
            else -> Pair(0, 0)
        }
        shapeTextView.binding.title.applyPadding(value.first, 0, value.second, 0)
        shapeTextView.setText(titles[index])
        shapeTextView.onClick {
            // Each view captures its own index, so a click reports that tab's position.
            onItemClick.invoke(it, index)
        }
        return shapeTextView
    }

    override fun getIndicator(context: Context): Indicator {
        val lineIndicator = LinePagerIndicator(context)
        lineIndicator.setColors(getColor(R.color.color_F3C7B4))
        return lineIndicator
    }
}

// The title's text view under the name this adapter reads.
private val TextBinding.title get() = textView
