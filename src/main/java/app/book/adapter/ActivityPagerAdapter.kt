/*
 * Hands the home pager two fragments from a lazily built list, so both are created together on the
 * first getCount or getItem call and the same instances are reused afterwards.
 */
package app.book.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.bookshelf.BookViewModel
import app.profile.actions.ProfileFragment
import com.ixtarex.world.business.home.ShrimpPasteActivity

/**
 * Home's two pages: featured (tab 0) and profile (tab 1).
 */
class ActivityPagerAdapter(activity: ShrimpPasteActivity) :
    FragmentPagerAdapter(activity.getSupportFragmentManager()) {
    private val fragments: Lazy<List<Fragment>> = lazy {
        arrayListOf<Fragment>(BookViewModel(), ProfileFragment())
    }

    override fun getCount(): Int {
        return fragments.value.size
    }

    /**
     * Only positions 0 and 1 are valid; any other index throws from the list lookup.
     */
    override fun getItem(position: Int): Fragment {
        return fragments.value.get(position)
    }
}
