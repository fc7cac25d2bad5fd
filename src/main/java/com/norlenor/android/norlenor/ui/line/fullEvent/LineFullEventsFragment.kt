/*
 * Shows one event from the line section: a collapsing header with the teams, flags, a start
 * countdown and status, above a filterable list of bet markets. onCreate reads the event id from
 * the arguments, and onViewCreated wires the views and asks the presenter for the event. Results
 * come back through the view callbacks: eventUploaded fills the header and registers the adapter
 * delegates, itemsIsUploaded maps and stores the markets and builds the filter, and itemsFiltered
 * shows whatever survives the filter and search text. fullEvents, screenItem, removedItems and
 * searchTextDelivery are shared by these steps. A Runnable on a Handler re-renders the countdown
 * every second until the view is destroyed.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.android.norlenor.R
import com.tortavan.modules.features.api.navigation.data.Router
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DateParserUtilBuilder
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.getBlackSportColor
import com.norlenor.android.norlenor.const_.getSportColorWithDarkTheme
import com.norlenor.android.norlenor.const_.getSportsImageIcon
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.databinding.FilterBetsBinding
import com.norlenor.android.norlenor.databinding.FilterSelectFavouriteTemplatesInfoBinding
import com.norlenor.android.norlenor.databinding.FragmentFullLineBetBinding
import com.norlenor.android.norlenor.databinding.IncludeSearchLayoutBinding
import com.norlenor.android.norlenor.databinding.ProgressBarBinding
import com.norlenor.android.norlenor.databinding.ReloadInfoLayoutBinding
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.animate.ResizeWidthAnimation
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.getCurrentViewWidth
import com.norlenor.android.norlenor.mapping.getMapItems
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.adapterDelegates.FullBetDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetFilterItem
import com.norlenor.android.norlenor.ui.adapterDelegates.RowInEventDelegate
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.filter.FilterFullEvent
import com.norlenor.android.norlenor.ui.line.FullLineDecorator
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsView
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

open class LineFullEventsFragment : BaseFragment(), ILineFullEventsView {
    /**
     * The progress bar from the included layout serves as the loading view, so the base loading UI
     * has nothing to show once binding is null.
     */
    override fun getLoadingView(): ProgressBar? = progressBar

    override fun hideBottomEvent() {
    }

    override var isNeedBackNavigationIcon: Boolean = true
    /**
     * Set in onCreateView and cleared in onDestroyView; every view getter at the bottom of the
     * class reads through it, so they all return null outside the view lifecycle.
     */
    var binding: FragmentFullLineBetBinding? = null

    /**
     * Each fragment instance builds its own Dagger component, and the presenter is taken from it
     * when the instance is created.
     */
    private val screenComponent = DaggerILineFullEventsComponent.builder().build()
    override var presenter: ILineFullEventsPresenter = screenComponent.getPresenter()

    @Inject
    lateinit var swipeToRefreshController: SwipeToRefreshController
    @Inject
    lateinit var lineAnalyticsManager: ILineAnalyticsManager
    @Inject
    lateinit var router: Router

    /**
     * Replaced with a fresh instance in onViewCreated, because onDestroyView detaches the old one
     * from the RecyclerView.
     */
    internal var adapter = DelegationAdapter<Any>()
    /**
     * The mapped items from the last successful load; every filtering pass and the favourites
     * count start again from this list.
     */
    private var fullEvents: List<Any> = mutableListOf()
    /**
     * The last event passed to eventUploaded. Its null or non-null state decides how an error flag
     * is handled.
     */
    private var screenItem: LineResultsEventsDataObject? = null
    /**
     * Kept from onCreateOptionsMenu so the load callbacks can find the refresh item to pass to
     * startRefreshHandler; it stays null until the menu is created.
     */
    private var menu: Menu? = null
    /**
     * Stays null when the arguments carry no event id, and then no load is ever started.
     */
    private var eventId: Long? = null

    /**
     * The countdown tick created in eventUploaded. It is removed from the handler on refresh, on a
     * started event, at zero time left and on view destruction.
     */
    private var runnable: Runnable? = null
    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment, so
     * the tick and the delayed reloads run there.
     */
    private val handler = Handler()
    private var toolbarTextView: TextView? = null
    /**
     * Maps a visual group id to the set of template ids that use it; openFilter fills it and hands
     * it to the filter.
     */
    private var filterVisualGroupMap = HashMap<Long, HashSet<String>>()
    private val filter = FilterFullEvent.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments is only reached once arguments are known to be non-null, so a fragment
        // created without a bundle keeps eventId null.
        if (arguments != null && requireArguments().containsKey(EXTRA_EVENT_ID)) {
            eventId = requireArguments().getLong(EXTRA_EVENT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        binding = FragmentFullLineBetBinding.inflate(inflater, container, false)

        val frameLayout = binding!!.root

        // The filter builds its own view, which is laid over the binding root at full size; a null
        // result simply adds nothing.
        val filterLayout = filter.onCreateView(inflater, frameLayout)
        filterLayout?.let {
            frameLayout.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the feature flag is off, fast bet is forced off here so the menu icon and the
        // filtering behave as disabled.
        if (!FEATURE_FLAGS.FLAG_FAST_BET_IN_LINE.isEnabled) {
            FastBetController.isFastBetEnabled = false
        }

        // The last callback re-runs filtering, so changing the filter selection refreshes the
        // list.
        filter.onViewCreated(
            savedInstanceState,
            getActivity(),
            { },
            { showEvents() })
        // A lambda, so the count is computed from fullEvents and screenItem as they are when the
        // filter asks, not when the view is created.
        filter.getFavouriteBetsCount = {
            presenter.findFavouriteBetsCount(
                fullEvents,
                screenItem
            )
        }
        // From API 24 the two-argument fromHtml is used with legacy mode; older devices use the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvSelectedTemplatesInfo?.text = Html.fromHtml(
                getString(R.string.live_line_filter_select_description),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            tvSelectedTemplatesInfo?.text =
                Html.fromHtml(getString(R.string.live_line_filter_select_description))
        }

        // Hides the "no items" notice, replaces the filter's check list with an item of id -1 and
        // filters again.
        tvSelectedTemplatesInfoShowAll?.setOnClickListener {
            llFilterNoItemsInfo?.visibility = View.GONE
            filter.fillCheckFilterList(LiveBetFilterItem(-1, null, mutableListOf()))
            showEvents()
        }

        (activity as NavigationDrawerActivity?)?.coloredLine(true)

        // The view must be attached before getEvent, or the presenter would have nowhere to
        // deliver the event and its items.
        presenter.attachView(this)

        adapter = DelegationAdapter()
        rvBets?.adapter = adapter
        rvBets?.layoutManager = LinearLayoutManager(context)
        rvBets?.addItemDecoration(FullLineDecorator())
        // With no item animator, replaceAll in itemsFiltered swaps the rows without change
        // animations.
        rvBets?.itemAnimator = null
        eventId?.let { presenter.getEvent(it) }

        // isShow records which header state was applied last, so each state's animations start
        // only once per crossing instead of on every offset event.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offset = -verticalOffset
                // The switch point is 7/8 of the scroll range. With a range of 400 px the
                // threshold is 350: below it the full header views are shown and the compact time
                // line is hidden, and above it the reverse happens. tvRate and ivIsSingle stay
                // invisible whenever the event has no statLink or odinars_only is not 1.
                if (offset < appBarLayout.totalScrollRange * 7 / 8 && isShow) {
                    tvCurrentTimeExt?.animateHide()
                    tvCurrentTime?.animateShow(500)
                    tvScore?.animateShow(500)
                    if (screenItem?.statLink?.isNotEmpty() != true) tvRate?.visibility =
                        View.INVISIBLE else tvRate?.animateShow(500)
                    if (screenItem?.odinars_only != 1) ivIsSingle?.visibility =
                        View.INVISIBLE else ivIsSingle?.animateShow(500)
                    ivStar?.animateShow(500)
                    isShow = false
                } else if (offset > appBarLayout.totalScrollRange * 7 / 8 && !isShow) {
                    tvCurrentTime?.animateHide()
                    tvScore?.animateHide()
                    if (screenItem?.statLink?.isNotEmpty() != true) tvRate?.visibility =
                        View.INVISIBLE else tvRate?.animateHide()
                    if (screenItem?.odinars_only != 1) ivIsSingle?.visibility =
                        View.INVISIBLE else ivIsSingle?.animateHide()
                    ivStar?.animateHide()
                    tvCurrentTimeExt?.animateShow(500)
                    isShow = true
                }
                // Pull-to-refresh only works while the app bar is fully expanded (offset 0), so
                // scrolling the list up does not trigger a reload.
                this@LineFullEventsFragment.swipeToRefreshLayout?.isEnabled = (verticalOffset == 0)
            }
        })

        // With no eventId the gesture does nothing. Otherwise the countdown is stopped, the
        // presenter is detached and attached again, and the event is requested anew;
        // dismissLoadingDialog later turns the spinner off.
        swipeToRefreshLayout?.setOnRefreshListener {
            if (eventId != null) {
                val eventId = this.eventId!!
                runnable?.let { handler.removeCallbacks(it) }
                presenter.onDestroyView()
                presenter.attachView(this)
                presenter.getEvent(eventId)
            }
        }

        // The card counts as collapsed when its width is within 10 px of 40 dp; it then grows to
        // the screen width minus 32 dp, and otherwise it shrinks back to 40 dp.
        ivSearch?.setOnClickListener {
            // Expands the search card to almost full width when collapsed, collapses it back otherwise
            val anim = ResizeWidthAnimation(
                cardView!!,
                if ((cardView?.width ?: 0).minus(DimensionUtil.pxFromDp(40f).toInt()) < 10) Resources.getSystem().displayMetrics.widthPixels - DimensionUtil.pxFromDp(
                    32f
                ).toInt()
                else DimensionUtil.pxFromDp(40f).toInt()
            )
            anim.duration = 300
            cardView?.startAnimation(anim)
            // The width is read again before the 300 ms animation has changed it, so this picks
            // the same branch as the target width above: focus the field when opening, or clear
            // the text, hide the keyboard and restore the icon when closing.
            if ((cardView?.width ?: 0).minus(DimensionUtil.pxFromDp(40f).toInt()) < 10) {
                etSearch?.requestFocus()
                ivSearch?.setImageResource(R.drawable.ic_close_gray)
            } else {
                tvEventInfo?.visibility = View.GONE
                etSearch?.setText("")
                KeyboardUtils.hideKeyboard(etSearch!!)
                ivSearch?.setImageResource(R.drawable.ic_search_gray)
            }
        }

        etSearch?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Comparing with the stored query skips re-filtering when the text did not change,
                // for example when setText("") runs on an already empty field.
                if (s.toString() != searchTextDelivery.serchText) {
                    searchTextDelivery.serchText = s.toString()
                    presenter.filterElem(fullEvents, filter, removedItems, screenItem, s?.toString())
                }
            }
        })
    }

    /**
     * One instance is shared by the text watcher and the row and bet delegates; serchText holds
     * the last query that was applied.
     */
    val searchTextDelivery = SearchTextDelivery()

    /**
     * Called from eventUploaded after screenItem is set, so the helper's delegates get the loaded
     * event rather than an empty LineResultsEventsDataObject. eventId must be non-null here.
     */
    fun fillDelegates() {
        adapter.manager.addDelegate(RowInEventDelegate(searchTextDelivery))
        adapter.manager.addDelegate(FullBetDelegate(
                removedItems,
                adapter,
                {
                    // Passed to FullBetDelegate as a callback that turns pull-to-refresh off.
                    this.swipeToRefreshLayout?.isEnabled = false
                },
                searchTextDelivery,
                getSportIdCallback = { screenItem?.idSport },
                refreshFilterFavourites = { filter.refreshFavouriteTemplatesElement() }
            )
        )
        val bCallback = BasketController.getBasketCallback(eventId, adapter, 0)
        val delegates = IBetMapHelper.getFullBetDelegates(
            eventId!!,
            bCallback,
            HashMap(),
            { },
            event = screenItem ?: LineResultsEventsDataObject(),
            onViewSubscription = hashMapOf(),
            searchTextDelivery = searchTextDelivery,
            isLive = 0
        )
        delegates.forEach { adapter.manager.addDelegate(it) }
    }

    /**
     * Shared with FullBetDelegate and passed into every filterElem call, so the delegate and the
     * filtering pass work on the same map.
     */
    val removedItems = HashMap<String, Boolean>()

    /**
     * Items are mapped with getMapItems and stored first, then openFilter builds the template
     * groups from them, and showEvents filters them; the filtered result arrives in itemsFiltered.
     */
    override fun itemsIsUploaded(items: List<Any>) {
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        fullEvents = getMapItems(items)
        openFilter()
        showEvents()
    }

    /**
     * Uses the current search text, so a filter change keeps any query already typed.
     */
    private fun showEvents() {
        presenter.filterElem(fullEvents, filter, removedItems, screenItem, etSearch?.text?.toString())
    }

    /**
     * Shows the activity's network error, and its reload button hides the error and requests the
     * event again; eventId must be non-null at that point.
     */
    override fun itemsUploadedFailed() {
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            (activity as NavigationDrawerActivity?)?.hideNetworkError()
            presenter.getEvent(eventId!!)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun eventUploaded(item: LineResultsEventsDataObject) {
        // tvScore reads through binding, so null means the view is already destroyed and the late
        // result is dropped.
        if (tvScore == null) {
            return
        }
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        // The error flag fails the screen only on the first load. Once an event has been shown, a
        // flagged item is stored and drawn like any other.
        if (screenItem == null && item.errorMessageFlag == 1) {
            itemsUploadedFailed()
        } else {
            screenItem = item
            fillDelegates()
            // These statuses call the fast bet controller's disableDialogConfirmButton callback if
            // one is set.
            if(item.eventStatus == 15 || item.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id || item.statusNumber == EventStatus.EVENT_STATUS_FINAL.id){
                FastBetController.disableDialogConfirmButton?.invoke()
            }
            // Any event not in eventStatus 15 or statusNumber 3 or 2 gets the full header; those
            // three cases show the started message and the reload layout instead.
            if (item.eventStatus != 15 && item.statusNumber != 3 && item.statusNumber != 2) {
                reloadInfoLayout?.root?.visibility = View.GONE
                val styleItem = (item.idSport?.toInt() ?: 0).getBlackSportColor(
                    LoginController.colorTheme
                )
                val toolbar = (activity as AppCompatActivity?)?.findViewById<Toolbar>(
                    R.id.toolbar
                )
                toolbar?.setBackgroundColor(styleItem)
                toolbar?.title = ""

                toolbarTextView =
                    toolbar?.findViewById(R.id.tvToolbarTitle)
                toolbarTextView?.visibility = View.VISIBLE
                toolbarTextView?.text = item.champ?.name_ch ?: ""
                toolbarTextView?.setOnClickListener {
                    (activity)?.findViewById<CardView>(R.id.toolbarTitleExpandedCard)?.visibility =
                        View.VISIBLE
                    (activity)?.findViewById<CardView>(R.id.toolbarTitleExpandedCard)
                        ?.setCardBackgroundColor(styleItem)
                    (activity)?.findViewById<TextView>(R.id.toolbarTitleExpanded)?.text =
                        toolbarTextView?.text
                }

                appBarLayout?.setBackgroundColor(
                    (item.idSport?.toInt() ?: 0).getSportColorWithDarkTheme(
                        LoginController.colorTheme
                    )
                )

                // The tick removes its own pending copy before posting again, so only one copy of
                // it is ever queued, and it re-renders the countdown once a second.
                runnable = Runnable {
                    val scoreText = updateTime(item)
                    tvScore?.text = scoreText
                    tvCurrentTimeExt?.text = "${tvCurrentTime?.text}, $scoreText"
                    runnable?.let {
                        handler.removeCallbacks(it)
                        handler.postDelayed(it, 1000)
                    }
                }
                handler.postDelayed(runnable!!, 1000)

                // The start time is formatted as day.month and hours:minutes in MOSCOW_TIME_ZONE;
                // it is left unchanged when dateInString is null.
                item.dateInString?.let { dateInString ->
                    tvCurrentTime?.text = TimeUtil.getTime(
                        dateInString,
                        "dd.MM, HH:mm",
                        MOSCOW_TIME_ZONE
                    )
                }
                // Rendered once now, so the countdown is visible before the first tick one second
                // later.
                val scoreText = updateTime(item)
                tvScore?.text = scoreText
                tvCurrentTimeExt?.text = "${tvCurrentTime?.text}, $scoreText"

                ivStar?.setOnClickListener { }
                if (!item.statLink.isNullOrEmpty()) {
                    tvRate?.visibility = View.VISIBLE
                    tvRate?.setOnClickListener {
                        presenter.openStatistic(item.statLink ?: "")
                    }
                } else {
                    tvRate?.visibility = View.INVISIBLE
                }
                // Each team runs in its own coroutine in the view's lifecycle scope, since
                // formatting the name waits for the view width; both are cancelled when the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    setTeamFlagAndName(
                        tvFirstTeam,
                        ivFirstTeamFlag,
                        item.homeTeamName,
                        item.iso_f
                    )
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    setTeamFlagAndName(
                        tvSecondTeam,
                        ivSecondTeamFlag,
                        item.awayTeamName,
                        item.iso_s
                    )
                }
                // Joins timeName, tv_ev and comment with line breaks and skips empty parts. With
                // timeName "A", no tv_ev and comment "B" the text is "A\nB".
                val infoItems = StringBuilder("")
                if (!item.timeName.isNullOrEmpty()) infoItems.append(item.timeName)
                if (!item.tv_ev.isNullOrEmpty()) {
                    if (infoItems.isNotEmpty()) infoItems.append("\n")
                    infoItems.append(item.tv_ev)
                }
                if (!item.comment.isNullOrEmpty()) {
                    if (infoItems.isNotEmpty()) infoItems.append("\n")
                    infoItems.append(item.comment)
                }
                tvInfo?.text = infoItems.toString()

                ivStar?.isChecked = FavoritesController.containsInLine(item.idEvent ?: 0)
                // The check box has already toggled by the time the click listener runs, so
                // isChecked is the new state: checked adds the event to favourites and unchecked
                // removes it. A null idEvent is stored as 0.
                ivStar?.setOnClickListener {
                    if (ivStar?.isChecked == true) {
                        FavoritesController.addLineFavorites(item.idEvent ?: 0)
                    } else {
                        FavoritesController.removeLineFavorites(item.idEvent ?: 0)
                    }
                }

                ivSportImage?.setImageResource(
                    (item.idSport?.toInt() ?: 0).getSportsImageIcon(
                        requireContext(),
                        item.type_ch
                    )
                )
                if (item.odinars_only != 1) {
                    ivIsSingle?.visibility = View.GONE
                } else {
                    ivIsSingle?.visibility = View.VISIBLE
                }
                appBarLayout?.animateShow()
            } else {
                // Stops the countdown, because the event is no longer counting down to its start.
                runnable?.let { handler.removeCallbacks(it) }
                val notLiveString = getString(R.string.line_event_started)
                tvScore?.text = notLiveString
                tvCurrentTimeExt?.text = notLiveString
                tvReloadInfoLayoutText?.text =
                    getString(R.string.line_event_started)
                reloadInfoLayout?.root?.visibility = View.VISIBLE
                (activity as AppCompatActivity?)?.findViewById<Toolbar>(
                    R.id.toolbar
                )?.title = getString(R.string.line_event_started)
                llFilterNoItemsInfo?.visibility = View.GONE
                // For statusNumber 3 the button opens the live screen for the event, and for 2 it
                // opens the results screen. The click listener is set as a side effect while the
                // label resource is chosen.
                if (item.statusNumber == 3 || item.statusNumber == 2) {
                    tvReloadInfoLayoutBtn?.let {
                        tvReloadInfoLayoutBtn?.text =
                            getString(
                                if (item.statusNumber != 3) {
                                    tvReloadInfoLayoutBtn?.setOnClickListener {
                                        getNavigationParent().navigate(R.id.LIVE_RESULTS_SCREEN)
                                    }
                                    R.string.search_open_results
                                } else {
                                    tvReloadInfoLayoutBtn?.setOnClickListener {
                                        // The event and sport ids are stored on the navigation
                                        // enum and also passed as a bundle, with is_ls compared
                                        // against "1" to give a Boolean.
                                        NavigationScreens.LIVE_BET_FULL_EVENT_SCREEN.data =
                                            Pair(
                                                item.idEvent,
                                                item.idSport
                                            )
                                        getNavigationParent().navigate(
                                            R.id.LIVE_BET_FULL_EVENT_SCREEN,
                                            LiveBetFullEventsFragment.getDataBundle(
                                                item.idEvent,
                                                item.idSport,
                                                item.is_ls == "1",
                                                item.type_sb
                                            )
                                        )
                                    }
                                    R.string.search_open_live
                                }
                            )
                    }
                    tvReloadInfoLayoutBtn?.visibility = View.VISIBLE
                } else tvReloadInfoLayoutBtn?.visibility = View.GONE
            }
        }
    }

    /**
     * The flag is made invisible first so it holds its space while the name is measured; without a
     * name the flag is removed from the layout altogether.
     */
    private suspend fun setTeamFlagAndName(
        teamNameView: AppCompatTextView?,
        teamFlagView: AppCompatImageView?,
        teamName: String?,
        iso: String?
    ) {
        teamFlagView?.visibility = View.INVISIBLE
        teamNameView?.setTeamNameWithCorrectBreakLines(teamName)
        if (!teamName.isNullOrEmpty()) {
            teamFlagView.setTeamFlag(iso)
        } else {
            teamFlagView?.visibility = View.GONE
        }
    }

    /**
     * A null iso hides the flag. Otherwise the code is lower-cased with the default locale before
     * FlagsSetterUtil sets the image.
     */
    private fun AppCompatImageView?.setTeamFlag(iso: String?) {
        if (iso != null) {
            this?.visibility = View.VISIBLE
            if (this != null) {
                FlagsSetterUtil.setFlagToView(this, iso.lowercase(Locale.getDefault()))
            }
        } else {
            this?.visibility = View.GONE
        }
    }

    private suspend fun AppCompatTextView.setTeamNameWithCorrectBreakLines(teamName: String?) {
        // isBlank already covers the empty string, so null, empty and whitespace-only names all
        // hide the view.
        if (teamName == null || teamName.isBlank() || teamName.isEmpty()) {
            visibility = View.GONE
            return
        }
        var formattedName = teamName.trim()
        // Hidden until the line breaks are calculated for the real view width
        visibility = View.INVISIBLE
        text = formattedName
        try {
            // getCurrentViewWidth suspends, and the text is set beforehand so the view has content
            // to lay out while it is still invisible.
            val viewWidth = getCurrentViewWidth()
            formattedName = TextFormatUtils.formatTextWithCorrectBreakLines(viewWidth, paint, formattedName)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the lifecycle scope can stop the coroutine; any other
            // failure is recorded in Crashlytics, and the trimmed name is shown without
            // reformatting.
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        text = formattedName
        visibility = View.VISIBLE
    }

    /**
     * Returns an empty string once the fragment has no context, because the tick can still fire
     * after detach and getString would throw.
     */
    private fun updateTime(item: LineResultsEventsDataObject): String {
        if(context == null) return ""
        var strRes = getString(R.string.line_event_started)
        if (!item.dateInString.isNullOrEmpty()) {
            // Both sides of the difference use the fixed +03:00 offset, so the device's own zone
            // does not change the result.
            val mskZoneOffset = ZoneOffset.ofHours(3)
            val builder = DateParserUtilBuilder()
            val itemTimeStamp = builder.build().getLocalDateTime(item.dateInString!!)
            // A non-zero timestamp from TimeCheckFragmentPresenter wins; when it returns 0 the
            // device clock at +03:00 is used instead.
            val timeStamp = TimeCheckFragmentPresenter.getTimeStamp()
            val currentTime =
                if (timeStamp == 0L) LocalDateTime.now(mskZoneOffset).toEpochSecond(
                    mskZoneOffset
                ) else TimeCheckFragmentPresenter.getTimeStamp()
            val tsDiff = itemTimeStamp?.toEpochSecond(mskZoneOffset)?.minus(currentTime) ?: currentTime
            // tsDiff is split into whole days, hours, minutes and seconds. For 90061 s: 1 day, 25
            // - 24 = 1 hour, 1501 - 1440 - 60 = 1 minute and 90061 % 60 = 1 second.
            val diffDays: Long = TimeUnit.SECONDS.toDays(tsDiff)
            val diffHours: Long =
                TimeUnit.SECONDS.toHours(tsDiff) - TimeUnit.DAYS.toHours(
                    diffDays
                )
            val diffMinutes: Long =
                TimeUnit.SECONDS.toMinutes(tsDiff) - TimeUnit.DAYS.toMinutes(
                    diffDays
                ) - TimeUnit.HOURS.toMinutes(diffHours)
            val diffSeconds: Long = tsDiff % 60

            strRes = "${getString(R.string.to_started)} ${if (diffDays > 0) resources.getQuantityString(
                R.plurals.line_days,
                diffDays.toInt(),
                diffDays.toInt()
            ) else ""} ${diffHours}:${TimeUtil.formatStr(diffMinutes)}${if (diffMinutes > 0) diffMinutes else 0}:${TimeUtil.formatStr(diffSeconds)}${if (diffSeconds > 0) diffSeconds else 0}\n"

            // At exactly zero time left the tick is stopped and the event is requested again after
            // EVENT_UPDATE_DELAYED, so the status change can arrive from the server.
            if (diffDays == 0L && diffHours == 0L && diffMinutes == 0L && diffSeconds == 0L) {
                runnable?.let { handler.removeCallbacks(it) }
                handler.postDelayed({ presenter.getEvent(item.idEvent ?: 0) }, EVENT_UPDATE_DELAYED)
            }

        } else {
            // Without a start date the started text is returned and a reload of the event is
            // scheduled in the same way.
            runnable?.let { handler.removeCallbacks(it) }
            handler.postDelayed({ presenter.getEvent(item.idEvent ?: 0) }, EVENT_UPDATE_DELAYED)
        }
        return strRes
    }

    override fun getNavigationParent(): NavController = this.findNavController()

    /**
     * During a pull-to-refresh only the swipe spinner is stopped; otherwise the base loading view
     * is dismissed and the list is shown again.
     */
    override fun dismissLoadingDialog() {
        if (this.swipeToRefreshLayout?.isRefreshing == false) {
            super<ILineFullEventsView>.dismissLoadingDialog()
            rvBets?.visibility = View.VISIBLE
        } else if (this.swipeToRefreshLayout?.isRefreshing == true) {
            this.swipeToRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * The list is hidden behind the loading view only when the load was not started by the swipe
     * gesture, which shows its own spinner.
     */
    override fun showLoadingDialog(message: String?) {
        if (this.swipeToRefreshLayout?.isRefreshing == false) {
            super<ILineFullEventsView>.showLoadingDialog(message)
            rvBets?.visibility = View.GONE
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The balance widget is set up again on each prepare, tied to this fragment's lifecycle
        // and nav controller.
        menu.initBalanceWidgetMenuItem(this.lifecycle, findNavController())
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Stored before inflating so the load callbacks can later look up the refresh item.
        this.menu = menu
        menu.clear()
        // Unauthorised users get no menu from here, and with fast bet off and global balance off
        // nothing is inflated either.
        if (LoginController.isAuthorized()) {
            if (FEATURE_FLAGS.FLAG_FAST_BET_IN_LINE.isEnabled) {
                if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled) {
                    inflater.inflate(
                        R.menu.without_filter_menu_live_auth_with_balance,
                        menu
                    )
                } else {
                    inflater.inflate(R.menu.without_filter_menu_live_auth, menu)
                }
            } else {
                if (FEATURE_FLAGS.FLAG_GLOBAL_BALANCE.isEnabled) {
                    inflater.inflate(
                        R.menu.without_fast_bet_filter_menu_line_auth_with_balance,
                        menu
                    )
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
        // The fast bet icon reflects the controller's current state; the item can be missing from
        // the inflated menu, hence the safe call.
        menu.findItem(R.id.menu_fast_bet)?.setIcon(
            if (FastBetController.isFastBetEnabled) R.drawable.ic_flash_checked
            else R.drawable.ic_flash_disable
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_refresh -> {
                // Refresh detaches and reattaches the presenter even without an event id, but only
                // requests the event and hides the network error when an id exists.
                presenter.onDestroyView()
                presenter.attachView(this)
                if (eventId != null) {
                    (activity as NavigationDrawerActivity?)?.hideNetworkError()
                    presenter.getEvent(eventId!!)
                }
            }
            R.id.menu_fast_bet -> {
                // While fast bet is enabled and in progress the tap does nothing. When it is
                // disabled the dialog opens and re-filters on its callback. Otherwise fast bet is
                // hidden, switched off and the icon is reset.
                if (FastBetController.isFastBetEnabled && FastBetController.isFastBetInProgress) {
                } else if (!FastBetController.isFastBetEnabled) {
                    FastBetController.openFastBetDialog(item, context, view as ViewGroup) {
                        presenter.filterElem(
                            fullEvents,
                            filter,
                            removedItems,
                            screenItem,
                            etSearch?.text?.toString()
                        )
                    }
                } else {
                    FastBetController.hide()
                    FastBetController.isFastBetEnabled = false
                    item.setIcon(R.drawable.ic_flash_disable)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    val includeSearchLayout: IncludeSearchLayoutBinding?
        get() = binding?.includeSearchLayout

    /**
     * The search card, field and button come from the included search layout and are null once
     * binding is cleared.
     */
    val cardView: CardView?
        get() = includeSearchLayout?.cardView

    val etSearch: AppCompatEditText?
        get() = includeSearchLayout?.etSearch

    val ivSearch: AppCompatImageView?
        get() = includeSearchLayout?.ivSearch

    /**
     * Builds the visual group index from the templates of the loaded bets. Templates A with groups
     * [1, 2] and B with [2] give {1: {A}, 2: {A, B}}. Bets whose template is unknown or has no
     * groups are skipped, and the map is kept across loads and only added to.
     */
    fun openFilter() {
        fullEvents.forEach {
            if (it is FullBetDataClass) {
                val filterList =
                    TemplatesController.templates[it.templateId]?.visualGroups?.groups ?: return@forEach
                filterList.forEach { i ->
                    if (filterVisualGroupMap[i] == null) {
                        filterVisualGroupMap[i] = hashSetOf(it.templateId!!)
                    } else {
                        filterVisualGroupMap[i]?.add(it.templateId!!)
                    }
                }
            } else if (it is ResultBetMapInExt) {
            }
        }
        filter.filterVisualGroupMap = filterVisualGroupMap
        // The filter gets its own copy of the current items, replacing any from an earlier load.
        filter.fullEvents.clear()
        filter.fullEvents.addAll(fullEvents)
        filter.show()
    }

    /**
     * The adapter always takes the filtered list. For an empty result there are three cases. If
     * the first filter item has id -2, the search is empty and the event is not in status 15 or 3
     * or 2, the notice about selected templates is shown with the list and search card kept
     * visible. Otherwise a non-empty search shows the "no bets" text. In the remaining case the
     * paused text is shown and the search card is hidden.
     */
    override fun itemsFiltered(items: List<Any>) {
        adapter.replaceAll(items)
        if (items.isNotEmpty()) {
            rvBets?.visibility = View.VISIBLE
            cardView?.visibility = View.VISIBLE
            llFilterNoItemsInfo?.visibility = View.GONE
            tvEventInfo?.visibility = View.GONE
        } else {
            if (filter.checkFilterList.firstOrNull() != null && (filter.checkFilterList.firstOrNull() as LiveBetFilterItem?)?.id == -2L && items.isEmpty() && screenItem?.eventStatus != 15 && screenItem?.statusNumber != 3 && screenItem?.statusNumber != 2 && etSearch?.text.isNullOrEmpty()) {
                rvBets?.visibility = View.VISIBLE
                tvEventInfo?.visibility = View.GONE
                cardView?.visibility = View.VISIBLE
                llFilterNoItemsInfo?.visibility = View.VISIBLE
            } else if (!etSearch?.text.isNullOrEmpty()) {
                tvEventInfo?.visibility = View.VISIBLE
                tvEventInfo?.text =
                    getString(R.string.fragment_live_event_filter_not_bets)
                llFilterNoItemsInfo?.visibility = View.GONE
                cardView?.visibility = View.VISIBLE
            } else {
                tvEventInfo?.visibility = View.VISIBLE
                tvEventInfo?.text = getString(EventStatus.EVENT_STATUS_PAUSED.tagRes)
                llFilterNoItemsInfo?.visibility = View.GONE
                cardView?.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is detached and the countdown stopped first, so no callback or tick
        // touches the views while they are torn down.
        presenter.onDestroyView()
        runnable?.let { handler.removeCallbacks(it) }
        // The shared activity toolbar gets back the primary colour, and its title view is hidden
        // and loses the click listener set in eventUploaded, so the next screen does not inherit
        // them.
        if (context?.resources != null) {
            val toolbar = (activity as AppCompatActivity?)?.findViewById<Toolbar>(
                R.id.toolbar
            )
            toolbar?.setBackgroundColor(context?.resources!!.getColor(R.color.colorPrimary))

        }
        toolbarTextView?.visibility = View.GONE
        toolbarTextView?.setOnClickListener { }
        filter.onDestroyView()
        // Removing the adapter and layout manager releases the RecyclerView's references before
        // binding is cleared and super runs.
        rvBets?.adapter = null
        rvBets?.layoutManager = null
        FastBetController.hide()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_EVENT_ID = "eventId"

        /**
         * Delay in milliseconds before the event is requested again after the countdown reaches
         * zero or when it has no start date.
         */
        private const val EVENT_UPDATE_DELAYED: Long = 2000

        /**
         * Stores the id under the same key that onCreate reads.
         */
        fun newInstance(eventId: Long): LineFullEventsFragment {
            val args = Bundle()
            args.putLong(EXTRA_EVENT_ID, eventId)

            val fragment = LineFullEventsFragment()
            fragment.arguments = args

            return fragment
        }

        /**
         * Builds the same argument bundle for navigation calls that create the fragment
         * themselves.
         */
        fun getDataBundle(
            eventId: Long
        ): Bundle {
            val args = Bundle()
            args.putLong(EXTRA_EVENT_ID, eventId)
            return args
        }
    }

    //region new standart
    val includeProgressBar: ProgressBarBinding?
        get() = binding?.includeProgressBar

    val progressBar: ProgressBar?
        get() = includeProgressBar?.progressBar

    val reloadInfoLayout: ReloadInfoLayoutBinding?
        get() = binding?.reloadInfoLayout

    val tvReloadInfoLayoutText: AppCompatTextView?
        get() = reloadInfoLayout?.tvReloadInfoLayoutText

    val tvReloadInfoLayoutBtn: AppCompatTextView?
        get() = reloadInfoLayout?.tvReloadInfoLayoutBtn

    /**
     * Like the other getters in this region, this reads through binding, which is why every use in
     * the class is null-safe.
     */
    val swipeToRefreshLayout: SwipeRefreshLayout?
        get() = binding?.swipeToRefreshLayout

    val appBarLayout: AppBarLayout?
        get() = binding?.appBarLayout

    val collapsingToolbar: CollapsingToolbarLayout?
        get() = binding?.collapsingToolbar

    val ivSportImage: AppCompatImageView?
        get() = binding?.ivSportImage

    val tvInfo: AppCompatTextView?
        get() = binding?.tvInfo

    val tvCurrentTimeExt: AppCompatTextView?
        get() = binding?.tvCurrentTimeExt

    val llFirstTeamBlock: LinearLayoutCompat?
        get() = binding?.llFirstTeamBlock

    val ivFirstTeamFlag: AppCompatImageView?
        get() = binding?.ivFirstTeamFlag

    val tvFirstTeam: AppCompatTextView?
        get() = binding?.tvFirstTeam

    val llSecondTeamBlock: LinearLayoutCompat?
        get() = binding?.llSecondTeamBlock

    val ivSecondTeamFlag: AppCompatImageView?
        get() = binding?.ivSecondTeamFlag

    val tvSecondTeam: AppCompatTextView?
        get() = binding?.tvSecondTeam

    val tvCurrentTime: AppCompatTextView?
        get() = binding?.tvCurrentTime

    val tvScore: AppCompatTextView?
        get() = binding?.tvScore

    val ivStar: AppCompatCheckBox?
        get() = binding?.ivStar

    val tvRate: AppCompatImageView?
        get() = binding?.tvRate

    val ivIsSingle: AppCompatImageView?
        get() = binding?.ivIsSingle

    val rvBets: RecyclerView?
        get() = binding?.rvBets

    val tvEventInfo: AppCompatTextView?
        get() = binding?.tvEventInfo

    val includeFilterBets: FilterBetsBinding?
        get() = binding?.includeFilterBets

    val filterRecycle: RecyclerView?
        get() = includeFilterBets?.filterRecycle

    val includeFilterSelectFavouriteTemplatesInfo: FilterSelectFavouriteTemplatesInfoBinding?
        get() = binding?.includeFilterSelectFavouriteTemplatesInfo

    val llFilterNoItemsInfo: LinearLayoutCompat?
        get() = includeFilterSelectFavouriteTemplatesInfo?.llFilterNoItemsInfo

    val tvSelectedTemplatesInfo: AppCompatTextView?
        get() = includeFilterSelectFavouriteTemplatesInfo?.tvSelectedTemplatesInfo

    val tvSelectedTemplatesInfoShowAll: AppCompatTextView?
        get() = includeFilterSelectFavouriteTemplatesInfo?.tvSelectedTemplatesInfoShowAll
    //endregion new standart
}
