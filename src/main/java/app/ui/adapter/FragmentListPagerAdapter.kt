/*
 * Backs a view pager with a fixed list of fragments supplied by the caller, so the page count and
 * each page come straight from that list.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 适配器（页面包含在一个列表内）
 *
 */
class FragmentListPagerAdapter(
    fm: FragmentManager,
    val fragments: List<Fragment>
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
