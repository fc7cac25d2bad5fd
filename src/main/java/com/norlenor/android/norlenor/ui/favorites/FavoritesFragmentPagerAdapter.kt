/*
 * Supplies the two favorites pages, line at position 0 and live at 1, to the pager and labels each
 * tab with its current favorites count. Both pages receive one shared callback map at
 * construction, and refresh forwards to whichever instances the pager holds.
 */
package com.norlenor.android.norlenor.ui.favorites

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.ui.favorites.line.LineFavoritesFragment
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class FavoritesFragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * The same map instance goes to both pages, so entries added by one are visible to the other.
     */
    val currentBetCancelCallback = hashMapOf<Long, (() -> Unit)?>()
    /**
     * Both pages are built once here, so getItem always returns the same instances; the entries
     * are replaced by the instances actually shown, so refresh reaches those.
     */
    private val fragments = arrayOf<Fragment>(
        LineFavoritesFragment.newInstance(currentBetCancelCallback),
        LiveBetFavoritesFragment.newInstance(currentBetCancelCallback)
    )

    override fun getItem(position: Int) = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super.instantiateItem returns the fragment the FragmentManager already holds for this
        // position, if there is one, instead of calling getItem.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    /**
     * Any position other than 0 gets the live title; the count is inserted as text, so 3 line
     * favorites format the line string with "3". If the activity reference is gone, an empty
     * string is returned.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> NavigationDrawerActivity.activity?.get()?.getString(
                R.string.favorites_fragment_tab_line,
                FavoritesController.getLineFavorites().size.toString()
            ) ?: ""

            else -> NavigationDrawerActivity.activity?.get()?.getString(
                R.string.favorites_fragment_tab_live,
                FavoritesController.getLiveBetFavorites().size.toString()
            ) ?: ""
        }
    }

    /**
     * Each page's own refresh is chosen by type check; fragments of any other type are skipped.
     */
    fun refresh() {
        fragments.forEach {
            when(it) {
                is LineFavoritesFragment -> it.refresh()
                is LiveBetFavoritesFragment -> it.refresh()
            }
        }
    }
}
