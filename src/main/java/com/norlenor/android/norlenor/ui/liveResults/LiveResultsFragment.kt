/*
 * Shows live championship results and their events in a RecyclerView filled by a presenter, which
 * answers through addElements, onItemsLoaded or onItemsLoadedFailed. onViewCreated builds a fresh
 * adapter, registers its delegates, attaches this view to the presenter, wires the filter panel
 * and then requests data, in that order. The filter lives in the companion object, so every
 * instance of this fragment shares one filter. The options menu is kept once created so later
 * callbacks can switch item visibility and icons; every use is null-safe because data can arrive
 * before the menu exists.
 */
package com.norlenor.android.norlenor.ui.liveResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.LiveCalendarFragmentHelper
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.FragmentChampionshipsBinding
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.ChampionshipsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveResultsEventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType
import com.norlenor.android.norlenor.ui.filter.FilterLiveResultsFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.liveResults.mvp.ILiveResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.liveResults.mvp.ILiveResultsFragmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment

class LiveResultsFragment : BaseFragment(), ILiveResultsFragmentView {

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    override fun showLoadingDialog(message: String?) {
        super.showLoadingDialog(message)
    }

    companion object {
        private val filter: IFilterFragment = FilterLiveResultsFragment()

        fun newInstance(screenComponentGetter: String, sportId: String? = null) = LiveResultsFragment()
    }

    private var binding: FragmentChampionshipsBinding? = null
    private var menu: Menu? = null

    private var adapter: DelegationAdapter<Any> = DelegationAdapter(isNeedInsertEmptyItem = true)

    /**
     * Built when the fragment object is constructed, so the presenter exists before any view
     * callback runs.
     */
    private val screenComponent: ILiveResultsScreenComponent = DaggerILiveResultsScreenComponent.builder().build()

    override var presenter: ILiveResultsFragmentPresenter = screenComponent.providePresenter()

    override var isNeedBackNavigationIcon = true

    private val rvBets
      get() = binding?.rvBets

    private val tvInfo
      get() = binding?.tvInfo

    private val llInfoBlock
      get() = binding?.llInfoBlock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChampionshipsBinding.inflate(inflater, container, false)
        // The filter's view is added over the inflated layout, with -1 (MATCH_PARENT) for both
        // width and height, so it can cover the whole list.
        val filterView = filter.onCreateView(inflater, binding?.root)
        binding?.root?.addView(filterView, -1, -1)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the super call so any base setup run during it sees false.
        isNeedBackNavigationIcon = false
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.nav_drawer_live_results))

        // A new adapter per created view, so items from an earlier view are not reused.
        adapter = DelegationAdapter(isNeedInsertEmptyItem = true)
        rvBets?.adapter = adapter
        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.setHasFixedSize(true)

        fillAdapterDelegates()

        presenter.attachView(this)

        rvBets?.addItemDecoration(LiveResultsDecorator())

        // The first callback empties the list and hides the filter, refresh and calendar items.
        // The second restores them, picks the active filter icon when any sport is chosen, asks
        // the presenter to refilter and sets the back icon from the filter's own flag.
        filter.onViewCreated(savedInstanceState,
            activity,
            {
                adapter.clear()
                menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
                LiveCalendarFragmentHelper.setItemMenuVisible(menu, false)
                isNeedBackNavigationIcon = true
            },
            {
                menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = true
                LiveCalendarFragmentHelper.setItemMenuVisible(menu, true)
                // A null sport choice counts as no choice, giving the plain icon.
                if (CurrentSportsController.currentChoiceSports?.isNotEmpty() == true) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
                }
                presenter.filterChampionshipsWithSports()
                isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
            })

        tvInfo?.text = getString(R.string.fragment_no_events_info)

        getData()
    }

    private fun fillAdapterDelegates() {
        val championshipsExpandedListener = ChampionshipsExpandedListener<Any>().apply {
            // When a championship is expanded or collapsed, only the rows of its events are
            // redrawn. For example, if its events sit at positions 3 to 6, the range starts at 3
            // with count 6 − 3 + 1 = 4. Any other rows between the first and last match are
            // redrawn too.
            subscribe { champId ->
                val adapterItems = adapter.adapterItems

                val indexFrom = adapterItems.indexOfFirst { it is EventResponse && it.champId == champId }
                val indexTo = adapterItems.indexOfLast { it is EventResponse && it.champId == champId }

                adapter.notifyItemRangeChanged(indexFrom, (indexTo - indexFrom) + 1)
            }
        }

        adapter.getManager().addDelegate(ChampionshipsDelegate({ item ->
            //Чтоб отображалось по дефолту )
            LineFilterController.curLiveFilterVideoObject = LineFilterController.FilterVideoStates.STATE_ALL
            // The flag picks the target screen. The new screen gets null for a missing id, while
            // the old one gets the text "null" from toString on a null value.
            if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
                getNavigationParent().navigate(
                    R.id.NEW_LIVE_BET_SCREEN,
                    NewLiveBetFragment.getDataBundle(
                        item.id_sp?.toString(),
                        item.id_ch?.toString()
                    )
                )
            } else {
                getNavigationParent().navigate(
                    R.id.LIVE_BET_EVENTS_SCREEN,
                    LiveBetEventsFragment.getDataBundle(
                        item.id_sp.toString(),
                        item.id_ch.toString(),
                        getString(R.string.nav_drawer_live_bet_events_title)
                    )
                )
            }
            // The click lambda returns true only while this fragment is not hidden.
            !isHidden
        }, ChampionshipsType.LIVE_RESULTS, hashMapOf(), { adapter.notifyDataSetChanged() }, championshipsExpandedListener))

        // Shares the expansion listener with the championship delegate and passes statistics URLs
        // to the presenter.
        adapter.getManager().addDelegate(LiveResultsEventDelegate(
            championshipsExpandedListener,
            { statsUrl -> presenter.openStatistics(statsUrl) },
        ))

        adapter.getManager().addDelegate(EmptyDelegate())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Cleared first so items put there by others do not stay beside the filter menu.
        menu.clear()
        inflater.inflate(R.menu.filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_filter -> {
                openFilterDialog()
                return super.onOptionsItemSelected(item)
            }
            R.id.menu_action_refresh -> {
                // Refresh detaches the presenter, empties the list, reattaches and reloads, so the
                // new data starts from an empty adapter.
                presenter.detachView(this)
                adapter.clear()
                presenter.attachView(this)
                getData()
                return super.onOptionsItemSelected(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun getData() {
        presenter.getLiveResults()
    }

    override fun addElements(chmps: List<Any>) {
        // Posted to the UI thread, so callers may use any thread. If the fragment has no activity,
        // nothing happens.
        activity?.runOnUiThread {
            adapter.replaceAll(chmps)
            // The "no events" block shows only when the new list is empty.
            llInfoBlock?.visibility = if(chmps.isEmpty()) { View.VISIBLE } else { View.GONE }
        }
    }

    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean?) {
        // Re-enables the filter item and restarts the activity's refresh handling for the refresh
        // item, as the failure path also does.
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(
            R.id.menu_action_refresh))
        // A null list leaves the current rows in place but still shows the "no events" block
        // below. A null isFiltered counts as not filtered.
        if (items != null) {
            if (isFiltered == true) {
                menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
            } else {
                menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
            }

            adapter.replaceAll(items)
        }
        llInfoBlock?.visibility = if(items.isNullOrEmpty()) { View.VISIBLE } else { View.GONE }
    }

    override fun getNavigationParent(): NavController {
        return this.findNavController()
    }

    override fun getLoadingView(): ProgressBar? {
        return binding?.llProgressBarContainerId?.progressBar
    }

    override fun onItemsLoadedFailed() {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(
            R.id.menu_action_refresh))
        // On failure the list is emptied, and the activity's network-error retry calls getData
        // again.
        adapter.clear()

        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            getData()
        }
    }

    fun openFilterDialog() {
        filter.show()
    }

    override fun onDestroyView() {
        // The activity's top progress bar is hidden because it outlives this view.
        val topProgressBar = activity?.findViewById<View>(R.id.topProgressBar)
        topProgressBar?.visibility = View.INVISIBLE
        // Clears every subscriber on the shared sports controller, not only ones added here.
        CurrentSportsController.subscribers.clear()
        presenter.onDestroyView()
        // The adapter and layout manager are detached before teardown continues, so the
        // RecyclerView does not keep holding them.
        rvBets?.adapter = null
        rvBets?.layoutManager = null
        filter.onDestroyView()
        super.onDestroyView()
        // The binding is cleared last because the view getters above read it.
        binding = null
    }

    /**
     * While the filter is visible, back closes it and true marks the press as handled; otherwise
     * null is returned.
     */
    override fun onBackNavigation(): Boolean? {
        with(filter) {
          if(isVisible()) {
            onBackPressed()
            return true
          }
        }
        return null
    }
}
