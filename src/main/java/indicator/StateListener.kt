package indicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A pager tab title that reports where its content is drawn (for the indicator line) and grows or
 * shrinks with selection: onLarge when its tab is selected, onSmall when it is not.
 */
interface StateListener : IPagerTitleView {
    fun getContentTop(): Int
    fun getContentBottom(): Int
    fun getContentLeft(): Int
    fun getContentRight(): Int

    fun onSmall(minRange: Int, range: Int)
    fun onLarge(minRange: Int, range: Int)
    fun onChanging(minRange: Int, range: Int, offset: Float, moved: Boolean)
    fun onChanged(minRange: Int, range: Int, offset: Float, moved: Boolean)

    /**
     * The index and the count go through to onLarge as minRange and range.
     */
    override fun ཁའཡཛ(index: Int, totalCount: Int) = onLarge(index, totalCount)

    /**
     * Same mapping as above, to onSmall.
     */
    override fun ཤཏསཙ(index: Int, totalCount: Int) = onSmall(index, totalCount)
}
