/*
 * Shows a payments screen as a tabbed two-page pager, with a filter panel added to the same root
 * layout. When the view is created, the fragment attaches the presenter and requests payment data.
 * onItemsLoaded passes the last country and the filter options to the filter, then asks the
 * presenter to filter. onItemsFiltered pushes the two resulting lists into the pager's page
 * fragments. The filter's show and hide callbacks toggle the pager, the app bar and the filter
 * menu item, and a back press closes the filter first.
 */
package com.norlenor.android.norlenor.ui.information.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentFavoritesBinding
import com.norlenor.android.norlenor.ui.favorites.CustomDeactivatedViewPager
import com.norlenor.android.norlenor.ui.filter.FilterPaymentsFragment
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentsFragmentPresenter
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentsFragmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class PaymentsFragments : BaseFragment(), IPaymentsFragmentView {

    /**
     * The filter is created once per fragment instance and outlives the view: onCreateView
     * rebuilds its view and onDestroyView releases it.
     */
    private val filter = FilterPaymentsFragment()

    private val itemsExpandedMap = HashMap<Long, Boolean>()
    private var adapter: PaymentsFragmentPagerAdapter? = null
    var binding: FragmentFavoritesBinding? = null
    val appBarLayout: AppBarLayout? get() = binding?.appBarLayout
    val tabLayoutFavorite: TabLayout? get() = binding?.tabLayoutFavorite
    val viewPager: CustomDeactivatedViewPager? get() = binding?.viewPager
    /**
     * The component is built at construction, and the presenter below is taken from it with a hard
     * cast, which throws ClassCastException if the type does not match.
     */
    private var screenComponent: IPaymentsScreenComponent = DaggerIPaymentsScreenComponent.builder().build()
    val loadingInfoLayout: LinearLayoutCompat? get() = binding?.loadingInfoLayout
    override var presenter: IPaymentsFragmentPresenter =
            screenComponent.presenter as IPaymentsFragmentPresenter

    /**
     * Without setHasOptionsMenu(true), onCreateOptionsMenu is never called, menu stays null and
     * every filter item update becomes a no-op.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        val layout = requireNotNull(binding).root


        // The filter's view fills the whole root alongside the pager; which of them shows is
        // driven by the callbacks passed in onViewCreated.
        val view = filter.onCreateView(inflater, layout)
        layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return layout

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        var activity = activity as? AppCompatActivity
        activity?.supportActionBar?.setTitle(getString(R.string.information_account_add_title))


        tabLayoutFavorite?.visibility = View.VISIBLE
        tabLayoutFavorite?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayoutFavorite?.tabMode = TabLayout.MODE_FIXED

        adapter = PaymentsFragmentPagerAdapter(childFragmentManager)
        viewPager?.adapter = adapter
        tabLayoutFavorite?.setupWithViewPager(viewPager)
        adapter?.notifyDataSetChanged()


        // The first callback hides the pager, the app bar and the filter item while the filter is
        // open. The second restores them and shows the active icon when at least one currency is
        // selected.
        filter.onViewCreated(savedInstanceState, activity, {
            viewPager?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            menu?.findItem(R.id.menu_action_filter)?.isVisible = false
            isNeedBackNavigationIcon = true
        }, {
            menu?.findItem(R.id.menu_action_filter)?.isVisible = true
            appBarLayout?.visibility = View.VISIBLE
            viewPager?.visibility = View.VISIBLE
            menu?.findItem(R.id.menu_action_filter)?.setIcon(
                    if (filter.selectedCurrencyList.isEmpty()) R.drawable.ic_menu_filter else R.drawable.ic_menu_filter_active
            )

        })

        // Re-runs filtering with the filter's current country and currencies whenever the filter
        // asks.
        filter.reFilterDataCallback = {
            presenter.filterPaymentsData(filter.lastSelectedCountry, filter.selectedCurrencyList)
        }


        (this.activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            (this.activity as NavigationDrawerActivity?)?.hideNetworkError()
            // The retry hides the error before reloading, so a repeated failure can show it again
            // through onItemsLoadFailed.
            presenter.getPaymentsData()
        }

        presenter.getPaymentsData()
    }

    /**
     * Stays null until onCreateOptionsMenu runs; all uses are safe calls, so earlier menu updates
     * are silently dropped.
     */
    private var menu: Menu? = null
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first leaves only the filter item from only_filter_menu in this menu.
        menu.clear()
        inflater.inflate(R.menu.only_filter_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_filter -> {
                filter.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The country is handed to the filter before the filter list, and filtering then reads the
     * values the filter holds rather than the parameters.
     */
    override fun onItemsLoaded(depositItems: List<Any>, moneyOutItems: List<Any>, filterList: List<Any>, lastSelectedCountry: String) {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        appBarLayout?.visibility = View.VISIBLE

        filter.onLastCountryLoaded(lastSelectedCountry)
        filter.onItemsLoaded(filterList)

        presenter?.filterPaymentsData(filter.lastSelectedCountry, filter.selectedCurrencyList)
    }

    override fun onItemsFiltered(depositItems: List<Any>, moneyOutItems: List<Any>) {
        fillSubFragmentsData(depositItems, moneyOutItems)
    }

    /**
     * FragmentPagerAdapter tags its pages "android:switcher:<pagerId>:<position>". For example, a
     * pager id of 2131 gives "android:switcher:2131:0" for page 0, which receives the deposit
     * items, and ":1" for page 1, which receives the money-out items. A page that has not been
     * created yet is not found and is simply skipped.
     */
    private fun fillSubFragmentsData(depositItems: List<Any>, moneyOutItems: List<Any>) {
        // Tags under which the pager adapter registers its page fragments
        val childFavoritesFragmentTag = "android:switcher:${viewPager?.id}:0"
        val childLiveFragmentTag = "android:switcher:${viewPager?.id}:1"

        val childFavoritesFragment = childFragmentManager.findFragmentByTag(childFavoritesFragmentTag)
        val childLiveFragment = childFragmentManager.findFragmentByTag(childLiveFragmentTag)

        if (childFavoritesFragment is BasePaymentSubFragment) {
            // The update is posted to the UI thread; if the fragment has no activity, it is
            // dropped.
            activity?.runOnUiThread {
                childFavoritesFragment.updateItemData(depositItems)
            }
        }
        if (childLiveFragment is BasePaymentSubFragment) {
            activity?.runOnUiThread {
                childLiveFragment.updateItemData(moneyOutItems)
            }
        }
    }

    override fun onItemsLoadFailed() {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        // The app bar is hidden while the network error is shown and becomes visible again in
        // onItemsLoaded.
        appBarLayout?.visibility = View.GONE
    }

    /**
     * Returns true when an open filter consumed the back press, and null when this fragment did
     * not handle it.
     */
    override fun onBackNavigation(): Boolean? {
        return if (filter.isVisible()) {
            filter.onBackPressed()
            true
        } else {
            null
        }
    }

    /**
     * The presenter is detached before the binding is cleared.
     */
    override fun onDestroyView() {
        adapter = null

        filter.onDestroyView()

        presenter.detachView(this)
        binding = null
        super.onDestroyView()
    }



    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun provideContext(): Context? {
        return context
    }

    override fun showLoadingDialog(message: String?) {
         loadingInfoLayout?.let {
             it.visibility = View.VISIBLE
         }
    }

    override fun dismissLoadingDialog() {
        loadingInfoLayout?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * No progress bar is provided; loading is shown through loadingInfoLayout instead.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }
}
