/*
 * Drives the popular screen as an MviKotlin view. render turns each PopularScreenModel into
 * updates of the vertical bets list (rvBets), the horizontal outcome-filter strip (rvBetTypes),
 * the full-screen loader and the Line/Live tab indicators. Clicks from adapter callbacks, tabs and
 * the sticky header go back to the store as PopularScreenEvent dispatches, and handleLabel
 * forwards one-shot labels to the constructor lambdas. Properties are initialised in declaration
 * order, so both adapters exist before init wires them into the RecyclerViews, and the lazy sticky
 * header is first built there.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.kmm

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.tortavan.modules.celebrity.utils.ViewType
import com.norlenor.android.norlenor.base.adapters.InterceptTouchEventListener
import com.norlenor.android.norlenor.base.adapters.StickyHeaderDelegateDecorationVersion2
import com.norlenor.android.norlenor.base.adapters.setDecoratorClickListener
import com.norlenor.android.norlenor.databinding.FragmentPopularRedesignMotionBinding
import com.norlenor.android.norlenor.databinding.NewTableTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers.CenterLayoutManager
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.decorators.FilterUiModelDecorator
import com.norlenor.android.norlenor.ui.popularRedesign.adapters.PopularViewTypes
import com.norlenor.android.norlenor.ui.popularRedesign.adapters.createPopularItemsUiModelAdapter
import com.norlenor.android.norlenor.ui.popularRedesign.decorator.PopularRDecorator
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createViewBinding
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.onBind
import com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter.createOutcomeFilterUiModelAdapter
import com.norlenor.android.norlenor.ui.tmppresentation.res.OutcomeFilterStringResIdToStringResIntMapperImpl
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.analytics.PopularAnalyticsData
import com.pelrora.popular.analytics.PopularAnalyticsParam
import com.pelrora.popular.impl.presentation.ui.ExtraButtonInList
import com.pelrora.popular.impl.presentation.ui.LiveLineTypeUiModel
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenEvent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenLabelUi
import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenModel
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * The lint suppression is needed because init puts a touch listener on the loader layout that
 * consumes events without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class PopularListViewImpl(
    private val showLimitFavoritesToast: () -> Unit,
    private val navigateToBlockScreen: () -> Unit,
    private val navigateToUpdaterScreen: () -> Unit,
    private val navigateToLineEvent: (mainEventId: EventId) -> Unit,
    private val navigateToLiveEvent: (mainEventId: EventId, detailedEventId: EventId?) -> Unit,
    private val navigateToAuthScreen: (cartInputData: CartInputData, analyticsData: Line2BetClickAnalyticsData?) -> Unit,
    private val showAddToCartFailedError: (outcomeName: String?) -> Unit,
    private val showLimitDialog: () -> Unit,
    private val showRemoveFromCartSnackBar: (outcomeName: String, outcomeFormattedKf: String) -> Unit,
    private val viewBinding: FragmentPopularRedesignMotionBinding,
    private val navigateToVk: () -> Unit,
    private val navigateToTg: () -> Unit,
    private val navigateToLineEvents: () -> Unit,
    private val navigateToLiveEvents: () -> Unit,
    private val navigateToLineChamp: (champId: ChampionshipId) -> Unit,
    private val navigateToLiveChamp: (champId: ChampionshipId) -> Unit,
    private val addToFastBet: (fastBetTransferData: FastBetTransferData) -> Unit,
    private val popularAnalyticsManager: IPopularAnalyticsManager,
    private val champThemeManager: ChampThemeManager = ChampThemeManager.Base(),
) : PopularScreenView,
    BaseMviView<PopularScreenModel, PopularScreenEvent>() {
    /**
     * Caps on how many recycled views of one view type a pool keeps; init applies them to the two
     * pools below.
     */
    companion object {
        private const val Outcome1ViewPoolSize = 5
        private const val Outcome2ViewPoolSize = 15
        private const val Outcome3ViewPoolSize = 15
        private const val LineEventsViewPoolSize = 10
        private const val LiveEventsViewPoolSize = 10
        private const val LiveChampionshipsViewPoolSize = 10
    }

    /**
     * betsViewPool goes to the adapter factory and holds the caps for the 1v1, 1v2 and 1v3 outcome
     * view types, while eventsViewPool is set on rvBets itself in init.
     */
    private val betsViewPool = RecyclerView.RecycledViewPool()
    private val eventsViewPool = RecyclerView.RecycledViewPool()

    /**
     * Plain top-to-bottom vertical list for rvBets, not reversed.
     */
    private val eventsLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
        viewBinding.root.context,
        LinearLayoutManager.VERTICAL,
        false
    )
    /**
     * Adapter for rvBets with items typed as Any; every callback is a method reference to one of
     * the private handlers at the bottom, each of which only dispatches an event. The sticky
     * header reads this adapter's items list to find header rows.
     */
    private val eventsLiveLayoutAdapter: AsyncListDifferDelegationAdapter<Any> =
        createPopularItemsUiModelAdapter(
            recyclerView = viewBinding.rvBets,
            viewPool = betsViewPool,
            onChampionshipSwipe = ::onChampionshipSwipe,
            onMainEventClick = ::onMainEventClick,
            onOutcomeClick = ::onOutcomeClick,
            onAddEventToFavourite = ::onEventSwipe,
            onVkClick = ::onVkClick,
            onTgClick = ::onTgClick,
            onBtnListClick = ::onBtnListClick,
            onOutcomeScrollStateChanged = ::onOutcomeScrollStateChanged,
            onRetryAfterErrorClick = ::onRetryAfterErrorClick,
            onChampClick = ::onChampClick,
            champThemeManager = champThemeManager
        )
    /**
     * Horizontal layout manager for the filter strip.
     */
    private val outcomeFilterLayoutManager: RecyclerView.LayoutManager =
        CenterLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL)
    /**
     * A filter chip click passes its nullable TemplateId unchanged to onOutcomeFilterItemClick, so
     * a null id reaches the store as null.
     */
    private val outcomeFilterAdapter: AsyncListDifferDelegationAdapter<Any> =
        createOutcomeFilterUiModelAdapter(
            outcomeFilterClickListener = { outcomeGroupId: TemplateId? ->
                onOutcomeFilterItemClick(
                    outcomeGroupId
                )
            },
            asriToStringResIntMapper = OutcomeFilterStringResIdToStringResIntMapperImpl(),
        )

    /**
     * Lazy so it is built on first use in init, after eventsLiveLayoutAdapter exists; its lambdas
     * read the adapter's items on every call, so they always see the most recently applied list.
     */
    private val stickHeader by lazy {
        StickyHeaderDelegateDecorationVersion2(
            getParentItem = { position ->
                eventsLiveLayoutAdapter.items.getOrNull(position)
            },
            getParentPositionForCurrentPosition = { currentPosition ->
                val currentEventItem = eventsLiveLayoutAdapter.items.getOrNull(currentPosition)
                when {
                    // A championship row heads itself.
                    currentEventItem is TableTypeChampionshipUiModel -> currentPosition
                    // Table events are matched on their championship id against the row's id;
                    // indexOfFirst already returns -1 if no such row is in the list.
                    currentEventItem is LineItemsUiModel.UiModelType.TableType.EventUiModel -> {
                        val mainchampionshipItemPosition = eventsLiveLayoutAdapter.items.indexOfFirst{
                            it is TableTypeChampionshipUiModel && currentEventItem.id.championshipId == it.id
                        }
                        mainchampionshipItemPosition
                    }
                    // Dependent events carry a raw main championship id, so they are compared with
                    // the row id's value rather than the id object.
                    currentEventItem is LineItemsUiModel.UiModelType.TableType.DependEventUiModel -> {
                        val mainchampionshipItemPosition = eventsLiveLayoutAdapter.items.indexOfFirst{
                            it is TableTypeChampionshipUiModel && currentEventItem.mainChampId == it.id.value
                        }
                        mainchampionshipItemPosition
                    }
                    // Live table events are matched the same way as line table events.
                    currentEventItem is LiveTableTypeEventUiModel -> {
                        val mainchampionshipItemPosition = eventsLiveLayoutAdapter.items.indexOfFirst{
                            it is TableTypeChampionshipUiModel && currentEventItem.id.championshipId == it.id
                        }
                        mainchampionshipItemPosition
                    }
                    else -> null
                } ?: -1
            },
            onCreateViewHolder = { potentialHeaderItem ->
                val headerView = createViewBinding().invoke(
                    LayoutInflater.from(viewBinding.rvBets.context),
                    viewBinding.rvBets
                )
                headerView.root.setDecoratorClickListener {
                    // potentialHeaderItem is called at click time, so the click acts on whichever
                    // championship the header shows then, not the one shown when the holder was
                    // created.
                    val headerItem = potentialHeaderItem()
                    // Only championship headers react to clicks; any other item leaves the click
                    // without effect.
                    if(headerItem is TableTypeChampionshipUiModel){
                        onChampClick(headerItem.id)
                    }
                }
                object : RecyclerView.ViewHolder(headerView.root) {

                }
            },
            onBindViewHolder = { header, potentialHeaderItem ->
                if(potentialHeaderItem is TableTypeChampionshipUiModel) {
                    // Binds the header's root with NewTableTypeChampionshipHeaderItemBinding and
                    // fills it through the shared onBind with this view's theme manager; for other
                    // items the header view is left as it was.
                    onBind(NewTableTypeChampionshipHeaderItemBinding.bind(header.itemView), potentialHeaderItem, champThemeManager)
                }
            })
    }

    /**
     * Three model states: Error shows error items, Loaded shows content and filters, Loading shows
     * either the full-screen loader or placeholder rows.
     */
    override fun render(model: PopularScreenModel) {
        when (model) {
            is PopularScreenModel.Error -> {
                // Error hides and empties the filter strip and replaces the list with the model's
                // error items.
                viewBinding.rvBetTypes.visibility = View.GONE
                outcomeFilterAdapter.setItems(null)
                eventsLiveLayoutAdapter.setItems(model.errorItems)
                // The loader is hidden in a posted block, so it happens on a later pass of the
                // main-thread queue rather than during this render call.
                viewBinding.pbFullScreenLayout.post {
                    viewBinding.pbFullScreenLayout.visibility = View.GONE
                    viewBinding.pbFullScreen.stopAnimation()
                }
                setLiveLineType(model.liveLineType)
            }

            is PopularScreenModel.Loaded -> {
                val lineMainContentUiModel = model.lineMainContentUiModel
                // The filter strip is visible only while the model has at least one filter item;
                // an empty list hides it and clears its adapter.
                if (lineMainContentUiModel.outcomeFilterItems.isEmpty()){
                    viewBinding.rvBetTypes.post {
                        viewBinding.rvBetTypes.visibility = View.GONE
                        outcomeFilterAdapter.setItems(null)
                    }
                }else{
                    viewBinding.rvBetTypes.post {
                        viewBinding.rvBetTypes.visibility = View.VISIBLE
                        outcomeFilterAdapter.setItems(lineMainContentUiModel.outcomeFilterItems)
                    }
                }
                // Line and Live branches differ only in which scrolled-to-top event they dispatch.
                lineMainContentUiModel.liveLineType.let { betsItems ->
                    when (betsItems) {
                        is LiveLineTypeUiModel.Line -> {
                            viewBinding.rvBetTypes.post {
                                // The second argument runs after the differ has applied the new
                                // list, so scrollToPosition(0) targets the new items. With an
                                // empty list there is no scroll and no event is dispatched.
                                eventsLiveLayoutAdapter.setItems(betsItems.items){
                                    if(model.isNeedScrollBetsToTop) {
                                        if (eventsLiveLayoutAdapter.items.isNotEmpty()) {
                                            viewBinding.rvBets.scrollToPosition(0)
                                            dispatch(PopularScreenEvent.OnLineRecyclerViewScrolledToTop)
                                        }
                                    }
                                }
                            }
                        }

                        is LiveLineTypeUiModel.Live -> {
                            // Same as the Line branch, but reports the scroll with the Live event.
                            viewBinding.rvBetTypes.post {
                                eventsLiveLayoutAdapter.setItems(betsItems.items){
                                    if(model.isNeedScrollBetsToTop) {
                                        if (eventsLiveLayoutAdapter.items.isNotEmpty()) {
                                            viewBinding.rvBets.scrollToPosition(0)
                                            dispatch(PopularScreenEvent.OnLiveRecyclerViewScrolledToTop)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Posted to the same view after the posts above, so on the main-thread queue it
                // runs after the new items were submitted, though an async diff may still finish
                // later.
                viewBinding.rvBetTypes.post {
                    setLiveLineType(liveLineTypeUiModel = lineMainContentUiModel.liveLineType)
                    viewBinding.pbFullScreenLayout.visibility = View.GONE
                    viewBinding.pbFullScreen.stopAnimation()
                }
            }

            is PopularScreenModel.Loading -> {
                // A first load shows the animated full-screen loader and empties both lists, and
                // it leaves the tab indicators as they were.
                if (model.isFirstTimeLoading) {
                    viewBinding.pbFullScreenLayout.visibility = View.VISIBLE
                    viewBinding.pbFullScreen.startAnimation()
                    viewBinding.rvBetTypes.visibility = View.GONE
                    outcomeFilterAdapter.setItems(null)
                    eventsLiveLayoutAdapter.setItems(null)
                } else {
                    // Later loads show the model's placeholder rows in the list instead, hide the
                    // loader and update the tab indicator.
                    viewBinding.rvBetTypes.visibility = View.GONE
                    outcomeFilterAdapter.setItems(null)
                    eventsLiveLayoutAdapter.setItems(model.loadingItems)
                    viewBinding.pbFullScreenLayout.post {
                        viewBinding.pbFullScreenLayout.visibility = View.GONE
                        viewBinding.pbFullScreen.stopAnimation()
                    }
                    setLiveLineType(model.liveLineType)
                }
            }
        }

    }

    /**
     * Exactly one of the two tab indicators is visible, matching the Line or Live type of the
     * model.
     */
    private fun setLiveLineType(liveLineTypeUiModel: LiveLineTypeUiModel){
        when(liveLineTypeUiModel) {
            is LiveLineTypeUiModel.Line -> {
                viewBinding.indicatorTabLine.visibility = View.VISIBLE
                viewBinding.indicatorTabLive.visibility = View.GONE
            }
            is LiveLineTypeUiModel.Live -> {
                viewBinding.indicatorTabLine.visibility = View.GONE
                viewBinding.indicatorTabLive.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps each label to the matching constructor lambda. A label that matches no branch does
     * nothing, because this when has no else.
     */
    override fun handleLabel(label: PopularScreenLabelUi) {
        when {
            label is PopularScreenLabelUi.NavigateToBlockScreen -> {
                navigateToBlockScreen.invoke()
            }
            label is PopularScreenLabelUi.NavigateToUpdaterScreen -> {
                navigateToUpdaterScreen.invoke()
            }
            label is PopularScreenLabelUi.ShowAddToCartFailedError -> {
                showAddToCartFailedError(label.message)
            }
            label is PopularScreenLabelUi.ShowLimitDialog -> {
                showLimitDialog.invoke()
            }
            label is PopularScreenLabelUi.ShowRemoveFromCartSnackBar -> {
                showRemoveFromCartSnackBar(
                    label.outcomeName,
                    label.outcomeFormattedKf
                )
            }
            label is PopularScreenLabelUi.Authorized -> {
                navigateToAuthScreen(label.cartInputData, label.analyticsData)
            }
            label is PopularScreenLabelUi.ShowLimitFavoritesToast -> {
                showLimitFavoritesToast.invoke()
            }
            // Social links log an analytics event with the network type before navigating.
            label is PopularScreenLabelUi.NavigateToTg -> {
                popularAnalyticsManager.logNavigateToSocialMedia(
                    PopularAnalyticsData(
                        type = PopularAnalyticsParam.Type.Value.Telegram
                    )
                )
                navigateToTg.invoke()
            }
            label is PopularScreenLabelUi.NavigateToVk -> {
                popularAnalyticsManager.logNavigateToSocialMedia(
                    PopularAnalyticsData(
                        type = PopularAnalyticsParam.Type.Value.VK
                    )
                )
                navigateToVk.invoke()
            }
            label is PopularScreenLabelUi.NavigateToLineEvent -> {
                navigateToLineEvent(label.mainEventId)
            }
            label is PopularScreenLabelUi.NavigateToLiveEvent -> {
                // Labels that open a live event have no detailed event id, so null is passed for
                // it.
                navigateToLiveEvent(label.mainEventId, null)
            }
            label is PopularScreenLabelUi.NavigateToLineEvents -> {
                navigateToLineEvents.invoke()
            }
            label is PopularScreenLabelUi.NavigateToLiveEvents -> {
                navigateToLiveEvents.invoke()
            }
            label is PopularScreenLabelUi.NavigateToLineChamp -> {
                navigateToLineChamp.invoke(label.champId)
            }
            label is PopularScreenLabelUi.NavigateToLiveChamp -> {
                navigateToLiveChamp.invoke(label.champId)
            }
            label is PopularScreenLabelUi.AddToFastBet -> {
                addToFastBet.invoke(label.fastBetTransferData)
            }
            // A missing store outcome reuses the add-to-cart error with no outcome name.
            label is PopularScreenLabelUi.OutcomeInStoreNotFound -> {
                showAddToCartFailedError(null)
            }
        }
    }

    /**
     * These three overrides are called from outside the view and only report betslip and cart
     * changes to the store as events.
     */
    override fun outcomeWasRemove() {
        dispatch(PopularScreenEvent.OnOutcomeRemoved)
    }

    override fun updateViewAfterBetslipShowing() {
        dispatch(PopularScreenEvent.OnBetslipShow)
    }

    override fun updateViewAfterBetslipGone() {
        dispatch(PopularScreenEvent.OnBetslipGone)
    }

    /**
     * Runs once at construction, after all properties above it have been initialised.
     */
    init {
        viewBinding.rvBets.run {
            layoutManager = eventsLayoutManager
            adapter = eventsLiveLayoutAdapter
            // With no item animator, applied diffs change rows without animations.
            itemAnimator = null
            setRecycledViewPool(eventsViewPool)
            // Declares that the list's own size does not depend on adapter content, so item
            // changes do not trigger a layout of the RecyclerView itself.
            setHasFixedSize(true)
            // Keeps up to 10 off-screen views bound before they fall back to the recycled pool.
            setItemViewCacheSize(10)
            // PREVENT means the adapter never restores a saved scroll position.
            adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            // PopularRDecorator receives the view types of list championships, social network rows
            // and button-list rows.
            addItemDecoration(
                PopularRDecorator(listOf(
                    ViewType(PopularViewTypes.listTypeChampionshipUiModelViewType.type),
                    ViewType(PopularViewTypes.socialNetworkUiModelViewType.type),
                    ViewType(PopularViewTypes.createBtnListUiModelViewType.type)
                ))
            )
            // The sticky header is both drawn as a decoration and given touch events; the cast
            // throws at construction if the decoration does not implement
            // InterceptTouchEventListener.
            addItemDecoration(stickHeader)
            addInterceptTouchEventListener(stickHeader as InterceptTouchEventListener)
        }

        // Outcome caps: 5 for 1v1 views and 15 each for 1v2 and 1v3, the same for table and list
        // variants.
        betsViewPool.apply {
            setMaxRecycledViews(tableOutcomeUiModel1v1ViewType.type, Outcome1ViewPoolSize)
            setMaxRecycledViews(listOutcomeUiModel1v1ViewType.type, Outcome1ViewPoolSize)
            setMaxRecycledViews(tableOutcomeUiModel1v2ViewType.type, Outcome2ViewPoolSize)
            setMaxRecycledViews(listOutcomeUiModel1v2ViewType.type, Outcome2ViewPoolSize)
            setMaxRecycledViews(tableOutcomeUiModel1v3ViewType.type, Outcome3ViewPoolSize)
            setMaxRecycledViews(listOutcomeUiModel1v3ViewType.type, Outcome3ViewPoolSize)
        }

        // Championship and event rows keep 10 each, and the loading row, betslip spacer, social
        // row and button-list row keep 1 each.
        eventsViewPool.apply {
            setMaxRecycledViews(PopularViewTypes.tableTypeChampionshipUiModelViewType.type, LiveChampionshipsViewPoolSize)
            setMaxRecycledViews(PopularViewTypes.listTypeChampionshipUiModelViewType.type, LiveChampionshipsViewPoolSize)
            setMaxRecycledViews(PopularViewTypes.tableLineEventUiModelViewType.type, LineEventsViewPoolSize)
            setMaxRecycledViews(PopularViewTypes.tableLiveEventUiModelViewType.type, LiveEventsViewPoolSize)
            setMaxRecycledViews(PopularViewTypes.listLineEventUiModelViewType.type, LineEventsViewPoolSize)
            setMaxRecycledViews(PopularViewTypes.listLiveEventUiModelViewType.type, LiveEventsViewPoolSize)
            setMaxRecycledViews(PopularViewTypes.loadingUiModelViewType.type, 1)
            setMaxRecycledViews(PopularViewTypes.betslipEmptySpaceViewType.type, 1)
            setMaxRecycledViews(PopularViewTypes.socialNetworkUiModelViewType.type, 1)
            setMaxRecycledViews(PopularViewTypes.createBtnListUiModelViewType.type, 1)
        }

        // PREVENT_WHEN_EMPTY holds back state restoration for the filter strip until its adapter
        // has items.
        viewBinding.rvBetTypes.run {
            adapter = outcomeFilterAdapter
            layoutManager = outcomeFilterLayoutManager
            addItemDecoration(FilterUiModelDecorator())
            setHasFixedSize(true)
            adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // Tab clicks only dispatch events; the indicators change when render later receives a
        // model with the new type.
        viewBinding.tabLive.setOnClickListener {
            onLiveTabClick()
        }
        viewBinding.tabLine.setOnClickListener {
            onLineTabClick()
        }

        // The strip stays hidden until a Loaded model with filter items arrives.
        viewBinding.rvBetTypes.visibility = View.GONE

        // Swallows touches so the content under the full-screen loader stays inactive
        viewBinding.pbFullScreenLayout.setOnTouchListener { v, e -> true }
    }

    /**
     * Each handler below wraps its argument, if any, into one PopularScreenEvent and dispatches it
     * through BaseMviView, with no other logic.
     */
    private fun onChampionshipSwipe(championshipId: ChampionshipId) {
        dispatch(PopularScreenEvent.OnChampionshipSwipe(championshipId))
    }

    /**
     * A null outcomeGroupId is forwarded unchanged inside the event.
     */
    private fun onOutcomeFilterItemClick(outcomeGroupId: TemplateId?) {
        dispatch(PopularScreenEvent.OnOutcomeFilterItemClick(outcomeGroupId))
    }

    private fun onRetryAfterErrorClick() {
        dispatch(PopularScreenEvent.OnRetryAfterErrorClick)
    }

    private fun onMainEventClick(eventId: EventId) {
        dispatch(PopularScreenEvent.OnMainEventClick(eventId))
    }

    private fun onChampClick(champId: ChampionshipId) {
        dispatch(PopularScreenEvent.OnChampClick(champId))
    }

    private fun onEventSwipe(eventId: EventId) {
        dispatch(PopularScreenEvent.OnMainEventSwipe(eventId))
    }

    private fun onOutcomeClick(outcomeId: OutcomeId) {
        dispatch(PopularScreenEvent.OnOutcomeClick(outcomeId))
    }

    private fun onLiveTabClick() {
        dispatch(PopularScreenEvent.OnLiveTabClick)
    }

    private fun onLineTabClick() {
        dispatch(PopularScreenEvent.OnLineTabClick)
    }

    private fun onVkClick() {
        dispatch(PopularScreenEvent.OnVkClick)
    }

    private fun onTgClick() {
        dispatch(PopularScreenEvent.OnTgClick)
    }

    private fun onBtnListClick(extraButtonInList: ExtraButtonInList) {
        dispatch(PopularScreenEvent.OnBtnListClick(extraButtonInList))
    }

    /**
     * Called by the adapter with the event id whose outcome row changed scroll state.
     */
    private fun onOutcomeScrollStateChanged(id: EventId) {
        dispatch(PopularScreenEvent.OnOutcomeScrollStateChanged(id))
    }
}
