/*
 * Shows the championships and events of one sport in a RecyclerView, driven by a presenter picked
 * from the fragment arguments. onCreate reads the sport id and a ChampionshipsInfo constant name,
 * then gets the screen component and from it the presenter. onViewCreated builds a fresh adapter,
 * registers its delegates, attaches this view to the presenter and requests data. The presenter
 * answers through onItemsLoaded, the notify and add methods and the loading callbacks.
 * screenComponent and presenter are lateinit, so the arguments must carry SCREEN_COMPONENT before
 * the view is created.
 */
package com.norlenor.android.norlenor.ui.championships

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.ui.adapterDelegates.ChampionshipsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.EventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.line.LineDecorator
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentView
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.liveResults.ILiveResultsScreenComponent
import com.norlenor.android.norlenor.ui.liveResults.LiveResultsDecorator
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment

open class ChampionshipsFragment : BaseFragmentWithChampionshipsBinder(), IChampionshipsFragmentView {

    /**
     * Passed to every DelegationAdapter built here; subclasses override the getter to switch
     * sticky behaviour off.
     */
    open val isSticky: Boolean
        get() = true

    override lateinit var presenter: IChampionshipsFragmentPresenter
    protected var sportId: String? = null
    protected lateinit var screenInfo: ChampionshipsInfo
    protected lateinit var screenComponent: IChampionshipsScreenComponent
    protected var menu: Menu? = null
    /**
     * Replaced in onViewCreated, so each new view gets a new adapter with its own delegates.
     */
    protected var adapter = DelegationAdapter<Any>(isSticky)
    protected var marginDecorator: RecyclerView.ItemDecoration = LineDecorator()

    protected val isHideItems = HashMap<Long, Boolean>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(SPORT_ID)) {
                sportId = bundle.getString(SPORT_ID)
            }
            // If this key is absent, screenInfo, screenComponent and presenter stay uninitialized,
            // and onViewCreated throws when it reads them.
            if (bundle.containsKey(SCREEN_COMPONENT)) {
                // Enum.valueOf throws IllegalArgumentException for a string that names no
                // ChampionshipsInfo constant.
                screenInfo = ChampionshipsInfo.valueOf(bundle.getString(SCREEN_COMPONENT) ?: "")
                screenComponent = screenInfo.getComponent()
                presenter = screenComponent.getPresenter()
            }
        }
        // Without this the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = (activity as AppCompatActivity?)
        activity?.supportActionBar?.setTitle(getString(screenComponent.getTitle()))

        // fillAdapterDelegates adds delegates to adapter.manager, so it must run after this
        // assignment or the delegates land on the old adapter.
        adapter = DelegationAdapter(isSticky)
        rvBets?.adapter = adapter
        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.setHasFixedSize(true)

        this.fillAdapterDelegates()

        // The view is attached before getData so the presenter has somewhere to deliver the loaded
        // items.
        presenter.attachView(this)

        if (screenComponent is ILiveResultsScreenComponent) {
            rvBets?.addItemDecoration(LiveResultsDecorator())
        }
        getData()
    }

    override fun getLoadingView(): ProgressBar? {
        return progressBar
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Kept so the filter item can be re-enabled and its icon swapped when data arrives.
        this.menu = menu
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
                // Refresh detaches the view, empties the list, reattaches and loads again, so the
                // list is rebuilt from a new request.
                presenter.detachView(this)
                adapter.clear()
                presenter.attachView(this)
                getData()
                return super.onOptionsItemSelected(item)
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * No-op hook; subclasses that support filtering override it.
     */
    open fun openFilterDialog() {
    }

    open fun fillAdapterDelegates() {;

        // One listener instance is shared by the championship and event delegates, so a toggle in
        // one reaches the other.
        val championshipsExpandedListener = ChampionshipsExpandedListener<Long>().apply {
            // Redraws all event rows that belong to the toggled championship
            this.subscribe { champId ->

                val firstPosition = adapter.adapterItems.indexOfFirst {
                    it is EventResponse && it.champId == champId
                }

                val lastPosition = adapter.adapterItems.indexOfLast {
                    (it is EventResponse && it.champId == champId)
                }
                // Assumes a championship's events are contiguous. With items [champ 5, event 5,
                // event 5, champ 7], toggling 5 gives first 1 and last 2, so 2 rows from position
                // 1 are redrawn; any row between them is redrawn too.
                adapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1)
            }

        };

        // Clicking a championship resets the video filter to all, then opens either the new live
        // screen or the live events screen, chosen by the FLAG_NEW_LIVE feature flag.
        adapter.manager.addDelegate(ChampionshipsDelegate (
                { championshipResponse ->
                    LineFilterController.curLiveFilterVideoObject = LineFilterController.FilterVideoStates.STATE_ALL
                    if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
                        val dataBundle = NewLiveBetFragment.getDataBundle(championshipResponse.id_sp?.toString(), championshipResponse.id_ch?.toString())
                        getNavigationParent().navigate(R.id.NEW_LIVE_BET_SCREEN, dataBundle)
                    } else {
                        val dataBundle = LiveBetEventsFragment.getDataBundle(championshipResponse.id_sp.toString(), championshipResponse.id_ch.toString(), getString(R.string.nav_drawer_live_bet_events_title))
                        getNavigationParent().navigate(R.id.LIVE_BET_EVENTS_SCREEN, dataBundle)
                    }

                    // The click lambda returns true only while this fragment is not hidden.
                    !isHidden
                },
                screenInfo.getType()
                ,
                HashMap(),
                {adapter.notifyDataSetChanged()}
                , championshipsExpandedListener)
        )
        // Event rows use the shared expand listener and send statistics requests to the presenter.
        adapter.manager.addDelegate(EventDelegate(championshipsExpandedListener,
                { u ->  presenter.openStatistics(u) }))
        adapter.manager.addDelegate(EmptyDelegate())
    }

    /**
     * sportId is null when the arguments carried none; subclasses may load differently.
     */
    open fun getData() {
        presenter.getChampionships(sportId)
    }

    override fun onItemsLoaded(items: List<Any>?, isFiltered: Boolean?) {
        val filterItem: MenuItem? = menu?.findItem(R.id.menu_action_filter)
        filterItem?.setEnabled(true)
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))

        // A null list leaves the current rows and the filter icon as they are; otherwise the icon
        // shows whether a filter is active and all rows are replaced.
        if (items != null) {
            if (isFiltered == true) {
                menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter_active)
            } else {
                menu?.findItem(R.id.menu_action_filter)?.setIcon(R.drawable.ic_menu_filter)
            }
            adapter.replaceAll(items)
        }
    }

    override fun getAdapterItems(): List<Any> {
        // This returns the adapter's items one by one, in adapter order.
        return adapter.adapterItems
    }

    override fun notifyItemChanged(index: Int) {
        // Posted to the UI thread so these can be called from any thread; when the fragment has no
        // activity the change is dropped.
        activity?.runOnUiThread { adapter.notifyItemChanged(index) }
    }

    override fun notifyItemRangeChanged(index: Int, count: Int) {
        activity?.runOnUiThread { adapter.notifyItemRangeChanged(index, count) }
    }

    override fun notifyItemRemoved(index: Int) {
        activity?.runOnUiThread { adapter.notifyItemRemoved(index) }
    }

    override fun addElements(chmps: List<Any>) {
        activity?.runOnUiThread { adapter.addAll(chmps) }
    }

    override fun addElement(item: Any, position: Int) {
        activity?.runOnUiThread { adapter.add(item, position) }
    }

    override fun getNavigationParent(): NavController {
        return findNavController();
    }

    override fun showLoadingDialog(message: String?) {
        // An empty list gets the full-screen spinner with the list hidden; otherwise only the top
        // bar spins and the current rows stay visible.
        if (adapter.isEmpty()) {
            progressBar?.visibility = View.VISIBLE
            rvBets?.visibility = View.GONE
        } else {
            activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.VISIBLE
            rvBets?.visibility = View.VISIBLE
        }
    }

    override fun dismissLoadingDialog() {
        activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
        progressBar?.visibility = View.GONE
        rvBets?.visibility = View.VISIBLE
        // Fades the list to full opacity over 300 ms.
        rvBets?.animate()?.alpha(1f)?.setDuration(300)
    }

    override fun onItemsLoadedFailed() {
        val filterItem: MenuItem? = menu?.findItem(R.id.menu_action_filter)
        filterItem?.setEnabled(true)
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))

        // On failure the list is emptied, the network error is shown and its reload action repeats
        // getData.
        adapter.clear()
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener { getData() }
    }

    override fun onDestroyView() {
        activity?.findViewById<View>(R.id.topProgressBar)?.visibility = View.INVISIBLE
        // Empties the whole shared subscriber list of CurrentSportsController, not only entries
        // added by this fragment.
        CurrentSportsController.subscribers.clear()
        presenter.onDestroyView()
        // Detaching the adapter and layout manager lets the old view hierarchy be released while
        // the fragment itself lives on.
        rvBets?.adapter = null
        rvBets?.layoutManager = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys read in onCreate; both helpers below write these same keys.
         */
        const val SPORT_ID = "sportId"
        const val SCREEN_COMPONENT = "screenComponentGetter"
        const val EXTRA_TITLE = "title"


        /**
         * Sets the arguments directly on an existing instance; a null sportId is omitted, so
         * onCreate leaves sportId null.
         */
        fun ChampionshipsFragment.putDataInFragment(screenComponentGetter: String, sportId: String?) {
            val bundle = Bundle()
            if (sportId != null) {
                bundle.putString(SPORT_ID, sportId)
            }
            bundle.putString(SCREEN_COMPONENT, screenComponentGetter)
            this.arguments = bundle
        }

        /**
         * Builds the same arguments as a Bundle for navigation calls instead of setting them on an
         * instance.
         */
        fun getDataBundle(screenComponentGetter: String, sportId: String?): Bundle {
            val bundle = Bundle()
            if (sportId != null) {
                bundle.putString(SPORT_ID, sportId)
            }
            bundle.putString(SCREEN_COMPONENT, screenComponentGetter)
            return bundle
        }
    }
}
