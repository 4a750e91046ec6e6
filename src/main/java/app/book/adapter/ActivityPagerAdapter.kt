package app.book.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.ixtarex.world.business.home.ShrimpPasteActivity

/**
 * Page count comes from the fragments list, which is created empty and never filled here, so
 * getCount returns 0.
 */
class ActivityPagerAdapter(activity: ShrimpPasteActivity) :
    FragmentPagerAdapter(activity.getSupportFragmentManager()) {
    private val fragments: Lazy<List<Fragment>> = lazy {
        ArrayList<Fragment>()
    }

    override fun getCount(): Int {
        return fragments.value.size
    }

    /**
     * Any position outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments.value.get(position)
    }
}
