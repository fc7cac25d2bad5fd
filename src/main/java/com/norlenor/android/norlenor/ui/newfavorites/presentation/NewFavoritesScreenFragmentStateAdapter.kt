/*
 * Supplies the two pages of the favorites pager: position 0 is the line list and position 1 the
 * live list, in the same order as the tabs.
 */
package com.norlenor.android.norlenor.ui.newfavorites.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.NewFavoritesLineFragment
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment

class NewFavoritesScreenFragmentStateAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    
    /**
     * The count is fixed at two, so ViewPager2 asks only for positions 0 and 1; the else branch
     * throws for any other position.
     */
    override fun getItemCount(): Int = 2
    
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NewFavoritesLineFragment()
        1 -> NewFavoritesLiveFragment()
        else -> error("Illegal position $position")
    }
}
