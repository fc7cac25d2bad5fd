/*
 * Binds one live event row in a RecyclerView. The row shows the teams, the scores, the match
 * clock, red cards, a possession marker, the video and single-bet markers, an optional favourite
 * star, and a nested horizontal list of bet outcomes. A full bind builds a fresh DelegationAdapter
 * of bet delegates through getRecyclerAdapter and fills it through updateView. It also stores a
 * DelegateEventListener under the event id in eventListeners, so later pushes can redraw the same
 * holder without a rebind. The payload bind merges Bundle diff flags and redraws only the parts
 * whose keys are present. If the nested adapter belongs to another event, it runs a full bind
 * first. Outcome clicks go through a lazily built basket presenter, which also fills the shared
 * betClickAnalyticsData before logging.
 */
package com.norlenor.android.norlenor.ui.newLive.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.BetScrollEventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsConst
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsDestinationProvider
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsEventOpenData
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.VideoUtil
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.const_.sportsName
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemLiveEventWithCommentRBinding
import com.norlenor.android.norlenor.extention.extractRedCard
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsManager
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegateR1
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegateR2
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegateR3
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.basket.mvp.addInBasket
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateEventListener

import io.reactivex.disposables.CompositeDisposable

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent

/**
 * The constructor maps and sets are owned by the caller and changed here. eventListeners gets one
 * listener per bound event id. wasSendScrollAction remembers which events already sent a scroll
 * analytics event. currentBetCancelCallback and onBetClicked are passed on to every bet delegate
 * this class creates.
 */
class LiveBetEventRDelegate(
    val subscription: HashMap<Long, CompositeDisposable>,
    val itemClick: (LineResultsEventsDataObject) -> Unit,
    val eventListeners: HashMap<Long, DelegateEventListener>,
    val starUpdateListener: HashMap<String, OnStarUpdater> = hashMapOf(),
    val finalEventListener: (LineResultsEventsDataObject) -> Unit,
    val removeFromFavoriteCallback: (Int, LineResultsEventsDataObject) -> Unit,
    val adaptersMap: HashMap<Int, DelegationAdapter<Any>>,
    val detachSubscriptionsMap: HashMap<Int, (
        Int?,
        Double?,
        String?,
        String,
        Boolean,
        (List<BasketItem>) -> Unit,
        (Throwable, Boolean) -> Unit,
        () -> Unit,
        Long?,
        BetClickAnalyticsData
    ) -> Unit> = hashMapOf(),
    private val itemsExpanded: ChampionshipsExpandedListener<Long>,
    val currentBetCancelCallback: HashMap<Long, () -> Unit> = hashMapOf(),
    private val betClickAnalyticsData: BetClickAnalyticsData?,
    private val lineAnalyticsManager: ILineAnalyticsManager,
    private val lineAnalyticsDestinationProvider: LineAnalyticsDestinationProvider,
    private val wasSendScrollAction: HashSet<Long>,
    private val onBetClicked: (OnBetClickedData) -> Unit,
    private val isShowFavouriteContainer: Boolean = false
) :
    AbstractAdapterDelegate<Any, Any, LiveBetEvenRDelegateHolder>() {

    /**
     * Built on first access, which is the first bet click or the first cancel of old bet requests,
     * not at construction. It requires TortaVanApp.tortaVanApp to be set and its provider to
     * implement LoggerDependencies; otherwise that first access throws.
     */
    private val presenter: IBasketPresenter by lazy {
        val loggerDependencies = TortaVanApp.tortaVanApp!!.provider as LoggerDependencies
        DaggerIBasketComponent.factory().create(
            coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
                loggerDependencies
            )
        ).presenter
    }

    /**
     * Holds the last parent passed to onCreateViewHolder. onBindViewHolder uses it to decide
     * whether the bet number label is handled at all.
     */
    private var itemParent: ViewGroup? = null

    /**
     * Claims only event objects whose championship is expanded. A null idChamp is looked up as 0L,
     * and rows of collapsed championships are left to other delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LineResultsEventsDataObject && itemsExpanded.isExpanded(item.idChamp ?: 0L)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): LiveBetEvenRDelegateHolder {
        val view =
            ItemLiveEventWithCommentRBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Overwritten on every view creation, so it always refers to the most recent parent.
        itemParent = parent
        return LiveBetEvenRDelegateHolder(view)
    }

    /**
     * One pool shared by the nested outcome lists of all rows this delegate binds, so outcome item
     * views can be recycled from one row to another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    @SuppressLint("DefaultLocale", "NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: LiveBetEvenRDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // The cast relies on isForViewType having accepted only LineResultsEventsDataObject items.
        val event = item as LineResultsEventsDataObject
        holder.eventClickView.let { textView ->
            textView.setOnClickListener {
                // The open event is logged before itemClick runs, with the destination id read at
                // click time rather than at bind time.
                lineAnalyticsManager.logEventOpenEvent(
                    LineAnalyticsEventOpenData(
                        eventId = event.idEvent,
                        sportId = event.idSport,
                        currentDestinationId = lineAnalyticsDestinationProvider.currentDestinationId,
                        eventType = LineAnalyticsConst.EventOpen.EventType.LIVE
                    )
                )
                itemClick(event)
            }
        }

        // Both possession icons start hidden. setScoreTbl below calls setIvPossessionVisible,
        // which shows them again when the data allows.
        holder.ivFirstTeam.visibility = View.GONE
        holder.ivSecondTeam.visibility = View.GONE

        // Red cards are drawn only for the soccer id from sportsName. The counts come from parsing
        // the comment: index 0 is the home team and index 1 is the away team. A null result hides
        // both teams' cards.
        if (event.idSport == sportsName["soccer"]) {
            val nums = extractRedCard(event.comment)
            val firstTeam: Int? = nums?.get(0)
            val secondTeam: Int? = nums?.get(1)
            visibleOfCards(firstTeam, holder.ivFirstTeamRedCard, holder.ivFirstTeamRedCardCount)
            visibleOfCards(secondTeam, holder.ivSecondTeamRedCard, holder.ivSecondTeamRedCardCount)
        } else {
            holder.ivFirstTeamRedCard.visibility = View.GONE
            holder.ivFirstTeamRedCardCount.visibility = View.GONE
            holder.ivSecondTeamRedCard.visibility = View.GONE
            holder.ivSecondTeamRedCardCount.visibility = View.GONE
        }

        // The pool and the fixed-size flag are set only while the nested list has no item
        // decorations.
        if (holder.rvExt.itemDecorationCount == 0) {
            holder.rvExt.setHasFixedSize(true)
            holder.rvExt.setRecycledViewPool(viewPool)
        }

        // The score table is drawn before the clock and the outcomes. The listener below repeats
        // this order on every pushed update.
        setScoreTbl(event, holder)
        setTime(event, holder)

        // Each full bind creates a new listener map and a new adapter. The map is handed to the
        // bet delegates, and the listener below keeps both for later updates of this holder.
        val betsListeners = hashMapOf<String, DelegateBetEventListener>()
        val adapter: DelegationAdapter<Any> = getRecyclerAdapter(
            event,
            betsListeners
        )
        // Passing true forces replaceAll, so a rebound holder never keeps outcomes from the event
        // it showed before.
        updateView(event, holder, betsListeners, adapter, true)
        // Shows the single-bet marker only when odinars_only is exactly 1. Any other value,
        // including null, hides it.
        if (event.odinars_only == 1) {
            holder.ivIsSingle.visibility = View.VISIBLE
        } else {
            holder.ivIsSingle.visibility = View.GONE
        }
        // The listener captures this holder, its listener map and its adapter. actualItem starts
        // as the bound event and is replaced on each updateData call, so updateTime always redraws
        // from the latest data. updateData refills the outcomes only when the adapter is empty.
        // updateExt always replaces them.
        val eventListener = object : DelegateEventListener {
            private var actualItem: LineResultsEventsDataObject = event
            private val lastEvent: Int? = null
            override fun updateData(
                newItem: LineResultsEventsDataObject,
                position: Int,
            ) {
                setScoreTbl(newItem, holder)
                actualItem = newItem
                updateView(newItem, holder, betsListeners, adapter)
            }

            override fun updateExt(
                newItem: LineResultsEventsDataObject,
                position: Int,
            ) {
                setScoreTbl(newItem, holder)
                updateView(newItem, holder, betsListeners, adapter, true)
            }

            // Called for clock ticks without new data. It redraws the time text from actualItem.
            override fun updateTime() {
                if (lastEvent == null || lastEvent == 3) {
                    setTime(actualItem, holder)
                }
            }
        }
        // The cast lets a null idEvent be used as a key. A later bind of the same event id
        // replaces the earlier listener, so pushes reach only the newest holder for that event.
        @Suppress("UNCHECKED_CAST")
        (eventListeners as MutableMap<Long?, DelegateEventListener>)[item.idEvent] = eventListener

        // The bet number is touched only when the parent is a RecyclerView and
        // LoginController.showEventNum is true. It is shown with a hash prefix; for example,
        // betNum "123" becomes "#123". An empty or null value hides the label.
        if (itemParent is RecyclerView) {
            if (LoginController.showEventNum == true) {
                if (item.betNum.isNullOrEmpty().not()) {
                    holder.tvAccNum.text = "#${item.betNum.orEmpty()}"
                    holder.tvAccNum.visibility = View.VISIBLE
                } else {
                    holder.tvAccNum.visibility = View.GONE
                }
            } else {
                holder.tvAccNum.visibility = View.GONE
            }
        }

        // A non-null videoUrl always shows the video icon. Otherwise VideoUtil decides from
        // videoType parsed as an Int, and -1 is used when the value is missing or not numeric.
        val isVideoEnabled = if (item.videoUrl == null) {
            val videoType = item.videoType?.toIntOrNull() ?: -1
            VideoUtil.videoIsEnabled(videoType)
        } else {
            true
        }
        holder.ivVideo.visibility = if (isVideoEnabled) View.VISIBLE else View.GONE

        // Only scrolling towards larger scrollX counts. The event id is added to the shared
        // wasSendScrollAction after logging, so each event logs at most once across all rebinds.
        // Events with a null id never log.
        holder.rvExt.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (oldScrollX < scrollX) {
                val eventId = item.idEvent
                if (eventId != null) {
                    if (eventId !in wasSendScrollAction) {
                        lineAnalyticsManager.logBetScrollEvent(
                            BetScrollEventAnalyticsData(
                                eventId = eventId,
                                currentDestinationId = lineAnalyticsDestinationProvider.currentDestinationId
                            )
                        )
                        wasSendScrollAction.add(eventId)
                    }
                }
            }
        }

        // The container and its delimiter follow the constructor flag. The star and its click
        // handler are set up only when they are visible.
        holder.favouriteContainer.isVisible = isShowFavouriteContainer
        holder.favouriteDelimiter.isVisible = isShowFavouriteContainer
        if (isShowFavouriteContainer) {
            setupFavouriteIcon(holder.favouriteStar, event)
            setupFavouriteViews(holder.favouriteContainer, holder.favouriteStar, event)
        }
    }

    /**
     * Partial bind driven by diff payloads. With an empty payload list it returns at once and
     * draws nothing.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any,
    ) {
        if (payloads.isEmpty()) return
        val event = item as? LineResultsEventsDataObject
        var lastResultBetMap: ResultBetMapInExt? = null
        holder as LiveBetEvenRDelegateHolder
        // The first payload must be a Bundle, because the cast is unchecked. Later non-Bundle
        // payloads are skipped. putAll copies later bundles into the first one, so for a repeated
        // key the newest value wins.
        val allChangedFieldsBundle = payloads[0] as Bundle
        for (newPayloadsInd in 1 until payloads.size) {
            val newChangedBundle = payloads[newPayloadsInd] as? Bundle
            if (newChangedBundle != null) {
                allChangedFieldsBundle.putAll(newChangedBundle)
            }
        }
        // A recycled holder can still carry the nested adapter of another event. In that case a
        // full bind runs first, and the flagged parts below are redrawn on top of it.
        if (eventIdSame(holder, event).not() && event != null) {
            onBindViewHolder(
                holder,
                event,
                listOf(),
                position
            )
        }
        if (allChangedFieldsBundle.containsKey("LIVE_EVENTS_TIME_CHANGED_DIFF_TAG") && event != null) {
            setTime(event, holder)
        }
        // Team names arrive as strings inside the bundle itself. A missing value becomes empty.
        if (allChangedFieldsBundle.containsKey("LIVE_EVENTS_HOME_TEAMS_ARE_DIFF_TAG")) {
            val firstTeamValue =
                allChangedFieldsBundle.getString("LIVE_EVENTS_HOME_TEAMS_ARE_DIFF_TAG").orEmpty()
            holder.tvFirstTeam.precomputeText(firstTeamValue)
        }
        // An empty away team name hides the second team line. This matches setScoreTbl, so events
        // with a single participant show one name.
        if (allChangedFieldsBundle.containsKey("LIVE_EVENTS_AWAY_TEAMS_ARE_DIFF_TAG")) {
            val secondTeamValue =
                allChangedFieldsBundle.getString("LIVE_EVENTS_AWAY_TEAMS_ARE_DIFF_TAG").orEmpty()
            if (secondTeamValue.isNotEmpty()) {
                holder.tvSecondTeam.visibility = View.VISIBLE
                holder.tvSecondTeam.precomputeText(secondTeamValue)
            } else {
                holder.tvSecondTeam.visibility = View.GONE
            }
        }
        // Any of these seven flags redraws the whole score table. That also redraws the extra
        // score line, the possession icons and both team names.
        if ((allChangedFieldsBundle.containsKey("LIVE_EVENTS_SCORE_EVENTS_ARE_DIFF_TAG") ||
                    allChangedFieldsBundle.containsKey("LIVE_EVENTS_SCORE_DOPS_ARE_DIFF_TAG") ||
                    allChangedFieldsBundle.containsKey("LIVE_EVENTS_SCORES_INTER_ARE_DIFF_TAG") ||
                    allChangedFieldsBundle.containsKey("LIVE_EVENTS_STATUSES_ARE_DIFF_TAG") ||
                    allChangedFieldsBundle.containsKey("LIVE_EVENTS_TV_EV_ARE_DIFF_TAG") ||
                    allChangedFieldsBundle.containsKey("LIVE_EVENTS_COMMENTS_ARE_DIFF_TAG") ||
                    allChangedFieldsBundle.containsKey("LIVE_EVENTS_MINUTES_ADD_ARE_DIFF_TAG")
                    ) &&
            event != null
        ) {
            setScoreTbl(event, holder)
        }
        // A possession change only needs the two possession icons to be redrawn.
        if (allChangedFieldsBundle.containsKey("LIVE_EVENTS_CUR_GIVES_ARE_DIFF_TAG") && event != null) {
            setIvPossessionVisible(holder, event)
        }
        // A status or coefficient change redraws the clock and the outcome area. Unlike
        // updateView, the nested list is refilled here only when at least one outcome is open.
        if ((allChangedFieldsBundle.containsKey("LIVE_EVENTS_STATUSES_ARE_DIFF_TAG") ||
                    allChangedFieldsBundle.containsKey("LIVE_EVENTS_COEFFICIENTS_ARE_DIFF_TAG")
                    ) && event != null
        ) {
            setTime(event, holder)
            when (event.statusNumber) {
                EventStatus.EVENT_STATUS_ACTIVE.id -> {
                    // Looks for the first market with an open outcome, meaning del is not 1 and ps
                    // is set. Whether the outcome list is shown depends on this.
                    lastResultBetMap = event.mainList?.firstOrNull {
                        it.results?.values?.firstOrNull { betField ->
                            betField.del != 1 && betField.ps != null
                        } != null
                    }
                    if (lastResultBetMap != null) {
                        @Suppress("UNCHECKED_CAST")
                        val adapter = (holder.rvExt.adapter as? DelegationAdapter<Any>)
                        if (adapter != null) {
                            adapter.replaceAll(event.mainList ?: emptyList())
                            holder.rvExt.visibility = View.VISIBLE
                            holder.tvEventInfo.visibility = View.GONE
                        } else {
                            val betsListeners = hashMapOf<String, DelegateBetEventListener>()
                            val adapter: DelegationAdapter<Any> = getRecyclerAdapter(
                                event,
                                betsListeners
                            )
                            holder.rvExt.adapter = adapter
                            adapter.replaceAll(event.mainList ?: emptyList())
                            holder.rvExt.visibility = View.VISIBLE
                            holder.tvEventInfo.visibility = View.GONE
                        }
                    } else {
                        holder.rvExt.visibility = View.INVISIBLE
                        holder.tvEventInfo.visibility = View.VISIBLE
                        // For example, countExt "3" and two mainDops give quantity 5 for the
                        // plural text. A missing or non-numeric countExt counts as 0.
                        val countExt = event.countExt?.toIntOrNull() ?: 0
                        val countDops = event.mainDops?.size ?: 0
                        holder.tvEventInfo.text = holder.view.context.resources.getQuantityString(
                            R.plurals.event_status_only_extra_bet,
                            countExt + countDops,
                            countExt + countDops
                        )
                    }
                }

                EventStatus.EVENT_STATUS_PAUSED.id -> {
                    holder.rvExt.visibility = View.INVISIBLE
                    holder.tvEventInfo.visibility = View.VISIBLE
                    holder.tvEventInfo.text =
                        holder.view.context.getString(EventStatus.EVENT_STATUS_PAUSED.tagRes)
                }

                EventStatus.EVENT_STATUS_BREAK.id -> {
                    holder.rvExt.visibility = View.INVISIBLE
                    holder.tvEventInfo.visibility = View.VISIBLE
                    holder.tvEventInfo.text =
                        holder.view.context.getString(EventStatus.EVENT_STATUS_BREAK.tagRes)
                }

                EventStatus.EVENT_STATUS_FINAL.id -> {
                    holder.rvExt.visibility = View.INVISIBLE
                    holder.tvEventInfo.visibility = View.VISIBLE
                    holder.tvEventInfo.text =
                        holder.view.context.getString(EventStatus.EVENT_STATUS_FINAL.tagRes)
                }

                EventStatus.EVENT_STATUS_STOPPED.id -> {
                    holder.rvExt.visibility = View.INVISIBLE
                    holder.tvEventInfo.visibility = View.VISIBLE
                    holder.tvEventInfo.text =
                        holder.view.context.getString(EventStatus.EVENT_STATUS_STOPPED.tagRes)
                }

                else -> {
                    holder.rvExt.visibility = View.INVISIBLE
                    holder.tvEventInfo.visibility = View.VISIBLE
                    holder.tvEventInfo.text =
                        holder.view.context.getString(EventStatus.EVENT_STATUS_STOPPED.tagRes)
                }
            }
        }
        // Removing an outcome redraws the whole nested list, not a single item.
        if (allChangedFieldsBundle.containsKey("LIVE_REMOVING_OUTCOME_EVENT_DIFF_TAG")) {
            holder.rvExt.adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Clicking toggles the event in the live favourites of FavoritesController and then redraws
     * the star from the new state. With a null idEvent no click listener is set.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupFavouriteViews(
        favouriteContainer: ViewGroup,
        favouriteImageView: AppCompatImageView,
        event: LineResultsEventsDataObject
    ) {
        event.idEvent?.let { eventId ->
            favouriteContainer.setOnClickListener {
                if (eventFavorite(eventId)) {
                    FavoritesController.removeLiveBetFavorites(eventId)
                } else {
                    FavoritesController.addLiveBetFavorites(eventId)
                }
                setupFavouriteIcon(favouriteImageView, event)
            }
        }
    }

    /**
     * Reads the current live favourite state each time it is called, so the star follows changes
     * made elsewhere.
     */
    private fun eventFavorite(eventId: Long): Boolean {
        return FavoritesController.containsInLive(eventId)
    }

    /**
     * Chooses the filled or the empty star from the current favourite state. With a null idEvent
     * the image is left as it was.
     */
    private fun setupFavouriteIcon(
        favouriteImageView: AppCompatImageView,
        event: LineResultsEventsDataObject
    ) {
        event.idEvent?.let { eventId ->
            favouriteImageView.setImageResource(
                if (eventFavorite(eventId)) {
                    R.drawable.ic_table_event_fill_favourite_star
                } else {
                    R.drawable.ic_table_event_empty_favourite_star
                }
            )
        }
    }

    /**
     * Returns false when any BetsDelegateR1, R2 or R3 in the nested adapter holds an event whose
     * idEvent differs from the given item. It returns true when there is no adapter or no such
     * delegate. With a null item or id, the compared value is the Boolean true, which no Long id
     * equals, so any such delegate makes the result false.
     */
    private fun eventIdSame(holder: LiveBetEvenRDelegateHolder, liveResItem: LineResultsEventsDataObject?): Boolean {
        val idEvent = liveResItem?.idEvent ?: true
        var firstError = true
        @Suppress("UNCHECKED_CAST")
        (holder.rvExt.adapter as? DelegationAdapter<Any>)?.manager?.forEachDelegate {
            if (it is BetsDelegateR1) {
                if (it.event.idEvent != idEvent) {
                    firstError = false
                    // This only stops the checks for the current delegate; the walk goes on to the
                    // next one.
                    return@forEachDelegate
                }
            }
            if (it is BetsDelegateR2) {
                if (it.event.idEvent != idEvent) {
                    firstError = false
                    return@forEachDelegate
                }
            }
            if (it is BetsDelegateR3) {
                if (it.event.idEvent != idEvent) {
                    firstError = false
                }
            }
        }
        return firstError
    }

    /**
     * The card icon is shown only for a count above zero. The count text view stays hidden in
     * every branch, and null or zero hides both views.
     */
    private fun visibleOfCards(
        countOfRedCards: Int?,
        ivRedCard: AppCompatImageView,
        ivRedCardCount: AppCompatTextView
    ) {
        if (countOfRedCards != null) {
            if (countOfRedCards > 0) {
                ivRedCard.visibility = View.VISIBLE
                ivRedCardCount.visibility = View.GONE
            } else {
                ivRedCard.visibility = View.GONE
                ivRedCardCount.visibility = View.GONE

            }
        } else {
            ivRedCard.visibility = View.GONE
            ivRedCardCount.visibility = View.GONE
        }
    }

    /**
     * Builds the nested adapter for one event from the R bet delegates of IBetMapHelper. Every
     * delegate shares the same click callback, so each outcome click lands in the basket through
     * this method.
     */
    private fun getRecyclerAdapter(
        item: LineResultsEventsDataObject,
        eventBetListeners: HashMap<String, DelegateBetEventListener>,
    ): DelegationAdapter<Any> {

        // On an outcome click, the shared betClickAnalyticsData is filled with this event's data
        // and the template and position from the clicked view. Because it is one object, each
        // click overwrites the values of the previous one. The basket call uses oldEventId when
        // given, then item.idEvent, then 0. On success, the added items are logged before the
        // caller's success runs.
        val betClickCallback: (
            Int?,
            Double?,
            String?,
            String,
            Boolean,
            (List<BasketItem>) -> Unit,
            (Throwable, Boolean) -> Unit,
            () -> Unit,
            Long?,
            BetClickAnalyticsData
        ) -> Unit =
            { outcomeId, coefficient, tipsterId, start, isSendFit, success, errorListener, doOnFinally, oldEventId, betClickAnalyticsDataFromViewHolder ->
                betClickAnalyticsData?.eventId = item.idEvent
                betClickAnalyticsData?.sportId = item.idSport
                betClickAnalyticsData?.isLive = 1
                betClickAnalyticsData?.videoType = item.videoType
                betClickAnalyticsData?.videoIsEmbed = item.isEmbed
                betClickAnalyticsData?.videoUrl = item.videoUrl
                betClickAnalyticsData?.currentTimeName = item.timeName
                betClickAnalyticsData?.templateId = betClickAnalyticsDataFromViewHolder.templateId
                betClickAnalyticsData?.betPosId = betClickAnalyticsDataFromViewHolder.betPosId
                presenter.addInBasket(
                    null,
                    oldEventId ?: item.idEvent ?: 0L,
                    oldEventId ?: item.idEvent ?: 0L,
                    outcomeId,
                    coefficient,
                    tipsterId,
                    1,
                    start,
                    isSendFit,
                    success = { addedItems ->
                        betClickAnalyticsData?.let { analyticsData ->
                            analyticsData.basketItemsList = addedItems
                            // Logged only when betClickAnalyticsData is not null. The caller's
                            // success callback still runs either way.
                            BetClickAnalyticsManager.logBetClickEvent(analyticsData)
                        }
                        success(addedItems)
                    },
                    errorListener = errorListener,
                    doOnFinally = doOnFinally
                )
            }
        val adapter = DelegationAdapter<Any>()
        // Removes any default delegates, so the adapter holds only the delegates returned for this
        // event.
        adapter.manager.clearDelegates()
        // Each adapter gets a fresh map of last clicked locked outcomes and betViewType 1.
        // cancelBetRequestsFromOldGames forwards to the basket presenter.
        IBetMapHelper.getLineBetRDelegates(
            item.idEvent ?: 0,
            betClickCallback,
            currentBetCancelCallback,
            cancelBetRequestsFromOldGames = { presenter.cancelBetRequests(it) },
            betEventListeners = eventBetListeners,
            event = item,
            lastClickedLockedOutcomeHashMap = hashMapOf(),
            betViewType = 1,
            onBetClicked = onBetClicked
        ).forEach { delegate ->
            adapter.manager.addDelegate(delegate)
        }

        return adapter
    }

    /**
     * Always attaches the given adapter to rvExt first, then draws by status. For an active event
     * the outcomes are replaced on a full update, or when the adapter is still empty. Every other
     * status clears the adapter and shows a status text in place of the list.
     */
    private fun updateView(
        item: LineResultsEventsDataObject,
        holder: LiveBetEvenRDelegateHolder,
        eventBetListeners: HashMap<String, DelegateBetEventListener>,
        adapter: DelegationAdapter<Any>,
        isFullUpdate: Boolean = false
    ) {
        holder.rvExt.adapter = adapter

        when (item.statusNumber) {
            EventStatus.EVENT_STATUS_ACTIVE.id -> {
                if (isFullUpdate || adapter.isEmpty()) {
                    adapter.replaceAll(item.mainList ?: emptyList())
                }
                // The outcomes list is shown only while at least one outcome is open
                val lastResultBetMap: ResultBetMapInExt? = item.mainList?.firstOrNull {
                    it.results?.values?.firstOrNull { betField ->
                        betField.del != 1 && betField.ps != null
                    } != null
                }
                if (lastResultBetMap != null) {
                    holder.rvExt.visibility = View.VISIBLE
                    holder.tvEventInfo.visibility = View.GONE
                } else {
                    // INVISIBLE rather than GONE keeps the row height while the info text is
                    // shown.
                    holder.rvExt.visibility = View.INVISIBLE
                    holder.tvEventInfo.visibility = View.VISIBLE
                    // For example, countExt "2" and one mainDops entry give quantity 3 for the
                    // plural text. A non-numeric countExt counts as 0.
                    val countExt = item.countExt?.toIntOrNull() ?: 0
                    val countDops = item.mainDops?.size ?: 0
                    holder.tvEventInfo.text = holder.view.context.resources.getQuantityString(
                        R.plurals.event_status_only_extra_bet,
                        countExt + countDops,
                        countExt + countDops
                    )
                }
            }

            EventStatus.EVENT_STATUS_PAUSED.id -> {
                adapter.replaceAll(emptyList())
                holder.rvExt.visibility = View.INVISIBLE
                holder.tvEventInfo.visibility = View.VISIBLE
                holder.tvEventInfo.text =
                    holder.view.context.getString(EventStatus.EVENT_STATUS_PAUSED.tagRes)
            }

            EventStatus.EVENT_STATUS_BREAK.id -> {
                adapter.replaceAll(emptyList())
                holder.rvExt.visibility = View.INVISIBLE
                holder.tvEventInfo.visibility = View.VISIBLE
                holder.tvEventInfo.text =
                    holder.view.context.getString(EventStatus.EVENT_STATUS_BREAK.tagRes)
            }

            EventStatus.EVENT_STATUS_FINAL.id -> {
                adapter.replaceAll(emptyList())
                holder.rvExt.visibility = View.INVISIBLE
                holder.tvEventInfo.visibility = View.VISIBLE
                // Only the final status uses getTranslatableText here; the other statuses use
                // getString.
                holder.tvEventInfo.text =
                    holder.view.context.getTranslatableText(EventStatus.EVENT_STATUS_FINAL.tagRes)
            }

            EventStatus.EVENT_STATUS_STOPPED.id -> {
                adapter.replaceAll(emptyList())
                holder.rvExt.visibility = View.INVISIBLE
                holder.tvEventInfo.visibility = View.VISIBLE
                holder.tvEventInfo.text =
                    holder.view.context.getString(EventStatus.EVENT_STATUS_STOPPED.tagRes)
            }

            else -> {
                adapter.replaceAll(emptyList())
                holder.rvExt.visibility = View.INVISIBLE
                holder.tvEventInfo.visibility = View.VISIBLE
                holder.tvEventInfo.text =
                    holder.view.context.getString(EventStatus.EVENT_STATUS_STOPPED.tagRes)
            }
        }
    }

    /**
     * curGives 1 marks the home side, 2 marks the away side, and any other value hides both icons.
     * For sports in sportsWithSpecificGivesIconShowingLogic, the side without possession also
     * shows an icon. For other sports it is INVISIBLE, so it keeps its space. For example,
     * curGives 2 for another sport gives a left icon INVISIBLE and a right icon VISIBLE with
     * ic_posession_live.
     */
    private fun setIvPossessionVisible(holder: LiveBetEvenRDelegateHolder, item: LineResultsEventsDataObject) {
        var activeImg = R.drawable.ic_posession_live
        var inactiveImg: Int? = null
        var inactiveVisibility = View.INVISIBLE
        // For these sports the team without possession gets its own icon too
        if (item.idSport in sportsWithSpecificGivesIconShowingLogic) {
            activeImg = R.drawable.ic_sport_possession_24
            inactiveImg = R.drawable.ic_posession_live
            inactiveVisibility = View.VISIBLE
        }
        var resourcesLeft: Int? = null
        var resourcesRight: Int? = null
        var commonVisibilityLeft: Int
        var commonVisibilityRight: Int
        when (item.curGives) {
            1 -> {
                resourcesLeft = activeImg
                resourcesRight = inactiveImg
                commonVisibilityLeft = View.VISIBLE
                commonVisibilityRight = inactiveVisibility
            }

            2 -> {
                resourcesLeft = inactiveImg
                resourcesRight = activeImg
                commonVisibilityLeft = inactiveVisibility
                commonVisibilityRight = View.VISIBLE
            }

            else -> {
                commonVisibilityRight = View.GONE
                commonVisibilityLeft = View.GONE
            }
        }
        // If either main score cell is missing or empty, both icons are hidden whatever curGives
        // says.
        if ((item.eventMatrix
                ?.main
                ?.getOrNull(0)
                ?.getOrNull(0)
                .isNullOrEmpty() || item.eventMatrix
                ?.main
                ?.getOrNull(0)
                ?.getOrNull(1)
                .isNullOrEmpty())
        ) {
            commonVisibilityLeft = View.GONE
            commonVisibilityRight = View.GONE
        }
        holder.ivFirstTeam.visibility = commonVisibilityLeft
        holder.ivSecondTeam.visibility = commonVisibilityRight
        // A null resource leaves the previous image in place. Only visibility changes on that
        // side.
        resourcesLeft?.let {
            holder.ivFirstTeam.setImageResource(it)
        }
        resourcesRight?.let {
            holder.ivSecondTeam.setImageResource(it)
        }
    }

    /**
     * eventMatrix.main row 0 holds the main home and away scores, and row 1 holds the extra home
     * and away scores. Any missing or empty cell hides its view. The method then draws the extra
     * score line, the possession icons and the team names, so it redraws everything in the score
     * area.
     */
    private fun setScoreTbl(item: LineResultsEventsDataObject, holder: LiveBetEvenRDelegateHolder) {
        setDopScore(item, holder)

        val homeScoreText = item.eventMatrix?.main?.getOrNull(0)?.getOrNull(0)
        val awayScoreText = item.eventMatrix?.main?.getOrNull(0)?.getOrNull(1)
        val homeDopScoreText = item.eventMatrix?.main?.getOrNull(1)?.getOrNull(0)
        val awayDopScoreText = item.eventMatrix?.main?.getOrNull(1)?.getOrNull(1)
        if (homeScoreText.isNullOrEmpty()) {
            holder.tvScore1.visibility = View.GONE
        } else {
            holder.tvScore1.visibility = View.VISIBLE
            holder.tvScore1.text = homeScoreText
        }
        if (awayScoreText.isNullOrEmpty()) {
            holder.tvScore2.visibility = View.GONE
        } else {
            holder.tvScore2.visibility = View.VISIBLE
            holder.tvScore2.text = awayScoreText
        }

        if (homeDopScoreText.isNullOrEmpty()) {
            holder.tvScore1Dop.visibility = View.GONE
        } else {
            holder.tvScore1Dop.visibility = View.VISIBLE
            holder.tvScore1Dop.text = homeDopScoreText
        }
        if (awayDopScoreText.isNullOrEmpty()) {
            holder.tvScore2Dop.visibility = View.GONE
        } else {
            holder.tvScore2Dop.visibility = View.VISIBLE
            holder.tvScore2Dop.text = awayDopScoreText
        }
        setIvPossessionVisible(holder, item)
        val homeTeam = item.homeTeamName.orEmpty().let {
            it.ifEmpty { "" }
        }
        holder.tvFirstTeam.precomputeText(homeTeam)
        val awayTeam = item.awayTeamName.orEmpty().let {
            it.ifEmpty { "" }
        }
        // An empty away team name hides the second line, so an event with one participant shows a
        // single name.
        if (awayTeam.isNotEmpty()) {
            holder.tvSecondTeam.visibility = View.VISIBLE
            holder.tvSecondTeam.precomputeText(awayTeam)
        } else {
            holder.tvSecondTeam.visibility = View.GONE
        }
    }

    /**
     * Joins the score and the comment with two spaces when both are present; otherwise it uses
     * whichever one exists. The two parts get different colours. For example, a five-character
     * score with the comment "+2 min" colours 0..5 and 7..13. Text that is empty or only
     * whitespace hides the view.
     */
    private fun setDopScore(item: LineResultsEventsDataObject, holder: LiveBetEvenRDelegateHolder) {
        //Счёт
        val scoreText = item.scoreInter ?: ""
        //Минуты и комментарий
        val commentText: String = item.getCommentText(holder.view.context)

        val string = StringBuilder()
        if (scoreText.isNotEmpty() && commentText.isNotEmpty()) {
            string.append("$scoreText  $commentText")
        } else {
            string.append(scoreText)
            string.append(commentText)
        }
        val spannable = SpannableString(string)
        if (scoreText.isNotEmpty()) {
            spannable.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        holder.tvDopScore.context.resources,
                        R.color.dop_score_redesign_color,
                        null
                    )
                ),
                0,
                scoreText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (commentText.isNotEmpty()) {
            spannable.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        holder.tvDopScore.context.resources,
                        R.color.text_gray_or_light_gray_color,
                        null
                    )
                ),
                scoreText.length + (if (scoreText.isNotEmpty() && commentText.isNotEmpty()) 2 else 0),
                (scoreText.length + (if (scoreText.isNotEmpty() && commentText.isNotEmpty()) 2 else 0)) + commentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (spannable.trim().isNotEmpty()) {
            holder.tvDopScore.text = spannable
            holder.tvDopScore.visibility = View.VISIBLE
        } else {
            holder.tvDopScore.visibility = View.GONE
        }
    }

    /**
     * Builds the extra-time text, the comment and tv_ev in that order. A minutesAdd of "0" or
     * empty is skipped. The comment follows after a comma and a space, and tv_ev after two spaces.
     * For example, minutesAdd "3", comment "Goal" and an empty tv_ev give "+3 min, Goal" when the
     * short minute name resolves to "min".
     */
    private fun LineResultsEventsDataObject.getCommentText(
        context: Context?
    ): String {
        val dopScoreStringBuilder = StringBuilder()
        if (!minutesAdd.isNullOrEmpty() &&
            this.minutesAdd != "0"
        ) {
            dopScoreStringBuilder
                .append("+")
                .append(this.minutesAdd)
                .append(" ")
                .append(context?.getTranslatableText(R.string.common_short_minute_name))
        }
        if (!comment.isNullOrEmpty()) {
            if (dopScoreStringBuilder.isNotEmpty()) {
                dopScoreStringBuilder.append(", ")
            }
            dopScoreStringBuilder.append(comment)
        }
        if (!tv_ev.isNullOrEmpty()) {
            if (dopScoreStringBuilder.isNotEmpty()) {
                dopScoreStringBuilder.append("  ")
            }
            dopScoreStringBuilder.append(tv_ev)
        }
        return dopScoreStringBuilder.toString()
    }

    /**
     * Final and stopped events get the ended text, and this branch leaves the view's visibility as
     * it was. Otherwise an empty timeName hides the view, and any other value is drawn by TimeUtil
     * as a coloured spannable, after which the view is shown.
     */
    fun setTime(item: LineResultsEventsDataObject, holder: LiveBetEvenRDelegateHolder) {
        val context = holder.tvInfo.context
        when (item.statusNumber) {
            EventStatus.EVENT_STATUS_FINAL.id,
            EventStatus.EVENT_STATUS_STOPPED.id -> {
                holder.tvInfo.setText(R.string.live_event_has_ended)
            }

            else -> {
                if (item.timeName.isNullOrEmpty()) holder.tvInfo.visibility = View.GONE
                else {
                    holder.tvInfo.text = TimeUtil.updateSpannableTimeWithColor(item, context)
                    holder.tvInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sport ids for which both possession icons are drawn, with a separate icon for the side that
     * has possession.
     */
    companion object {
        val sportsWithSpecificGivesIconShowingLogic: Set<Long> = setOf(
            74L
        )
    }

}
