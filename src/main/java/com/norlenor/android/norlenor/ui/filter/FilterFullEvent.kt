/*
 * Drives two horizontal filter rows inside an already inflated bet screen layout: one row of
 * visual groups gathered from the templates of the shown events, and one row of dependent events.
 * onCreateView must run first, because it finds the includeFilterBets container that onViewCreated
 * searches for both RecyclerViews, the shadow view and the adapters. Callers fill fullEvents and
 * then call show(), which turns the templates' visual groups into filter items. A click in either
 * row stores a single choice in checkFilterList or checkDepFilterList and then runs the close
 * callback. onDestroyView releases the views and adapters and clears the gathered data.
 */
package com.norlenor.android.norlenor.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.recyclerViewUtils.GlowingEdgeEffectFactory
import com.norlenor.android.norlenor.analytics.lineAnalytics.EventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsProvider
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.adapterDelegates.BetDepFilterItem
import com.norlenor.android.norlenor.ui.adapterDelegates.ClickFilterAnalyticsProvider
import com.norlenor.android.norlenor.ui.adapterDelegates.DepFilterDelegateV2
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveFilterDelegateV2
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter

/**
 * Not a Fragment itself: it works on a view found inside a container handed in, and its presenter
 * comes from its own Dagger screen component.
 */
open class FilterFullEvent : IFilterFragment {
    companion object {
        // The visual group of the dependent events.
        private const val KEY_DEP_EVENTS = 25L

        fun newInstance(): FilterFullEvent {
            return FilterFullEvent()
        }
    }

    override var isNeedChangeBackIcon: Boolean = true
    override fun onBackPressed() {
    }

    /**
     * Keeps at most one chosen filter. Choosing the -1 item empties the list, so the -1 item shows
     * as checked. Any other id, -2 included, becomes the single entry. The whole row is rebound so
     * the earlier choice loses its check mark.
     */
    open fun fillCheckFilterList(filterItem: LiveBetFilterItem) {
        checkedFilterGroupId = filterItem.id
        checkFilterList.clear()
        if (filterItem.id != -1L) {
            checkFilterList.add(
                filterItem
            )
        }
        filterAdapter?.notifyDataSetChanged()
    }

    override fun getNavigationParent(): NavController {
            throw RuntimeException("nav parent")
        }

    private var activity: FragmentActivity? = null
    override var view: View? = null

    /**
     * Built once per instance; the presenter below is taken from it and cast to
     * IFilterFragmentPresenter.
     */
    private val screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent.builder().build()

    override var presenter: IFilterFragmentPresenter =
        (screenComponent.getPresenter() as (IFilterFragmentPresenter))


    /**
     * Maps a visual group id to the template ids of the events that show that group; a set keeps a
     * template counted twice only once.
     */
    var filterVisualGroupMap: HashMap<Long, HashSet<String>> = HashMap()
    var checkFilterList: ArrayList<LiveBetFilterItem> = ArrayList()
    /**
     * show() reads only the FullBetDataClass entries and passes over anything else.
     */
    var fullEvents: ArrayList<Any> = ArrayList()

    // The group of the filter item last chosen; null until one is.
    var checkedFilterGroupId: Long? = null

    // The dependent events (corners, cards, ...) of the event shown, the one to open first, and
    // the one chosen in the dependent events row (at most one).
    var fullDepEvents: ArrayList<LineResultsEventsDataObject> = ArrayList()
    var eventId: Long? = null
    var depEventId: Long? = null
    var checkDepFilterList: ArrayList<BetDepFilterItem> = ArrayList()

    var lineAnalyticsManager: ILineAnalyticsManager? = null
    var eventAnalyticsData: EventAnalyticsData? = null
    var eventSportIdAnalyticsProvider: ILineAnalyticsProvider? = null

    /**
     * Single choice: the new dependent event replaces any earlier one, even when it is the same
     * item.
     */
    open fun fillCheckDepFilterList(depFilterItem: BetDepFilterItem) {
        checkDepFilterList.clear()
        checkDepFilterList.add(depFilterItem)
        depFilterAdapter?.notifyDataSetChanged()
    }

    /**
     * Nothing is inflated here, so it returns null; the filter layout is looked up in the
     * container, and onViewCreated depends on this view being set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        this.view = container?.findViewById(R.id.includeFilterBets)
        return null
    }

    protected var filterAdapter: DelegationAdapter<Any>? = null
    protected var depFilterAdapter: DelegationAdapter<Any>? = null
    private var rvFilter: RecyclerView? = null
    var shadowView: View? = null

    override fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?
    ) {
        presenter.attachView(this)
        this.activity = activity
        rvFilter = view?.findViewById(R.id.filterRecycle)
        shadowView = view?.findViewById(R.id.shadowView)
        filterAdapter = DelegationAdapter()
        // A click on a group records it as the only choice and then runs the close callback, which
        // may be null.
        filterAdapter?.manager?.addDelegate(
            LiveFilterDelegateV2(
                itemClickListener = {
                    fillCheckFilterList(it)
                    closeCallback?.invoke()
                },
                isChecked = { filter ->
                    if (filter.id != -1L) {
                        // A real group is checked when it matches the stored choice by id.
                        checkFilterList.any { it.id == filter.id }
                    } else {
                        checkFilterList.isEmpty()
                    }
                },
                getFavouriteBetsCount = { getFavouriteBetsCount?.invoke() ?: 0 },
                clickFilterAnalyticsProvider = ClickFilterAnalyticsProvider(),
                lineAnalyticsManager = lineAnalyticsManager,
                eventAnalyticsData = eventAnalyticsData,
                eventSportIdAnalyticsProvider = eventSportIdAnalyticsProvider
            )
        )
        rvFilter?.adapter = filterAdapter
        depFilterAdapter = DelegationAdapter()
        depFilterAdapter?.manager?.addDelegate(
            DepFilterDelegateV2(
                itemClickListener = {
                    fillCheckDepFilterList(it)
                    closeCallback?.invoke()
                },
                isChecked = { item -> checkDepFilterList.any { it.eventId == item.eventId } }
            )
        )
        // The dependent events row is attached only if the layout contains depFilterRecycle.
        view?.findViewById<RecyclerView>(R.id.depFilterRecycle)?.let {
            it.adapter = depFilterAdapter
            it.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        }
        val layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        rvFilter?.layoutManager = layoutManager
        rvFilter?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // With no adapter this becomes -1. For example, with 8 items it is 7, and the
                // shadow hides only once position 7 is fully on screen.
                val itemCount = (recyclerView.adapter?.itemCount ?: 0).minus(1)

                // shadow is shown while the last item is not fully visible
                if (lastVisibleItemPosition != itemCount) {
                    shadowView?.visibility = View.VISIBLE
                } else {
                    shadowView?.visibility = View.GONE
                }
            }
        })
        rvFilter?.setEdgeEffectFactory(GlowingEdgeEffectFactory())
    }

    /**
     * After this, filterAdapter and depFilterAdapter are null, so notify calls elsewhere do
     * nothing until onViewCreated runs again. The group map and fullEvents are emptied so the next
     * show() starts from new events.
     */
    override fun onDestroyView() {
        this.presenter.onDestroyView()
        this.activity = null
        this.filterVisualGroupMap.clear()
        this.activity = null
        this.view = null
        this.filterAdapter = null
        this.depFilterAdapter = null
        this.rvFilter = null
        fullEvents.clear()
    }

    /**
     * A missing provider, or a provider that returns null, shows as 0 in the filter row.
     */
    var getFavouriteBetsCount: (() -> Int?)? = null

    override fun show() {
        fullEvents.forEach { event ->
            if (event is FullBetDataClass) {
                // An event whose template is unknown or has no visual groups adds nothing;
                // return@forEach moves on to the next event.
                val response = TemplatesController.getTemplate(event.templateId)
                    ?.visualGroups ?: return@forEach
                // For example, template "a" with groups [3, 5] and template "b" with [5] give 3 ->
                // {a} and 5 -> {a, b}.
                response.groups?.forEach {
                    if (this.filterVisualGroupMap[it] == null) {
                        this.filterVisualGroupMap[it] = hashSetOf(event.templateId!!)
                    } else {
                        this.filterVisualGroupMap[it]?.add(event.templateId!!)
                    }
                }

            }
        }
        val list = filterVisualGroupMap.map {
            LiveBetFilterItem(
                it.key,
                TemplatesController.visual_groups[it.key],
                it.value.toList()
            )
        }
        // Groups without an order sort before those that have one, since sortedBy puts null first.
        filterAdapter?.replaceAll(list.sortedBy { it.group?.order })
        // Both special items are inserted at position 0, so the -2 item ends up first and the -1
        // item second, ahead of the sorted groups.
        filterAdapter?.add(LiveBetFilterItem(-1, null, arrayListOf()), 0)
        filterAdapter?.add(LiveBetFilterItem(-2, null, arrayListOf()), 0)
    }

    fun refreshFavouriteTemplatesElement() {
        // Rebinds only position 0, which after show() holds the -2 item, so its count can change
        // without rebinding the row.
        filterAdapter?.notifyItemRangeChanged(0, 1)
    }

    override fun getLoadingView(): ProgressBar? = null
    override fun isVisible(): Boolean = true

    override fun onItemsLoaded(items: List<Any>?) {

    }

    /**
     * The dependent events in the order the server numbers them.
     */
    protected fun getSortedDepEvents(events: List<LineResultsEventsDataObject>): List<LineResultsEventsDataObject> =
        events.sortedBy { it.numberSort ?: Long.MAX_VALUE }

    /**
     * With the dependent events group chosen, the dependent event to open (depEventId, else the
     * first) is chosen in its row.
     */
    protected fun shouldSelectStatisticGroupFilter(filterItems: List<LiveBetFilterItem>, depFilterItems: List<BetDepFilterItem>) {
        // Does nothing unless the dependent events group is both the chosen group and among the
        // groups shown.
        if (checkedFilterGroupId != KEY_DEP_EVENTS || filterItems.none { it.id == KEY_DEP_EVENTS }) return
        // An existing choice is kept. When depEventId matches no item the first item is chosen,
        // and an empty row chooses nothing.
        if (checkDepFilterList.isEmpty()) {
            (depFilterItems.firstOrNull { it.eventId == depEventId } ?: depFilterItems.firstOrNull())
                ?.let { fillCheckDepFilterList(it) }
        }
    }

    /**
     * A chosen dependent event that is no longer shown is unchosen.
     */
    protected fun checkDepFilterItemExists() {
        // Only the first entry is checked, since fillCheckDepFilterList keeps at most one.
        val chosen = checkDepFilterList.firstOrNull() ?: return
        if (fullDepEvents.none { it.idEvent == chosen.eventId }) {
            checkDepFilterList.clear()
            depFilterAdapter?.notifyDataSetChanged()
        }
    }
}
