/*
 * Shows the user's favorites on two pages, line at position 0 and live at 1, through a ViewPager
 * fed by FavoritesFragmentPagerAdapter. When the view is created, the fragment registers with
 * FavoritesController, connects the tab layout to the pager, and picks the starting page. That
 * choice uses the companion flags set by newInstance or getBundleData, then falls back to
 * lastChecked and the favorites counts. FavoritesController reports changes through
 * favoriteIsUpdated, which retitles the tabs and can refresh both pages, while the options menu
 * refreshes the pages or toggles fast bet. onDestroyView removes the listener and the activity
 * hook, then drops the adapter and binding.
 */
package com.norlenor.android.norlenor.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FragmentFavoritesBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.viewExtention.setCorrectToolbarTitle
import com.norlenor.android.norlenor.singletones.FavoriteListener
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.tabs.TabLayout
import com.tortavan.modules.features.api.navigation.data.Router
import javax.inject.Inject

class FavoritesFragment : BaseFragment(), FavoriteListener {

    @Inject lateinit var router: Router

    /**
     * Created in onViewCreated and nulled in onDestroyView; every use is null-safe, so a menu or
     * listener call after the view is gone does nothing.
     */
    private var adapter: FavoritesFragmentPagerAdapter? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the view getters below return null
     * outside that window.
     */
    var binding: FragmentFavoritesBinding? = null

    val currentBetCancelCallback = hashMapOf<Long, () -> Unit>()

    val appBarLayout get() = binding?.appBarLayout
    val tabLayoutFavorite get() = binding?.tabLayoutFavorite

    override var isNeedGoneTab: Boolean = true

    val viewPager get() = binding?.viewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as NavigationDrawerActivity?)?.coloredFavorite(true)

        activity?.setCorrectToolbarTitle(getString(R.string.bottom_navigation_favorite))

        // Paired with removeListener in onDestroyView, so controller callbacks reach this fragment
        // only while its view exists.
        FavoritesController.addListener(this)
        with(tabLayoutFavorite) {
            this?.visibility = View.VISIBLE
            this?.tabGravity = TabLayout.GRAVITY_FILL
        }
        with(tabLayoutFavorite) {
            // Fixed mode with fill gravity gives the two tabs equal widths across the bar.
            this?.tabMode = TabLayout.MODE_FIXED
        }

        adapter = FavoritesFragmentPagerAdapter(this.childFragmentManager)
        viewPager?.adapter = adapter
        tabLayoutFavorite?.setupWithViewPager(viewPager)
        with(tabLayoutFavorite) {
            // The listener installed by setupWithViewPager is cleared and replaced with one that
            // only moves the pager to the selected tab, falling back to page 0 if no tab is
            // selected.
            this?.clearOnTabSelectedListeners()
            this?.addOnTabSelectedListener(object: SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager?.currentItem = tabLayoutFavorite?.selectedTabPosition ?: 0
                }
            })
        }

        // Explicit flags win. Otherwise the last checked type is used if its list is non-empty,
        // then line if it has any favorites, else live. Example: lastChecked LIVE with 0 live and
        // 3 line favorites falls to the third rule, giving page 0; with both lists empty the
        // result is 1.
        viewPager?.setCurrentItem(when {
            isLine -> 0
            isLive -> 1
            else -> {
                when {
                    lastChecked == FAVORITE_TYPE.LINE && FavoritesController.getLineFavoritesSize() != 0 -> 0
                    lastChecked == FAVORITE_TYPE.LIVE && FavoritesController.getLiveBetFavoritesSize() != 0 -> 1
                    FavoritesController.getLineFavorites().size != 0 -> 0
                    else -> 1
                }
            }
        }, true)

        // Static hook that lets the activity switch pages, where true means line (0) and false
        // means live (1); onDestroyView clears it.
        NavigationDrawerActivity.favoriteUpdater = {
            viewPager?.currentItem = if (it) 0 else 1
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The callback puts the favorites title back on the toolbar after the balance widget's
        // action.
        menu.initBalanceWidgetMenuItem(
            lifecycle = lifecycle,
            navController = findNavController() ,
            callBack = { activity?.setCorrectToolbarTitle(getString(R.string.bottom_navigation_favorite)) }
        )
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first leaves only the items inflated below in the menu.
        menu.clear()
        if (LoginController.isAuthorized()) {
            if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled()) {
                inflater.inflate(R.menu.refresh_and_fast_bet_menu_with_balance, menu)
            } else {
                inflater.inflate(R.menu.refresh_and_fast_bet_menu, menu)
            }
        } else {
            // пользователь не авторизован => меню с балансом не показываем
            inflater.inflate(R.menu.refresh_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
        // The icon mirrors the current fast bet state; findItem returns null for the refresh-only
        // menu shown to unauthorized users, so nothing is set then.
        menu.findItem(R.id.menu_fast_bet)
            ?.setIcon(if (FastBetController.isFastBetEnabled) R.drawable.ic_flash_checked else R.drawable.ic_flash_disable)
    }

    private var menu: Menu? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_refresh -> {
                // The current page is saved before the refresh and restored afterwards.
                val currentTab: Int = viewPager?.currentItem ?: 0
                adapter?.refresh()
                viewPager?.setCurrentItem(currentTab, true)
                (activity as NavigationDrawerActivity?)?.startRefreshHandler(item)
            }
            // Acts as a toggle. When fast bet is off, the dialog opens; when it is on and idle, it
            // is switched off and the icon reset; while a bet is in progress the tap is ignored.
            R.id.menu_fast_bet -> {

                // быстрая ставка включена и уже выполняется
                if (FastBetController.isFastBetEnabled && FastBetController.isFastBetInProgress) {
                   // nothing to do
                } else {

                    // якщо быстрые отключены => включаем
                    if (!FastBetController.isFastBetEnabled) {
                        // The lambda handed to the dialog refreshes both pages.
                        FastBetController.openFastBetDialog(item, this.context, this.view as ViewGroup) {
                            adapter?.refresh()
                            return@openFastBetDialog
                        }
                    } else {
                        FastBetController.hide()
                        FastBetController.isFastBetEnabled = false
                        item.setIcon(R.drawable.ic_flash_disable)
                    }
                }
            }
        }
        // Returns the superclass result, including for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun favoriteIsUpdated(isNeedRefresh: Boolean) {
        // Updates are posted to the UI thread, so they run there whichever thread the controller
        // calls from; with no activity attached nothing happens.
        activity?.runOnUiThread {
            // getPageTitle re-reads the counts, so each tab shows the current number of favorites.
            tabLayoutFavorite?.getTabAt(0)?.text = adapter?.getPageTitle(0)
            tabLayoutFavorite?.getTabAt(1)?.text = adapter?.getPageTitle(1)

            if (isNeedRefresh) {
                adapter?.refresh()
            }
        }
    }

    override fun onDestroyView() {
        // The listener and hook are removed before the adapter and binding are dropped, so no
        // callback runs against a view that is being torn down.
        FavoritesController.removeListener(this)
        NavigationDrawerActivity.favoriteUpdater = null
        adapter = null
        FastBetController.hide()
        binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * These static flags are shared by every instance and are read in onViewCreated; when both
         * are false, the start page comes from lastChecked and the counts.
         */
        var isLine = false
        var isLive = false

        /**
         * Sets the flags exactly like newInstance and returns null, so the page choice travels
         * through the flags rather than arguments. Example: openLine false gives isLine false and
         * isLive true, so page 1 opens.
         */
        fun getBundleData(openLine: Boolean?): Bundle? {
            if (openLine != null) {
                isLine = openLine
                isLive = !openLine
            } else {
                isLine = false
                isLive = false
            }
            return null
        }

        fun newInstance(openLine: Boolean?): FavoritesFragment {
            if (openLine != null) {
                isLine = openLine
                isLive = !openLine
            } else {
                isLine = false
                isLive = false
            }
            return FavoritesFragment()
        }

        /**
         * When neither flag is set, onViewCreated checks this type first; null skips straight to
         * the count rules.
         */
        var lastChecked: FAVORITE_TYPE? = null
    }
}
