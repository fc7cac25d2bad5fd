/*
 * Shows paged search results in a RecyclerView through a PaginationAdapter, while subclasses
 * choose line or live mode with getIsLine and getIsLive and decide what showing the selected items
 * does. updateItems receives results and either replaces the list or appends a page, switching the
 * info text and the "open line/live" link on or off to match. More pages are requested from the
 * presenter using currentPage, which only moves forward when the presenter calls back. checkedMap
 * is shared by reference with the line delegate, which shows the filter card while any entry is
 * checked; the cancel button and onDestroyView clear it.
 */
package com.norlenor.android.norlenor.ui.search

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.pagination.PaginationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.databinding.FragmentSearchSubViewBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarDecorator
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment
import com.norlenor.android.norlenor.ui.search.mvp.DaggerISearchComponent
import com.norlenor.android.norlenor.ui.search.mvp.ISearchComponent
import com.norlenor.android.norlenor.ui.search.mvp.ISearchPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController
import com.norlenor.android.norlenor.ui.search.analytics.ISearchAnalyticsManager
import javax.inject.Inject

abstract class SearchSubFragment : BaseFragment() {
    @Inject
    lateinit var searchAnalyticsManager: ISearchAnalyticsManager
    @Inject
    lateinit var betslipUnifyingController: BetslipUnifyingController

    /**
     * Built in onViewCreated, so until then every adapter call here is skipped and adapterIsEmpty
     * reports true.
     */
    private var adapter: PaginationAdapter<Any>? = null

    /**
     * Kept so addDelegates can remove the previous decoration before adding a new one, which stops
     * decorations stacking when the view is recreated.
     */
    private var marginDecorator: RecyclerView.ItemDecoration? = null

    /**
     *  View binding getters
     */
    private var binding: FragmentSearchSubViewBinding? = null
    private val rvBets get() = binding?.rvBets
    private val infoLayout get() = binding?.infoLayout
    private val tvInfo get() = binding?.tvInfo
    private val tvOpenLive get() = binding?.tvOpenLive
    private val filterCard get() = binding?.filterCardLayout
    private val btnShow get() = filterCard?.btnShow
    private val btnCancel get() = filterCard?.btnCancel

    /**
     * The component is built when the fragment is constructed, and the presenter cast throws if
     * the component returns a different type.
     */
    private val screenComponent: ISearchComponent = DaggerISearchComponent.builder().build()
    private val presenter = screenComponent.getPresenter() as ISearchPresenter

    /**
     * The next page to request. updateItems sets it to 2 after a non-empty first page, and each
     * success callback adds one: page 1 arrives giving 2, load-more asks for 2 and gives 3.
     */
    internal var currentPage = 1

    /**
     * Passed by reference to LineSearchDelegate, so rows and this fragment read and write the same
     * selection state.
     */
    protected var checkedMap = HashMap<LineResultsEventsDataObject, Boolean>()

    private var emptyDelegate = EmptyDelegate()

    /**
     * 1 — поиск по линии
     */
    abstract fun getIsLine(): Int

    abstract fun getIsLive(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSearchSubViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offset from the loader is ignored, and currentPage decides which page is fetched.
        adapter = PaginationAdapter(object : PaginationAdapter.Loader {
            override fun onLoadMore(offset: Int) {
                presenter.getNextPage(
                    isLine = getIsLine(),
                    isLive = getIsLive(),
                    currentPage = currentPage
                ) {
                    currentPage++
                }
            }
        }, "end", 5)
        // Retry repeats the same request, because currentPage is not incremented when a load
        // fails.
        adapter?.setRetryCallback {
            presenter.getNextPage(getIsLine(), getIsLive(), currentPage) {
                currentPage++
            }
        }
        adapter?.progressText = getString(R.string.loading_text)
        // Clears existing delegates first, so the adapter only holds the set that addDelegates
        // registers.
        adapter?.manager?.clearDelegates()
        addDelegates()

        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.adapter = adapter
        rvBets?.setHasFixedSize(true)
        // With no item animator, the range refreshes from expanding groups redraw without change
        // animations.
        rvBets?.itemAnimator = null

        tvOpenLive?.visibility = View.GONE
        // An adapter with no items shows the enter-search prompt; otherwise the info block stays
        // hidden.
        if (adapter?.isEmpty() == false) {
            tvInfo?.visibility = View.GONE
            infoLayout?.visibility = View.GONE
        } else {
            tvInfo?.text = getString(R.string.search_enter_text)
            tvInfo?.visibility = View.VISIBLE
            infoLayout?.visibility = View.VISIBLE
        }

        // Clearing every selection needs a full redraw so all checked rows reset, and then the
        // filter card is hidden.
        btnCancel?.setOnClickListener {
            checkedMap.clear()
            adapter?.notifyDataSetChanged()
            filterCard?.ivCard?.visibility = View.GONE
        }

        btnShow?.setOnClickListener {
            showSelectedItems()
        }

        // Switches the bottom navigation to the section matching this fragment's mode, and does
        // nothing if the host is not a NavigationDrawerActivity.
        tvOpenLive?.setOnClickListener {
            if (getIsLine() == 1) {
                (activity as? NavigationDrawerActivity)?.clickOnLineInBottomNavigationScreen()
            } else {
                (activity as? NavigationDrawerActivity)?.clickOnLiveInBottomNavigationScreen()
            }
        }
    }

    override fun hideBottomEvent() {
        // ничего не делаем
    }

    /**
     * Показываем выбранные элементы
     */
    abstract fun showSelectedItems()

    /**
     * With isNextPage set, items are appended to the list; otherwise they replace it, and an empty
     * or null first page shows the no-results message.
     */
    fun updateItems(items: List<Any>?, searchText: String, isNextPage: Boolean = false) {
        if (isNextPage) {
            adapter?.addAll(items ?: emptyList())
            if (adapter?.itemCount != 0) {
                tvInfo?.visibility = View.GONE
                infoLayout?.visibility = View.GONE
                tvOpenLive?.visibility = View.GONE
            }
        } else {
            if (items?.isNotEmpty() == true) {
                // Page 1 has just been shown, so the next request is for page 2.
                currentPage = 2
                tvInfo?.visibility = View.GONE
                infoLayout?.visibility = View.GONE
                tvOpenLive?.visibility = View.GONE
                adapter?.reorderEmptyAndProgressBarDelegates(emptyDelegate)
                adapter?.replaceAll(items)
                (rvBets?.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            } else {
                // The list is emptied before the message is built, so no stale results remain
                // under it.
                adapter?.replaceAll(arrayListOf<Any>())
                val text =
                    getString(R.string.search_no_results_no_elem)
                val addedPart = " «$searchText» "
                val spannableStringBuilder =
                    SpannableStringBuilder("$text$addedPart")
                // The bold span covers the quoted query and its surrounding spaces: for a
                // 17-character text and query "abc", addedPart is 7 characters, so the span runs
                // from 17 to 24.
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.length,
                    text.length + addedPart.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvInfo?.text = spannableStringBuilder
                tvInfo?.visibility = View.VISIBLE
                tvOpenLive?.visibility = View.VISIBLE
                // The link label matches the section that the click handler opens.
                if (getIsLine() == 1) {
                    tvOpenLive?.text = getString(R.string.search_open_line)
                } else {
                    tvOpenLive?.text = getString(R.string.search_open_live)
                }
                infoLayout?.visibility = View.VISIBLE
            }
        }
    }

    fun adapterIsEmpty(): Boolean {
        return adapter?.isEmpty() ?: true
    }

    fun showErrorBlock() {
        // The error block is only shown inside a list that already has items.
        if (adapter?.isEmpty() == false) {
            adapter?.showErrorOrLoadingBlock(true)
        }
    }

    private fun addDelegates() {
        // Shared by both delegates: when a group with a given id is toggled, the rows from the
        // first to the last item with that expandedGroupId are refreshed.
        val listener = ChampionshipsExpandedListener<Int>()
        listener.subscribe { groupId ->
            val adapterStartPos =
                adapter?.adapterItems?.indexOfFirst { it is LineResultsEventsDataObject && it.expandedGroupId == groupId }
                    ?: 0
            var adapterEndPos = 0
            // Walks backwards from the end, and after previous() the value of nextIndex() is the
            // index of the element just returned. For example, with matching rows at 3 to 6 the
            // start is 3, the end is 6, and 4 rows are refreshed.
            adapter?.adapterItems?.listIterator(adapter?.adapterItems?.size ?: 0)?.let { list ->
                adapterEndPos = -1
                while (list.hasPrevious()) {
                    val previous = list.previous()
                    if (previous is LineResultsEventsDataObject && previous.expandedGroupId == groupId) {
                        adapterEndPos = list.nextIndex()
                        break
                    }
                }
            }
            adapter?.notifyItemRangeChanged(adapterStartPos, (adapterEndPos - adapterStartPos) + 1)
        }

        // In line mode, a championship click opens line events by championship id. In live mode,
        // the feature flag picks the new live screen or the older live events screen.
        adapter?.manager?.addDelegate(ChampionshipSearchDelegate({
            if (getIsLine() == 1) {
                findNavController().navigate(
                    R.id.LINE_EVENTS_SCREEN,
                    LineEventsFragment.getDataBundle(it.id_ch.toString())
                )
            } else {

                if (FEATURE_FLAGS.FLAG_NEW_LIVE.isEnabled()) {
                    findNavController().navigate(
                        R.id.NEW_LIVE_BET_SCREEN,
                        NewLiveBetFragment.getDataBundle(it.id_sp?.toString(), it.id_ch?.toString())
                    )
                } else {
                    findNavController().navigate(
                        R.id.LIVE_BET_EVENTS_SCREEN,
                        LiveBetEventsFragment.getDataBundle(
                            sportId = it.id_sp?.toString(),
                            champsId = it.id_ch?.toString(),
                            title = getString(R.string.nav_drawer_live_bet_events_title)
                        )
                    )
                }
            }
            return@ChampionshipSearchDelegate true
        }, listener))

        adapter?.manager?.addDelegate(LineSearchDelegate({
            // Counts only the entries marked true, so unchecked entries left in the map do not
            // keep the filter card visible.
            val counter = if (checkedMap.isNullOrEmpty()) {
                0
            } else {
                checkedMap.count { it.value }
            }
            if (counter > 0) {
                filterCard?.ivCard?.animateShow()
            } else {
                filterCard?.ivCard?.visibility = View.GONE
            }
        }, checkedMap, listener))

        // Removes the previous decorator before attaching a fresh one.
        marginDecorator?.let {
            rvBets?.removeItemDecoration(it)
        }
        // The empty delegate is registered after the two search delegates.
        adapter?.manager?.addDelegate(emptyDelegate)
        marginDecorator = LiveCalendarDecorator()
        marginDecorator?.let {
            rvBets?.addItemDecoration(it)
        }
    }

    override fun onDestroyView() {
        // Replaced with a new map instead of cleared; the view binding is released after super so
        // that every view getter returns null.
        checkedMap = HashMap()
        super.onDestroyView()
        binding = null
    }
}
