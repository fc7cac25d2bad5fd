/*
 * Shows the favorites screen as a tabbed pager. When the view is created, it marks the favorite
 * item in the navigation drawer activity and sets the toolbar title. It then makes the tab layout
 * visible with fixed, fill-width tabs and links the tabs to a pager filled by
 * BetHistoryPagerAdapter. The binding exists only between onCreateView and onDestroyView, so
 * viewPager yields null outside that window. The options menu is emptied so this screen shows no
 * menu items.
 */
package com.norlenor.android.norlenor.ui.favorites

import com.norlenor.android.norlenor.ui.betHistory.BetHistoryPagerAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentFavoritesBinding
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.tabs.TabLayout

 /**
  * Hosts a tab layout and view pager for the favorites screen; the pages themselves come from
  * BetHistoryPagerAdapter.
  */
 class SummaryAndCurrentFragment: BaseFragment()  {

    companion object {
        fun newInstance(): SummaryAndCurrentFragment {
            return SummaryAndCurrentFragment()
        }
    }

    private var binding: FragmentFavoritesBinding? = null
    /**
     * Reads through the binding on each access, so it is null before onCreateView and after
     * onDestroyView.
     */
    private val viewPager: CustomDeactivatedViewPager? get() = binding?.viewPager
    private lateinit var adapter: BetHistoryPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as NavigationDrawerActivity).coloredFavorite(true)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.basket_pari_type)
        tabLayout?.visibility = View.VISIBLE
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout?.tabMode = TabLayout.MODE_FIXED
        // Built with childFragmentManager, so the page fragments belong to this fragment. A new
        // adapter with an empty Bundle is made each time the view is recreated.
        adapter = BetHistoryPagerAdapter(childFragmentManager, Bundle())
        viewPager?.adapter = adapter
        tabLayout?.setupWithViewPager(viewPager)
        // Removes the listeners that setupWithViewPager just registered, along with any added
        // earlier; the tabs' listener that moves the pager is then added back alone.
        tabLayout?.clearOnTabSelectedListeners()
        viewPager?.let { tabLayout?.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(it)) }
    }

     override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
         // Removes every item already in the menu, including any added by the activity or other
         // fragments, before the superclass call.
         menu.clear()
         super.onCreateOptionsMenu(menu, inflater)
     }

     override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view, and keeping the binding would hold
        // the destroyed view hierarchy.
        binding = null
    }
}
