/*
 * Shows the result events of a championship under a calendar and reuses the loading flow of
 * MainResultsFragment. The presenter is built in onCreate, and getCurrentLayout inflates the
 * binding whose nested championship layout holds rvBets. The adapter gets championship, event and
 * empty row delegates. These delegates share two Long-keyed state maps and one expansion listener,
 * which refreshes an event range when a championship is toggled. The binding is dropped in
 * onDestroyView.
 */
package com.norlenor.android.norlenor.ui.result.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.databinding.FragmentResultRedesignBinding
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.ui.adapterDelegates.ChampionshipResultsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.EventResultDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import com.norlenor.android.norlenor.ui.liveResults.LiveResultsDecorator
import com.norlenor.android.norlenor.ui.result.events.mvp.DaggerIResultsEventsComponent
import com.norlenor.android.norlenor.ui.result.events.mvp.IResultsEventsFragmentView
import com.norlenor.android.norlenor.ui.result.mainResults.MainResultsFragment

class ResultsEventsFragment  :
    MainResultsFragment(),
    IResultsEventsFragmentView
{

    // These maps are fields of the fragment, so hide and expansion state outlive view recreation
    // within the same fragment instance; isHideItems goes to the championship delegate and
    // eventIsExpanded to the event delegate.
    private val isHideItems = HashMap<Long, Boolean>()
    private val eventIsExpanded = HashMap<Long, Boolean>()

    private var binding: FragmentResultRedesignBinding? = null
    // This is valid only after getCurrentLayout has set fragmentChampionshipsBinding; before that
    // it throws NullPointerException.
    private val rvBets get() = fragmentChampionshipsBinding!!.rvBets
    // Both views read as null once onDestroyView has cleared binding.
    override val calendarView get() = binding?.calendarView
    override val resultShadowView get() = binding?.resultShadowView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is assigned here, before any view callbacks, so it already exists when the
        // view lifecycle begins.
        presenter = DaggerIResultsEventsComponent.builder()
            .build()
            .presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back icon flag and the title are set before super.onViewCreated, so they are in
        // place during the base setup.
        isNeedBackNavigationIcon = true
        setPageTitle(R.string.results_events_title)
        super.onViewCreated(view, savedInstanceState)
    }


    override fun getCurrentLayout(inflater: LayoutInflater, container: ViewGroup?): ViewGroup? {
        // attachToParent is false because the fragment returns the root itself for the framework
        // to attach.
        binding = FragmentResultRedesignBinding.inflate(inflater, container, false)
        fragmentChampionshipsBinding = binding?.fragmentChampionShipLayout
        return binding?.root
    }

    override fun initAdapter() {
        adapter = DelegationAdapter(true)
        rvBets.adapter = adapter
        rvBets.layoutManager = LinearLayoutManager(context)
        rvBets.setHasFixedSize(true)
        rvBets.addItemDecoration(LiveResultsDecorator())
        // This requires binding to be non-null, so initAdapter must run between getCurrentLayout
        // and onDestroyView.
        setShadowViewOnTouchListener(resultShadowView!!)
        setRecycler(rvBets)
    }

    override fun fillAdapterDelegates() {
        // A single listener of championship ids is passed to both delegates, so a toggle reported
        // by either one reaches this subscriber.
        val champExpandedListener = ChampionshipsExpandedListener<Long>().apply {
            this.subscribe { expandedChampId ->
                // Refresh every event row that belongs to the toggled championship
                val from = adapter.adapterItems.indexOfFirst { it is ResultEventResponse && it.champId == expandedChampId }

                val to = adapter.adapterItems.indexOfLast { it is ResultEventResponse && it.champId == expandedChampId }

                // This assumes the championship's event rows are contiguous. For example, matches
                // at indices 3 to 6 give from 3 and to 6, and the range 3 with count 4 is
                // refreshed.
                adapter.notifyItemRangeChanged(from, to - from + 1)
            }
        }
        // A click on a championship row redraws the whole list rather than a range.
        adapter.manager.addDelegate(
            ChampionshipResultsDelegate(
                { !isHidden },
                ChampionshipsType.RESULTS,
                isHideItems = isHideItems,
                clickCallback = {
                    adapter.notifyDataSetChanged()
                },
                itemsExpanded = champExpandedListener
            )
        )

        // Tapping an event opens the full-event screen with its event id, its sport id and its
        // live-stream flag converted by toBooleanStr.
        adapter.manager.addDelegate(
            EventResultDelegate(
                ChampionshipsType.RESULTS,
                eventIsExpanded,
                {},
                champExpandedListener,
                { resultItem ->
                    getNavigationParent()?.navigate(
                        R.id.LIVE_BET_FULL_EVENT_SCREEN,
                        LiveBetFullEventsFragment.getDataBundle(
                            resultItem.idEvent,
                            resultItem.sportId,
                            resultItem.hasLiveStream?.toBooleanStr(),
                            null
                        )
                    )
                }
            )
        )

        adapter.manager.addDelegate(
            EmptyDelegate()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding releases view references after the view is destroyed.
        binding = null
    }
}
