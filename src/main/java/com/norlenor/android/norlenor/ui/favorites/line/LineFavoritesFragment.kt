/*
 * Reuses LineEventsFragment to list favorite line events. getData asks the presenter for favorite
 * events, and viewIsUploaded either fills the adapter or shows the no-favorites block.
 * addDelegates adds championship, event and empty row delegates to the adapter. Their callbacks
 * drop an item when it leaves favorites and show the empty state once nothing remains. A shared
 * ChampionshipsExpandedListener redraws a championship's rows when it is expanded. A Handler
 * delays the empty-state check after an event removal, and onDestroyView cancels any pending
 * check.
 */
package com.norlenor.android.norlenor.ui.favorites.line

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.adapterDelegates.LineChampionshipDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LineEventDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarDecorator

class LineFavoritesFragment : LineEventsFragment() {

    companion object {
        fun newInstance(): LineFavoritesFragment {
            return LineFavoritesFragment()
        }
        fun newInstance(currentBetCancelCallback: HashMap<Long, (() -> Unit)?>): LineFavoritesFragment {
            // Stores the caller's map reference itself, so the event delegate later sees changes
            // the caller makes to that same map.
            return LineFavoritesFragment().also { it.mCurrentBetCancelCallback=currentBetCancelCallback }
        }
    }

    override var isNeedGoneTab = true
    override var isNeedBackNavigationIcon = false
    override fun isHasOptionMenu() = false
    override val isNeedColored = false

    /**
     * Handed to LineEventDelegate when addDelegates runs. Assigning a new map after that does not
     * reach the delegate, which keeps the old reference.
     */
    var mCurrentBetCancelCallback : HashMap<Long, (() -> Unit)?> = HashMap()

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()
    private val runnable = Runnable {
        favoritesIsEmpty()
    }

    override fun selectTabLayout() {}
    override fun hideBottomEvent() {}
    override fun createToolbar() {}

    override fun getData() {
        // Attaches this fragment before the request so the presenter has a view to deliver the
        // favorites to.
        presenter.attachView(this)
        presenter.getFavoriteEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvInfo?.setText(R.string.favorites_fragment_no_favorite)
    }

    override fun viewIsUploaded(items: List<Any>, isFiltered: Boolean) {
        tvInfo?.setText(R.string.favorites_fragment_no_favorite)
        // Cleared first so an empty result leaves no stale rows behind the info block.
        adapter.clear()

        if (items.isNotEmpty()){
            llInfoBlock?.visibility = View.GONE
            adapter.replaceAll(items)
        }
        else {
            llInfoBlock?.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false handles no menu item here, leaving every selection to other handlers.
        return false
    }

    override fun addDelegates() {
        //Добавляем делегаты к адаптеру
        val expandedListener = ChampionshipsExpandedListener<Long>()
        // Redraws the contiguous span of this championship's events. For example, events at
        // indices 2 to 6 give start 2 and end 6, so five rows are refreshed.
        expandedListener.subscribe { idChamp ->
            val start = adapter.adapterItems.indexOfFirst { it is LineResultsEventsDataObject && it.idChamp == idChamp }
            val end = adapter.adapterItems.indexOfLast { it is LineResultsEventsDataObject && it.idChamp == idChamp }
            adapter.notifyItemRangeChanged(start,end - start + 1)
        }
        adapter.manager.addDelegate(LineChampionshipDelegate(itemClick = { item ->
            getNavigationParent().navigate(
                    R.id.LINE_EVENTS_SCREEN,
                    LineEventsFragment.getDataBundle(item.id_ch.toString())
            )
            true
        },
                starUpdateListener = starUpdater, removeFromFavoriteCallback = { i, item ->
            val indexItem = adapter.adapterItems.indexOfFirst { it == item }
            if (indexItem < 0) return@LineChampionshipDelegate
            adapter.remove(indexItem)
            if (adapter.isEmpty()) {
                // Removing a championship shows the empty state at once, unlike removing an event,
                // which waits 300 ms.
                favoritesIsEmpty()
            }
        }, itemsExpanded = expandedListener))

        // A new basket presenter comes from a fresh Dagger component each time addDelegates runs.
        val basketPresenter = DaggerIBasketComponent.create().presenter
        adapter.manager.addDelegate(
            LineEventDelegate(
                { eventId -> presenter.eventClick(eventId) },
                starUpdater,
                adapters,
                { position, item ->
                    val indexItem = adapter.adapterItems.indexOfFirst { it == item }
                    if (indexItem < 0) return@LineEventDelegate
                    adapter.removeItem(indexItem)
                    if (adapter.isEmpty()) {
                        // Cancelling the pending post first means several quick removals produce a
                        // single empty-state call, 300 ms after the last one.
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, 300)//После 300 милисекунд показываем что список избранного пуст
                    }
                }, presenter = basketPresenter, itemsExpanded = expandedListener, currentBetCancelCallback = mCurrentBetCancelCallback
            )
        )
        adapter.manager.addDelegate(EmptyDelegate())
        // Removes the previous decorator so repeated addDelegates calls do not stack decorations
        // on the list.
        if (decorator!=null) rvBets?.removeItemDecoration(decorator!!)
        decorator = LiveCalendarDecorator()
        rvBets?.addItemDecoration(decorator!!)
    }

    fun refresh(){
        // Calls the presenter's onDestroyView before getData attaches this view again and requests
        // the favorite events anew.
        presenter.onDestroyView()
        getData()
    }
    override fun onDestroyView() {
        // Cancels a pending empty-state post so favoritesIsEmpty cannot run after the view has
        // been destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }
}
