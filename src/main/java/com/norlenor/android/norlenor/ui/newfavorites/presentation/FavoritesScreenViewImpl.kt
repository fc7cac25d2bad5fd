/*
 * Drives the favorites screen's tab strip and two-page pager from an MVI model. The renderer
 * compares each new tab list with the last one. It rebuilds the tabs when the list size differs,
 * and rewrites the tab titles when any name or count differs. Tabs come from a TabLayoutMediator
 * bound to the pager adapter, and user taps on a tab go back out as OnTabClick events. The pager
 * cannot be swiped, so the page shown follows only tab selection and the model's checked tab.
 */
package com.norlenor.android.norlenor.ui.newfavorites.presentation

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.tortavan.mylibrary.customView.ext.context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentNewFavoritesBinding
import com.norlenor.android.norlenor.ui.tmppresentation.convertToString
import com.norlenor.android.norlenor.ui.tmppresentation.res.ASRIToStringResIntMapper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrora.favorites.favoritesscreen.presentation.view.FavoritesScreenView
import com.pelrora.favorites.favoritesscreen.presentation.view.FavoritesTabStringResIds
import com.pelrora.favorites.favoritesscreen.presentation.view.TabSection

internal class FavoritesScreenViewImpl(
    private val viewBinding: FragmentNewFavoritesBinding, fragment: Fragment
) : BaseMviView<FavoritesScreenView.Model, FavoritesScreenView.Event>(), FavoritesScreenView {
    
    /**
     * Lazy, so the mediator is built on first use in setupTabLayout. Its empty configure lambda
     * leaves the tab text blank, and setupTabItemTitle fills it in later.
     */
    private val tabMediator: TabLayoutMediator by lazy {
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager2) { _, _ -> }
    }
    
    /**
     * Fixed two-page adapter, kept in a field so it can be put back on the pager after an empty
     * tab list removed it.
     */
    private val pagerAdapter = NewFavoritesScreenFragmentStateAdapter(fragment)
    
    init {
        viewBinding.viewPager2.adapter = pagerAdapter
        // With swiping off, the visible page changes only through tab selection and
        // setCurrentItem.
        viewBinding.viewPager2.isUserInputEnabled = false
    }
    
    /**
     * Both diffs read the same tabs list, and the layout diff is declared first so that tabs exist
     * before the title diff looks them up by index. A set step runs only when its compare returns
     * false. For example, moving isChecked from tab 0 to tab 1 with the same names and counts
     * triggers neither step.
     */
    override val renderer: ViewRenderer<FavoritesScreenView.Model> = diff {
        diff(
            get = FavoritesScreenView.Model::tabs,
            compare = { newValue, oldValue ->
                compareListsSize(newValue, oldValue)
            },
            set = { tabs ->
                setupTabLayout(tabs)
            }
        )
        // Titles are rewritten for every tab when any position's name or count differs. For
        // example, a Live count going from 3 to 4 re-sets both titles.
        diff(
            get = FavoritesScreenView.Model::tabs,
            compare = { newValue, oldValue ->
                compareListsItemNameAndCount(newValue, oldValue)
            },
            set = { tabs ->
                setupTabItemTitle(tabs)
            }
        )
    }
    
    /**
     * Only the sizes are compared, so changed contents at the same size do not rebuild the tabs;
     * the argument order does not matter.
     */
    private fun compareListsSize(oldList: List<*>, newList: List<*>): Boolean =
        oldList.size == newList.size
    
    private fun setupTabLayout(tabList: List<TabSection>) {
        viewBinding.tabLayout.removeAllTabs()
        // The listener stays off while setCurrentItem and attach select a tab, so the model's own
        // selection is not sent back as an OnTabClick. It is added again at the end.
        viewBinding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        
        if (tabList.isNotEmpty()) {
            
            // A non-empty list must have a checked tab, or check throws IllegalStateException. If
            // several tabs are checked, the first one wins.
            val indexOfSelectedItem = tabList.indexOfFirst { it.isChecked }
            check(indexOfSelectedItem != -1) { "Illegal indexOfSelectedItem $indexOfSelectedItem" }
            
            if (viewBinding.viewPager2.adapter == null) {
                viewBinding.viewPager2.adapter = pagerAdapter
            }
            // No smooth scroll: the pager jumps straight to the checked page before the mediator
            // syncs the tab strip to it.
            viewBinding.viewPager2.setCurrentItem(indexOfSelectedItem, false)
            // attach throws if the mediator is already attached, so it is detached first.
            // Re-attaching recreates one tab per adapter item, which makes two.
            tabMediator.detach()
            tabMediator.attach()
            
            viewBinding.tabLayout.isVisible = true
            viewBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        } else {
            // For an empty list the strip is hidden and the pager is emptied; the adapter is
            // restored on the next non-empty list.
            tabMediator.detach()
            
            viewBinding.tabLayout.isVisible = false
            viewBinding.viewPager2.adapter = null
        }
    }
    
    /**
     * Reports user tab changes by position; unselecting or reselecting a tab sends nothing.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabPosition = checkNotNull(tab).position
            dispatch(FavoritesScreenView.Event.OnTabClick(tabPosition))
        }
        
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }
    
    private fun compareListsItemNameAndCount(oldList: List<TabSection>, newList: List<TabSection>): Boolean {
        // Lists of different sizes count as changed. zip then checks position by position and
        // ignores isChecked.
        if (oldList.size != newList.size) return false
        return oldList.zip(newList).all { (tab1, tab2) ->
            tab1.name == tab2.name && tab1.count == tab2.count
        }
    }
    
    private fun setupTabItemTitle(tabSections: List<TabSection>) {
        tabSections.forEachIndexed { i, tabSection ->
            val tab = checkNotNull(viewBinding.tabLayout.getTabAt(i))
            setupTabTitleText(viewBinding.context, tabSection, tab)
        }
    }
    
    private fun setupTabTitleText(
        context: Context,
        tabSection: TabSection,
        tab: TabLayout.Tab
    ) {
        // Maps the name's resource key to a string id and then appends the count. For example,
        // Live with count 7 becomes the common_live text followed by " 7".
        tab.text = tabSection.name.convertToString(context, object : ASRIToStringResIntMapper<FavoritesTabStringResIds> {
            override fun map(asri: FavoritesTabStringResIds): Int = when (asri) {
                FavoritesTabStringResIds.Line -> R.string.common_line
                FavoritesTabStringResIds.Live -> R.string.common_live
            }
        }) + " ${tabSection.count}"
    }
}
