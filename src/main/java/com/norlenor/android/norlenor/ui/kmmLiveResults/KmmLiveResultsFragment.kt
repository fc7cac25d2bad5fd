/*
 * Shows live results in a RecyclerView driven by an injected presenter, with a filter bottom sheet
 * laid over the list inside the same root view. Dependencies are injected in onAttach, the list
 * and filter are wired in onCreateView and onViewCreated, and the presenter is attached and asked
 * for data in onStart, then detached in onStop. The current sport choice and live-results filter
 * are read from the global CurrentSportsController and LineFilterController each time data is
 * loaded or refiltered. The options menu is kept in a field so presenter callbacks and filter
 * open/close callbacks can toggle the filter and refresh items.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults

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
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.BaseAdapter
import com.norlenor.android.norlenor.base.utils.LiveCalendarFragmentHelper
import com.norlenor.android.norlenor.databinding.FragmentChampionshipsBinding
import com.norlenor.android.norlenor.extention.recyclerView.reDrawLastItemDecorator
import com.norlenor.android.norlenor.recyclerDecorators.BottomOffsetLastItemDecorator
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsFragmentPresenter
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.IKmmLiveResultsFragmentView
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsDelegateAdapter
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsEventEntity
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import javax.inject.Inject

class KmmLiveResultsFragment : BaseFragment(), IKmmLiveResultsFragmentView, MiniBetslipVisibilityListener {

    @Inject
    override lateinit var presenter: IKmmLiveResultsFragmentPresenter

    @Inject
    lateinit var adapter: BaseAdapter<Any, RecyclerView.ViewHolder>

    @Inject
    lateinit var betslipUnifyingController: BetslipUnifyingController

    @Inject
    lateinit var filter: IFilterFragment

    @Inject
    lateinit var liveResultsDecorator: KmmLiveResultsDecorator

    private val bottomOffsetLastItemDecorator = BottomOffsetLastItemDecorator()

    private val rvBets get() = binding?.rvBets

    private val tvInfo get() = binding?.tvInfo

    private val llInfoBlock get() = binding?.llInfoBlock

    private var binding: FragmentChampionshipsBinding? = null
    /**
     * Injection must finish before any lateinit field is touched in onCreateView and later
     * callbacks; the hosting activity must implement KmmLiveResultsComponentProvider, otherwise
     * the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as KmmLiveResultsComponentProvider).provideKmmLiveResultsScreenComponent().inject(this)
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so every menu access is null-safe and does
     * nothing before then.
     */
    private var menu: Menu? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu would not be invoked and menu would stay null.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChampionshipsBinding.inflate(inflater, container, false)
        // The filter inflates its views against the root, and they are added full size on top of
        // it so the bottom sheet overlays the list.
        val filterBottomSheetDialogViews = filter.onCreateView(inflater, binding?.root)
        binding?.root?.addView(
            filterBottomSheetDialogViews,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTextFields()
        bindRvBets()
        onFilterViewCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before getData so results delivered by the presenter have a view to
        // reach.
        presenter.attachView(this)
        presenter.getData(
            CurrentSportsController.currentChoiceSports,
            LineFilterController.curLiveResultsFilterObject
        )
        presenter.onStart()
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun submitItemsToAdapter(items: List<Any>) {
        // The info block ("no events") is shown only when the new list is empty.
        adapter.replaceAll(items)
        llInfoBlock?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun filterSuccess(items: List<Any>) {
        (adapter as KmmLiveResultsDelegateAdapter).replaceAll(items) {
            rvBets?.scrollToPosition(0)
        }
        llInfoBlock?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * On failure the filter item is re-enabled, the refresh handler restarted, the list cleared,
     * and the network error's retry is routed to presenter.forceRefresh.
     */
    override fun onItemsLoadedFailed() {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as? NavigationDrawerActivity)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        adapter.clear()
        (activity as? NavigationDrawerActivity)?.showNetworkError()
        (activity as? NavigationDrawerActivity)?.setReloadNetworkErrorListener {
            presenter.forceRefresh()
        }
    }

    override fun enableMenuItems(isFiltered: Boolean?) {
        // Menu changes are posted to the UI thread; if the fragment has no activity nothing is
        // updated.
        activity?.runOnUiThread {
            val itemFilter = menu?.findItem(R.id.menu_action_filter)
            val itemRefresh = menu?.findItem(R.id.menu_action_refresh)

            itemFilter?.isEnabled = true
            (activity as? NavigationDrawerActivity)?.startRefreshHandler(itemRefresh)

            // A null isFiltered is treated the same as false and gets the plain icon.
            if(isFiltered == true){
                itemFilter?.setIcon(R.drawable.ic_menu_filter_active)
            }else{
                itemFilter?.setIcon(R.drawable.ic_menu_filter)
            }
        }
    }

    override fun updateViewAfterBetslipShowing() {
        // Both betslip visibility changes redraw the last-item decoration; the call goes through
        // the nullable rvBets, which is null once the view is destroyed.
        rvBets.reDrawLastItemDecorator()
    }

    override fun updateViewAfterBetslipGone() {
        rvBets.reDrawLastItemDecorator()
    }

    private fun isNeedToHideTheBetslip(isNeedToHide: Boolean) {
        betslipUnifyingController.isNeedToHideTheBetslip(isNeedToHide)
    }

    private fun bindTextFields() {
        val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
        supportActionBar?.title = getString(R.string.nav_drawer_live_results)
        (tvInfo)?.text = getString(R.string.fragment_no_events_info)
    }

    private fun bindRvBets() {
        rvBets?.adapter = adapter
        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.setHasFixedSize(true)
        rvBets?.addItemDecoration(liveResultsDecorator)
        rvBets?.addItemDecoration(bottomOffsetLastItemDecorator)
        // With no item animator, the notifyItemRangeChanged in expandOrCollapse rebinds rows
        // immediately without change animations.
        rvBets?.itemAnimator = null
    }

    override fun getLiveBetEventsTitle(): String {
        return getString(R.string.common_events)
    }

    private fun onFilterViewCreated(savedInstanceState: Bundle?) {
        // The first lambda runs when the filter opens and hides the betslip and menu items; the
        // second runs when it closes and restores them.
        filter.onViewCreated(
            savedInstanceState,
            activity,
            {
                isNeedToHideTheBetslip(true)
                openFilterCallback(menu?.findItem(R.id.menu_action_filter), menu?.findItem(R.id.menu_action_refresh))
            },
            {
                isNeedToHideTheBetslip(false)
                closeFilterCallback(menu?.findItem(R.id.menu_action_filter), menu?.findItem(R.id.menu_action_refresh))
            }
        )
    }

    private fun openFilterCallback(actionFilter: MenuItem?, actionRefresh: MenuItem?) {
        actionFilter?.isVisible = false
        actionRefresh?.isVisible = false
        LiveCalendarFragmentHelper.setItemMenuVisible(menu, false)
    }

    private fun closeFilterCallback(actionFilter: MenuItem?, actionRefresh: MenuItem?) {
        actionFilter?.isVisible = true
        actionRefresh?.isVisible = true
        LiveCalendarFragmentHelper.setItemMenuVisible(menu, true)
        // A null or empty sport choice gives the plain filter icon, any selection the active one;
        // then the presenter refilters with the current sport choice and filter object.
        if (CurrentSportsController.currentChoiceSports.isNullOrEmpty()) {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
        } else {
            menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
        }
        presenter.filterChampionshipsWithSports(
            CurrentSportsController.currentChoiceSports,
            LineFilterController.curLiveResultsFilterObject
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first keeps repeated onCreateOptionsMenu calls from stacking duplicate filter
        // and refresh items.
        menu.clear()
        inflater.inflate(R.menu.filter_menu, menu)
        // The initial filter icon reflects whether any sport is currently selected.
        enableMenuItems(!CurrentSportsController.currentChoiceSports.isNullOrEmpty())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_filter -> {
                openFilterDialog()
                // Handled items still return the superclass result rather than true.
                super.onOptionsItemSelected(item)
            }
            R.id.menu_action_refresh -> {
                presenter.forceRefresh()
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun openFilterDialog() {
        filter.show()
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun getLoadingView(): ProgressBar? {
        return binding?.llProgressBarContainerId?.progressBar
    }

    override fun showLoadingDialog(message: String?) {
        // The loading dialog appears only while the list is empty, so refreshes over existing rows
        // stay silent; the explicit super picks the IKmmLiveResultsFragmentView default
        // implementation.
        if (adapter.isEmpty()) {
            super<IKmmLiveResultsFragmentView>.showLoadingDialog(message)
        }
    }

    override fun onDestroyView() {
        activity?.findViewById<View>(R.id.topProgressBar)?.setVisibility(View.INVISIBLE)
        // This clears every subscriber of the global CurrentSportsController, not only ones added
        // by this screen.
        CurrentSportsController.subscribers.clear()
        presenter.onDestroyView()
        // Detaching adapter and layout manager drops the RecyclerView's references to the injected
        // adapter; binding is nulled last, after all view-based cleanup.
        rvBets?.adapter = null
        rvBets?.layoutManager = null
        filter.onDestroyView()
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * true means the open filter consumed the back press; null leaves back handling to the caller.
     */
    override fun onBackNavigation(): Boolean? {
        return if(filter.isVisible()){
            filter.onBackPressed()
            true
        }else{
            null
        }
    }

    override fun expandOrCollapse(champId: Long) {
        // Rows of a championship are assumed contiguous between its first and last
        // UiLiveResultsEventEntity; e.g. matches at indices 4, 5 and 6 give startIndex 4 and a
        // count of 6 - 4 + 1 = 3.
        val startIndex = adapter.adapterItems.indexOfFirst { it is UiLiveResultsEventEntity && it.champId == champId }
        val endIndex = adapter.adapterItems.indexOfLast { it is UiLiveResultsEventEntity && it.champId == champId }
        adapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
    }
}
