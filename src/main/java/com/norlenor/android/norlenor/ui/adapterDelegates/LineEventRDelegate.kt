/*
 * Renders one pre-match event row inside an expanded championship: team names, start time,
 * comment, event number, flags, a nested horizontal list of bet coefficients, a dependent-events
 * toggle and an optional favourite star. isForViewType picks the items, onCreateViewHolder
 * inflates the row, and the full onBindViewHolder fills every view. It also builds, once per event
 * id, a nested DelegationAdapter whose bet taps go through a basket callback into the presenter
 * and then to click analytics. The payload overload only refills the nested list, filtered by the
 * currently selected bet template. State shared with the caller and across rows includes the
 * adapters map keyed by event id, the wasSendScrollAction set, the cancel-callback map and one
 * RecycledViewPool used by every nested list.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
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
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.IDepEventsExpandedListener
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemLiveEventWithCommentRBinding
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsManager
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater

/**
 * The adapters map and wasSendScrollAction set are passed in rather than created here, so nested
 * adapters and the "scroll already logged" marks outlive individual binds and holder recycling.
 */
class LineEventRDelegate(
    val itemClick: (idEvent: Long) -> Unit,
    val starUpdateListener: HashMap<String, OnStarUpdater> = hashMapOf(),
    val adapters: HashMap<Long?, DelegationAdapter<Any>>,
    val removeFromFavoriteCallback: (position: Int, item: LineResultsEventsDataObject) -> Unit,
    val presenter: IBasketPresenter?,
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    val currentBetCancelCallback: HashMap<Long, (() -> Unit)?> = hashMapOf(),
    private val depItemsExpanded: IDepEventsExpandedListener<Long>? = null,
    internal val betClickAnalyticsData: BetClickAnalyticsData?,
    private val lineAnalyticsManager: ILineAnalyticsManager?,
    private val lineAnalyticsDestinationProvider: LineAnalyticsDestinationProvider?,
    private val wasSendScrollAction: HashSet<Long>,
    private val onBetClicked: (data: OnBetClickedData) -> Unit,
    private val isShowFavouriteContainer: Boolean = false,
) :
    AbstractAdapterDelegate<Any, Any, LineEventLineChampsRDelegateHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * One pool for every row's nested rvExt, so bet views scrolled out of one row can be reused by
     * another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Matches only event objects whose championship is expanded, and then only if team_type_f
        // is exactly 0 or the event has no dependent events; for example, team_type_f 1 with two
        // depends gives false.
        return if (item is LineResultsEventsDataObject && itemsExpanded.isExpanded(item.idChamp)) {
            (item.team_type_f != null && item.team_type_f == 0)
                    || item.depends.isNullOrEmpty()
        } else {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): LineEventLineChampsRDelegateHolder {
        return ItemLiveEventWithCommentRBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                // Casting the parent throws ClassCastException if this delegate is ever attached
                // to something other than a RecyclerView.
                mRecyclerView = parent as RecyclerView
                LineEventLineChampsRDelegateHolder(it)
            }
    }

    override fun onBindViewHolder(
        holder: LineEventLineChampsRDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Declared as a local extension so every bind captures the current item; all listeners
        // below are replaced on each bind, so a recycled holder never acts on a previous event.
        fun LineEventLineChampsRDelegateHolder.setupViews(item: LineResultsEventsDataObject) {
            eventClickView.setOnClickListener {
                // Opening analytics is sent only when a destination provider exists, and itemClick
                // is skipped when idEvent is null.
                lineAnalyticsDestinationProvider?.let { destinationProvider ->
                    lineAnalyticsManager?.logEventOpenEvent(
                        LineAnalyticsEventOpenData(
                            eventId = (item as LineResultsEventsDataObject).idEvent,
                            sportId = item.idSport,
                            eventType = LineAnalyticsConst.EventOpen.EventType.LINE,
                            eventSource = destinationProvider.currentDestinationId
                        )
                    )
                }
                (item as LineResultsEventsDataObject).idEvent?.let {
                    itemClick(
                        it
                    )
                }
            }

            // A null or empty home team name is shown as an empty string.
            tvFirstTeam.precomputeText(item.homeTeamName.let { if (it.isNullOrEmpty()) "" else it })

            item.awayTeamName.let {
                if (!it.isNullOrEmpty()) {
                    tvSecondTeam.isVisible = true
                    tvSecondTeam.precomputeText(it)
                } else {
                    tvSecondTeam.isVisible = false
                }
            }

            // Sets the text again after the visibility branch, so a hidden second-team view holds
            // "" rather than a name from a previously bound event.
            tvSecondTeam.precomputeText(item.awayTeamName.let { if (it.isNullOrEmpty()) "" else it })

            item.dateInString.let {
                if (!it.isNullOrEmpty()) {
                    tvTime.isVisible = true
                    // The raw date string is formatted through TimeUtil with the redesign line
                    // date pattern; the !! is reached only after the null/empty check above.
                    tvTime.precomputeText(
                        TimeUtil.getEventTime(
                            context = tvFirstTeam.context,
                            dateEvent = item.dateInString!!,
                            pattern = TimeUtil.LINE_EVENT_DATE_FORMAT_REDESIGN(tvTime.context)
                        )
                    )
                } else {
                    tvTime.isVisible = false
                }
            }

            // The nested adapter is created and given its delegates only the first time an event
            // id is seen; later binds reuse it, so delegates are never added twice. All events
            // with a null idEvent share the single null key.
            if (adapters[item.idEvent] == null) {
                adapters[item.idEvent] = DelegationAdapter()
                // 0 marks these bets as pre-match both in click analytics and in the basket
                // request.
                val isLive = 0
                // Handed to the bet delegates: it first copies event and tapped-bet details into
                // the shared analytics object, then asks the presenter to add the bet, using the
                // delegate's eventId or else the row's idEvent or else 0 for both the event and
                // coefficient ids. With no presenter nothing is sent and none of the passed
                // callbacks run.
                val basketCallback = { position: Int?,
                                       price: Double?,
                                       token: String?,
                                       symb: String,
                                       isSignificantPositionChange: Boolean,
                                       callbackSuccess: (List<BasketItem>) -> Unit,
                                       callbackFailed: (throwable: Throwable, isRetrying: Boolean) -> Unit,
                                       callbackComplete: () -> Unit,
                                       eventId: Long?,
                                       betClickAnalyticsDataFromViewHolder: BetClickAnalyticsData ->
                    betClickAnalyticsData?.let {
                        // The analytics object is shared and mutated in place, so it always
                        // describes the most recently tapped bet.
                        it.eventId = (item as LineResultsEventsDataObject).idEvent
                        it.sportId = item.idSport
                        it.live = isLive
                        it.videoType = item.videoType
                        it.videoIsEmbed = item.isEmbed
                        it.videoUrl = item.videoUrl
                        it.startEventTime = item.dateInString
                        it.templateId = betClickAnalyticsDataFromViewHolder.templateId
                        it.betPosId = betClickAnalyticsDataFromViewHolder.betPosId
                    }

                    presenter?.let { betPresenter ->
                        betPresenter.addInBasket(position = null,
                            idEvent = eventId ?: (item as LineResultsEventsDataObject).idEvent
                            ?: 0,
                            idCoeff = eventId ?: (item as LineResultsEventsDataObject).idEvent
                            ?: 0,
                            oddPosition = position,
                            price = price,
                            token = token,
                            isLive = isLive,
                            betName = symb,
                            isSignificantPositionChange = isSignificantPositionChange,
                            successCallback = fun(basketItems: List<BasketItem>) {
                                // Only after the basket accepts the bet are the returned items
                                // stored and the click event logged, then the delegate's own
                                // success callback runs.
                                betClickAnalyticsData?.basketItemsList = basketItems
                                if (betClickAnalyticsData != null) {
                                    BetClickAnalyticsManager.logBetClickEvent(
                                        betClickAnalyticsData
                                    )
                                }
                                callbackSuccess.invoke(basketItems)
                            },
                            failedCallback = callbackFailed,
                            completeCallback = callbackComplete)
                    }
                    Unit
                }

                // The delegate list is built for this event with a fresh, empty coefficient
                // history, and cancellations are forwarded to the presenter.
                IBetMapHelper.getLineBetRDelegates(
                    eventId = item.idEvent ?: 0L,
                    betCallback = basketCallback,
                    currentBetCancelCallback = currentBetCancelCallback,
                    cancelBetRequests = { item ->
                        presenter?.cancelBetRequests(item)
                    },
                    model = item,
                    coefficientsHistory = HashMap(),
                    isLive = isLive,
                    onBetClicked = onBetClicked,
                ).forEach {
                    adapters[item.idEvent]?.manager?.addDelegate(it)
                }
            }
            (item.mainList ?: emptyList()).let { items ->
                if (items.isNotEmpty()) {
                    // A full bind shows the whole mainList unfiltered, unlike the payload path
                    // below, which filters by bet template.
                    adapters[item.idEvent]?.replaceAll(items)
                    rvExt.isVisible = true
                    tvEventInfo.isVisible = false
                } else {
                    // isInvisible keeps the nested list's space in the layout while the info text
                    // is shown.
                    rvExt.isInvisible = true
                    tvEventInfo.isVisible = true

                    // Counts only extra bets: countExt "3" plus two mainDops gives 5; a missing or
                    // non-numeric countExt counts as 0.
                    val count = (item.countExt?.toIntOrNull() ?: 0) + (item.mainDops?.size ?: 0)

                    tvEventInfo.text =
                        holder.view.context.resources.getQuantityString(
                            R.plurals.event_status_only_extra_bet, count, count
                        )
                }
            }

            // The shared pool is set before the adapter so the nested list draws its holders from
            // it.
            rvExt.setRecycledViewPool(viewPool)
            rvExt.adapter = adapters[item.idEvent]

            setComment(item, holder)

            // The live icon is always hidden for rows bound by this delegate.
            ivLive.isVisible = false

            item.betNum.let { betNum ->
                if (LoginController.showEventNum == true && !betNum.isNullOrEmpty()) {
                    tvAccNum.precomputeText("#$betNum")
                    tvAccNum.isVisible = true
                } else {
                    tvAccNum.isVisible = false
                }
            }

            // Only the value 1 shows the singles-only icon; null or any other value hides it.
            item.odinars_only.let {
                if (it == 1) {
                    ivIsSingle.isVisible = true
                } else {
                    ivIsSingle.isVisible = false
                }
            }

            holder.setDepends(item)

            rvExt.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val eventId = item.idEvent

                // the first horizontal scroll forward is logged once per event
                if (oldScrollX < scrollX && eventId != null && wasSendScrollAction.contains(eventId).not()) {
                    lineAnalyticsManager?.logBetScrollEvent(
                        BetScrollEventAnalyticsData(
                            eventId = eventId,
                            eventSource = lineAnalyticsDestinationProvider?.currentDestinationId
                        )
                    )
                    // The id is recorded even when no analytics manager is present, so the check
                    // above fails from then on for that event across all rows and rebinds.
                    wasSendScrollAction.add(eventId)
                }
            }

            // The container and its delimiter follow the constructor flag; star state and click
            // handling are set only when the flag is true.
            favouriteContainer.isVisible = isShowFavouriteContainer
            favouriteDelimiter.isVisible = isShowFavouriteContainer
            if (isShowFavouriteContainer) {
                setupFavouriteIcon(favouriteStar, item)
                setupFavouriteViews(favouriteContainer, favouriteStar, item)
            }
        }
        // The cast relies on isForViewType having accepted only LineResultsEventsDataObject items.
        holder.setupViews(item as LineResultsEventsDataObject)
    }

    /**
     * Each click flips the event between added and removed in FavoritesController, then redraws
     * the star from the new stored state; no listener is attached when idEvent is null.
     */
    private fun setupFavouriteViews(
        favouriteContainer: ViewGroup,
        favouriteImageView: AppCompatImageView,
        event: LineResultsEventsDataObject,
    ) {
        event.idEvent?.let { eventId ->
            favouriteContainer.setOnClickListener {
                if (eventFavorite(eventId)) {
                    FavoritesController.removeLineFavorites(eventId)
                } else {
                    FavoritesController.addLineFavorites(eventId)
                }
                setupFavouriteIcon(favouriteImageView, event)
            }
        }
    }

    /**
     * Reads FavoritesController on every call, so the decision always uses the stored state at the
     * moment of the click or bind.
     */
    private fun eventFavorite(eventId: Long): Boolean {
        return FavoritesController.containsInLine(eventId)
    }

    private fun setupFavouriteIcon(
        favouriteImageView: AppCompatImageView,
        event: LineResultsEventsDataObject,
    ) {
        // Picks the filled star for favourites and the empty one otherwise; with a null idEvent
        // the image is left unchanged.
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

    private fun LineEventLineChampsRDelegateHolder.setDepends(item: LineResultsEventsDataObject) {
        // The "+N" counter and arrow appear only when the event has dependents and the presenter's
        // navigator is not on POPULAR_SCREEN; three depends show "+3".
        if (item.depends.isNullOrEmpty()
                .not() && (presenter?.navigator?.currentDestination?.id != R.id.POPULAR_SCREEN)
        ) {
            tvDepEvents.isVisible = true
            ivDepEvents.isVisible = true
            depEventsView.setBackgroundResource(R.color.dep_events_selector_background)
            tvDepEvents.text = "+" + item.depends.size
            // The arrow on bind reflects the expansion state already stored for this event id.
            if (depItemsExpanded?.isExpanded(item.idEvent) == true) {
                ivDepEvents.setImageResource(R.drawable.ic_expand_less_blue)
            } else {
                ivDepEvents.setImageResource(R.drawable.ic_expand_more_blue)
            }
            depEventsView.setOnClickListener {
                (item.idEvent)?.let {
                    // After calling setExpanded the state is read back, and the arrow follows
                    // whatever isExpanded now reports.
                    depItemsExpanded?.setExpanded(it)
                    if (depItemsExpanded?.isExpanded(it) == true) {
                        ivDepEvents.setImageResource(R.drawable.ic_expand_less_blue)
                    } else {
                        ivDepEvents.setImageResource(R.drawable.ic_expand_more_blue)
                    }
                }
            }
        } else {
            // The collapsed case hides the counter and arrow and clears the background to
            // transparent.
            tvDepEvents.setOnClickListener(null)
            tvDepEvents.isVisible = false
            ivDepEvents.isVisible = false
            depEventsView.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun setupCollapseStatisticsButton(
        item: LineResultsEventsDataObject,
        imageView: AppCompatImageView,
    ) {
        // Sets the expand-less icon only when depends is non-empty; otherwise the image is left as
        // it was.
        if (item.depends.isNullOrEmpty().not()) {
            imageView.setImageResource(R.drawable.ic_expand_less_blue)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        item: Any
    ) {
        // With an empty payload list this overload does nothing.
        if (payloads.isEmpty()) {
            return
        }
        fun LineEventLineChampsRDelegateHolder.animEvents(item: LineResultsEventsDataObject, bundle: Bundle?) {
            bundle?.let {
                // Only a bundle carrying the LINE_REMOVING_OUTCOME_EVENT_DIFF_TAG key refreshes
                // the nested bets; any other bundle is ignored.
                if (bundle.containsKey("LINE_REMOVING_OUTCOME_EVENT_DIFF_TAG")) {
                    (item.mainList ?: emptyList()).filter {
                        val templateId = LineEventsFragment.currentSelectedBetTypeDTO?.templateId
                        // A bet is kept when no template is selected, the selection is "All", the
                        // ids match, or the selection is "71" and the bet's id is "-71"; with "71"
                        // selected, bets "71" and "-71" stay and "5" is dropped. The selection is
                        // read from LineEventsFragment.
                        templateId == null || templateId == "All" || it.templateId == templateId || (templateId == "71" && it.templateId == "-71")
                    }.let { items ->
                        if (items.isNotEmpty()) {
                            // Refills the cached adapter for this event; if no adapter exists yet
                            // for the id, only the visibility switches below take effect.
                            adapters[item.idEvent]?.replaceAll(items)
                            rvExt.isVisible = true
                            tvEventInfo.isVisible = false
                        } else {
                            rvExt.isInvisible = true
                            tvEventInfo.isVisible = true

                            // Same extra-bet count as in the full bind: countExt as an integer
                            // plus the mainDops size.
                            val count = (item.countExt?.toIntOrNull() ?: 0) + (item.mainDops?.size ?: 0)

                            tvEventInfo.text =
                                view.context.resources.getQuantityString(
                                    R.plurals.event_status_only_extra_bet, count, count
                                )
                        }
                    }
                }
            }
        }

        val event = item as LineResultsEventsDataObject
        val viewHolder = holder as LineEventLineChampsRDelegateHolder
        // Only the first payload is examined, and anything that is not a Bundle becomes null and
        // changes nothing.
        val bundle = payloads[0] as? Bundle
        viewHolder.animEvents(event, bundle)
    }

    /**
     * Builds one text from the event comment, the added minutes and tv_ev, then shows it or hides
     * the view; for example, comment "text", minutesAdd "5" and tv_ev "TV" give "+5 <short minute
     * name>, text TV".
     */
    fun setComment(item: LineResultsEventsDataObject, holder: LineEventLineChampsRDelegateHolder) {
        val commentStrBuilder: StringBuilder = StringBuilder()

        item.comment?.let {
            if (0 < it.length) {
                commentStrBuilder.append(item.comment)
            }
        }

        // When minutesAdd is empty or "0", fullCommentStr is the builder itself, so later appends
        // to the builder show up in it. When minutes are present, they are prefixed to the builder,
        // for example "+5 min, text".
        val fullCommentStr: CharSequence = item.minutesAdd?.let {
            if (it.isNotEmpty() && it != "0") {
                if (0 < commentStrBuilder.length) {
                    return@let commentStrBuilder.insert(0, "+${item.minutesAdd} ${holder.tvComment.context?.getTranslatableText(R.string.common_short_minute_name)}, ")
                } else {
                    // Without comment text the minutes are written without a trailing comma.
                    return@let commentStrBuilder.append("+${item.minutesAdd} ${holder.tvComment.context?.getTranslatableText(R.string.common_short_minute_name)}")
                }
            }

            commentStrBuilder
        } ?: kotlin.run {
            commentStrBuilder
        }

        // Every branch above leaves fullCommentStr pointing at the builder itself, since insert
        // and append return it, so this text lands in the value shown below.
        item.tv_ev?.let {
            if (0 < it.length) {
                // A separating space is added only when something precedes tv_ev; an empty
                // comment, minutesAdd "0" and tv_ev "TV" give just "TV".
                if (0 < fullCommentStr.length) {
                    commentStrBuilder.append(" ")
                }

                commentStrBuilder.append(item.tv_ev)
            }
        }

        // The comment view is hidden when none of the three parts produced any text.
        if (0 < fullCommentStr.length) {
            holder.tvComment.text = fullCommentStr
            holder.tvComment.isVisible = true
        } else {
            holder.tvComment.isVisible = false
        }
    }
}
