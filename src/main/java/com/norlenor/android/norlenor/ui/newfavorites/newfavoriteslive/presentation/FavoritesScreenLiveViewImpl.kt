/*
 * Renders the live favorites screen as an MVIKotlin view. render switches between empty, error,
 * loading and loaded layouts, and the loaded layout fills a horizontal outcome filter list and a
 * vertical events list. Row and filter interactions come back through method references into
 * private handlers, and each handler dispatches one Event. One-off LabelUi values are forwarded to
 * the navigation and message lambdas given in the constructor. The events list switches
 * decorations with the display type: a pinned championship header for the table layout and a
 * LineRDecorator for the list layout.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.StickyHeaderDelegateDecorationVersion2
import com.norlenor.android.norlenor.base.adapters.setDecoratorClickListener
import com.norlenor.android.norlenor.databinding.FragmentNewFavoritesLiveBinding
import com.norlenor.android.norlenor.databinding.NewTableTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers.CenterLayoutManager
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.decorators.list.LineRDecorator
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.decorators.FilterUiModelDecorator
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.FavoritesScreenLiveUiModelViewTypes.betslipEmptySpaceViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.FavoritesScreenLiveUiModelViewTypes.listLiveChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.FavoritesScreenLiveUiModelViewTypes.listLiveDepEventUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.FavoritesScreenLiveUiModelViewTypes.listLiveEventUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.FavoritesScreenLiveUiModelViewTypes.tableLiveChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.FavoritesScreenLiveUiModelViewTypes.tableLiveDepEventUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.FavoritesScreenLiveUiModelViewTypes.tableLiveEventUiModelViewType
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createViewBinding
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.onBind
import com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter.createOutcomeFilterUiModelAdapter
import com.norlenor.android.norlenor.ui.tmppresentation.res.OutcomeFilterStringResIdToStringResIntMapperImpl
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view.FavoritesScreenLiveView
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view.FavoritesScreenLiveView.Event
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view.FavoritesScreenLiveView.LabelUi
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view.FavoritesScreenLiveView.Model
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * The constructor lambdas are the screen's side effects (navigation, toasts, dialogs, fast bet),
 * and handleLabelUi is their only caller. viewBinding must already be inflated, because the
 * property initializers below read its views at once.
 */
class FavoritesScreenLiveViewImpl(
    private val showLimitFavoritesToast: () -> Unit,
    private val navigateToBlockScreen: () -> Unit,
    private val navigateToUpdaterScreen: () -> Unit,
    private val navigateToLiveEvent: (mainEventId: EventId, depEventId: EventId?) -> Unit,
    private val navigateToAuthScreen: (
        cartInputData: CartInputData?,
        analyticsData: Line2BetClickAnalyticsData?
    ) -> Unit,
    private val showAddToCartFailedError: (errorMessage: String?) -> Unit,
    private val showLimitDialog: () -> Unit,
    private val showRemoveFromCartSnackBar: (outcomeName: String, outcomeFormattedKf: String) -> Unit,
    private val addToFastBet: (fastBetTransferData: FastBetTransferData) -> Unit,
    private val onLiveDataWillBeUpdatedUi: (sports: LiveSportsDomain, dependEvents: Map<EventId, LiveEventsDomain>) -> Unit,
    internal val viewBinding: FragmentNewFavoritesLiveBinding,
    private val navigateToLiveEventsListScreen: (championshipId: ChampionshipId) -> Unit,
    internal val champThemeManager: ChampThemeManager = ChampThemeManager.Base(),
) : FavoritesScreenLiveView,
    BaseMviView<Model, Event>() {

    /**
     * Read through the binding on every access rather than stored.
     */
    private val context: Context get() = viewBinding.getContext()

    /**
     * Shared by the event row delegates for their outcome views; setupOutcomesViewPool sets its
     * per-type limits.
     */
    private val outcomesViewPool = RecyclerView.RecycledViewPool()

    /**
     * Horizontal layout manager for the outcome filter strip.
     */
    private val outcomeFilterLayoutManager = CenterLayoutManager(
        viewBinding.root.context,
        RecyclerView.HORIZONTAL
    )

    /**
     * Filter clicks come back into onOutcomeFilterItemClick.
     */
    private val outcomeFilterAdapter = createOutcomeFilterUiModelAdapter(
        outcomeFilterClickListener = ::onOutcomeFilterItemClick,
        asriToStringResIntMapper = OutcomeFilterStringResIdToStringResIntMapperImpl()
    )

    /**
     * Vertical, top-to-bottom layout manager for the events list.
     */
    private val eventsLayoutManager = LinearLayoutManager(
        viewBinding.root.context,
        RecyclerView.VERTICAL,
        false
    )

    /**
     * Each row callback is a method reference to a private handler below, so every row action ends
     * as one dispatched Event. onAddLiveToFavourite maps to onEventSwipe.
     */
    internal val eventsLayoutAdapter = createFavoritesScreenLiveUiModelAdapter(
        recyclerView = viewBinding.rvEvents,
        viewPool = outcomesViewPool,
        onMainLiveEventClick = ::onMainEventClick,
        onDepEventClick = ::onDepEventClick,
        onLiveOutcomeClick = ::onOutcomeClick,
        onAddLiveToFavourite = ::onEventSwipe,
        onLiveOutcomeScrollStateChanged = ::onOutcomeScrollStateChanged,
        onOpenCloseDependEventsClick = ::onOpenCloseDependEventsClick,
        onLiveChampClick = ::onChampionshipClick,
        champThemeManager = champThemeManager,
    )

    /**
     * Built lazily, only when the table layout is first shown. The same instance is then reused.
     * showLoadedState relies on that identity to remove the touch listener it added earlier.
     */
    private val stickHeader by lazy {
        StickyHeaderDelegateDecorationVersion2(
            getParentItem = { position -> eventsLayoutAdapter.items.getOrNull(position) },
            // Position of the championship header the item at [position] belongs to, or -1
            getParentPositionForCurrentPosition = positionForChampionshipIdProvider@{ position ->
                val item = eventsLayoutAdapter.items
                    .getOrNull(position)
                // Example: items [TableChamp id=X at 0, table event of championship X at 1,
                // betslip empty space at 2] give 0 for position 0, 0 for position 1, and -1 for
                // position 2. Position 2 falls to else, and its null becomes -1.
                when {
                    item is TableTypeChampionshipUiModel -> position
                    // Matches by the event id's championshipId against the typed championship id.
                    // indexOfFirst yields -1 when no header is present.
                    item is LiveTableTypeEventUiModel -> {
                        eventsLayoutAdapter.items
                            .indexOfFirst { it is TableTypeChampionshipUiModel && item.id.championshipId == it.id }
                    }
                    // Dependent events match through mainChampId against the raw id value. A null
                    // mainChampId never matches, so the result is -1.
                    item is LiveItemsUiModel.UiModelType.TableType.DepEventUiModel -> {
                        eventsLayoutAdapter.items.indexOfFirst {
                            it is TableTypeChampionshipUiModel && item.mainChampId != null && item.mainChampId == it.id.value
                        }
                    }
                    else -> null
                } ?: -1
            },
            onCreateViewHolder = onCreateViewHolder@{ itemProvider ->
                val binding = createViewBinding()(
                    LayoutInflater.from(viewBinding.rvEvents.context),
                    viewBinding.rvEvents
                )

                // The pinned header is drawn by a decoration, not a real row, so clicks reach it
                // through setDecoratorClickListener. itemProvider is read at click time, so the
                // click uses whichever championship is pinned then; other item kinds are ignored.
                binding.root.setDecoratorClickListener {
                    val item = itemProvider()
                    if (item is TableTypeChampionshipUiModel) {
                        onChampionshipClick(item.id)
                    }
                }

                // A bare ViewHolder is enough; binding happens in onBindViewHolder from
                // holder.itemView.
                return@onCreateViewHolder object : RecyclerView.ViewHolder(binding.root) {}
            },
            onBindViewHolder = onBindViewHolder@{ holder, item ->
                if (item is TableTypeChampionshipUiModel) {
                    // Uses the same createViewBinding and onBind pair from the table championship
                    // package that the header binding comes from. Items that are not table
                    // championships leave the header view unchanged.
                    with(NewTableTypeChampionshipHeaderItemBinding.bind(holder.itemView)) {
                        onBind(this, item, champThemeManager)
                    }
                }
            },
        )
    }

    /**
     * Runs after all property initializers above, so both adapters and the outcome pool already
     * exist. stickHeader is not touched here.
     */
    init {
        setupOutcomesFilterRv()
        setupMainListRv()
        setupOutcomesViewPool()
    }

    /**
     * Each branch hides the other three states and then shows one, so exactly one of the four
     * layouts is visible afterwards. Loaded carries data and is matched with is; the other three
     * are compared with ==. A model that matches none of them changes nothing.
     */
    override fun render(model: Model) {
        if (model == Model.Empty) {
            hideErrorState()
            hideLoadingState()
            hideLoadedState()
            showEmptyState()
        } else if (model == Model.Error) {
            hideEmptyState()
            hideLoadingState()
            hideLoadedState()
            showErrorState()
        } else if (model is Model.Loaded) {
            hideErrorState()
            hideEmptyState()
            hideLoadingState()
            showLoadedState(model)
        } else if (model == Model.Loading) {
            hideErrorState()
            hideEmptyState()
            hideLoadedState()
            showLoadingState()
        }
    }

    /**
     * Maps each label to one constructor lambda, passing the label's fields unchanged.
     */
    override fun handleLabelUi(label: LabelUi) {
        when (label) {
            is LabelUi.AddToFastBet -> addToFastBet(label.fastBetTransferData)
            is LabelUi.NavigateToLiveEventsListScreen -> navigateToLiveEventsListScreen(label.championshipId)
            is LabelUi.Authorized -> navigateToAuthScreen(label.cartInputData, label.analyticsData)
            is LabelUi.LiveDataWillBeUpdatedUi -> onLiveDataWillBeUpdatedUi(label.sports, label.dependEvents)
            // Labels without data are matched as objects, without is.
            LabelUi.NavigateToBlockScreen -> navigateToBlockScreen()
            is LabelUi.NavigateToLiveEvent -> navigateToLiveEvent(
                label.mainEventId, label.depEventId
            )
            LabelUi.NavigateToUpdaterScreen -> navigateToUpdaterScreen()
            is LabelUi.ShowAddToCartFailedError -> showAddToCartFailedError(label.message)
            LabelUi.ShowLimitDialog -> showLimitDialog()
            LabelUi.ShowLimitFavoritesToast -> showLimitFavoritesToast()
            is LabelUi.ShowRemoveFromCartSnackBar -> showRemoveFromCartSnackBar(
                label.outcomeName, label.outcomeFormattedKf
            )
        }
    }

    /**
     * Slot 0 of rvEvents is expected to hold either stickHeader or a LineRDecorator. If it already
     * holds the decoration for the current type, nothing is added, so repeated renders don't stack
     * decorations. Example List, Table, List: the first List adds a LineRDecorator. Table finds it
     * at slot 0 and swaps in stickHeader plus its touch listener. The second List finds the sticky
     * header, removes it and its listener, and adds a fresh LineRDecorator.
     */
    private fun showLoadedState(model: Model.Loaded) {
        when (model.eventsDisplayingType) {
            EventsDisplayingTypeUiModel.Table -> {
                // Table layout uses the champs background; list layout uses the app theme
                // background.
                viewBinding.root.setBackgroundResource(R.color.champsBackground)
                if (viewBinding.rvEvents.itemDecorationCount == 0) {
                    viewBinding.rvEvents.addItemDecoration(stickHeader)
                    // The sticky header also needs touch interception so that the clicks set up in
                    // onCreateViewHolder reach it.
                    viewBinding.rvEvents.addInterceptTouchEventListener(stickHeader)
                } else {
                    val item = viewBinding.rvEvents.getItemDecorationAt(0)
                    if (item is LineRDecorator) {
                        viewBinding.rvEvents.removeItemDecorationAt(0)
                        viewBinding.rvEvents.addItemDecoration(stickHeader)
                        viewBinding.rvEvents.addInterceptTouchEventListener(stickHeader)
                    }
                }
            }
            EventsDisplayingTypeUiModel.List -> {
                viewBinding.root.setBackgroundResource(R.color.app_theme_background_color)
                if (viewBinding.rvEvents.itemDecorationCount == 0) {
                    // The decorator is given the list championship view type id.
                    viewBinding.rvEvents.addItemDecoration(
                        LineRDecorator(
                            listLiveChampionshipUiModelViewType.type,
                            null
                        )
                    )
                } else {
                    val item = viewBinding.rvEvents.getItemDecorationAt(0)
                    if (item is StickyHeaderDelegateDecorationVersion2) {
                        viewBinding.rvEvents.removeItemDecorationAt(0)
                        // Removes the same lazy instance that was registered, so no touch listener
                        // is left behind.
                        viewBinding.rvEvents.removeInterceptTouchEventListener(stickHeader)
                        viewBinding.rvEvents.addItemDecoration(
                            LineRDecorator(
                                listLiveChampionshipUiModelViewType.type,
                                null
                            )
                        )
                    }
                }
            }
        }
        // Filter items are set before event items. Both lists are made visible on every Loaded
        // render.
        viewBinding.rvOutcomeFilter.visibility = View.VISIBLE
        outcomeFilterAdapter.items = model.outcomeFilterItems
        viewBinding.rvEvents.visibility = View.VISIBLE
        eventsLayoutAdapter.items = model.items
    }

    /**
     * Shows the full-screen progress overlay and starts its animation; hideLoadingState stops it.
     */
    private fun showLoadingState() {
        viewBinding.pbScreenLayout.visibility = View.VISIBLE
        viewBinding.pbScreen.startAnimation()
    }

    /**
     * Texts and the retry listener are set again on every error render; each listener replaces the
     * previous one.
     */
    private fun showErrorState() {
        viewBinding.flFullScreenError.visibility = View.VISIBLE
        viewBinding.tvFullScreenError.text = context.getTranslatableText(R.string.common_error_message)
        viewBinding.btnFullScreenError.text = context.getTranslatableText(R.string.common_retry)
        viewBinding.btnFullScreenError.setOnClickListener {
            onRetryAfterErrorClick()
        }
    }

    /**
     * The empty state has only a translated message and no action.
     */
    private fun showEmptyState() {
        viewBinding.flEmptyEvents.visibility = View.VISIBLE
        viewBinding.tvEmptyEvents.text = context.getTranslatableText(R.string.favorites_fragment_no_favorite)
    }

    private fun hideErrorState() {
        viewBinding.flFullScreenError.visibility = View.GONE
    }

    private fun hideEmptyState() {
        viewBinding.flEmptyEvents.visibility = View.GONE
    }

    private fun hideLoadingState() {
        viewBinding.pbScreenLayout.visibility = View.GONE
        viewBinding.pbScreen.stopAnimation()
    }

    /**
     * Clears only the filter adapter's items; the events adapter keeps its last list while hidden.
     */
    private fun hideLoadedState() {
        viewBinding.rvOutcomeFilter.visibility = View.GONE
        outcomeFilterAdapter.items = null
        viewBinding.rvEvents.visibility = View.GONE
    }

    /**
     * PREVENT_WHEN_EMPTY makes RecyclerView wait to restore saved scroll state until the adapter
     * has items.
     */
    private fun setupOutcomesFilterRv() {
        viewBinding.rvOutcomeFilter.adapter = outcomeFilterAdapter
        viewBinding.rvOutcomeFilter.layoutManager = outcomeFilterLayoutManager
        viewBinding.rvOutcomeFilter.addItemDecoration(FilterUiModelDecorator())
        viewBinding.rvOutcomeFilter.setHasFixedSize(true)
        viewBinding.rvOutcomeFilter.adapter?.stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * This pool is separate from outcomesViewPool and holds the list rows. Limits per type:
     * championships 12, events and dependent events 30, betslip empty space 1. A null itemAnimator
     * turns off RecyclerView's item change animations. PREVENT_WHEN_EMPTY delays scroll
     * restoration until items arrive.
     */
    private fun setupMainListRv() {
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(tableLiveChampionshipUiModelViewType.type, 12)
        viewPool.setMaxRecycledViews(tableLiveEventUiModelViewType.type, 30)
        viewPool.setMaxRecycledViews(tableLiveDepEventUiModelViewType.type, 30)
        viewPool.setMaxRecycledViews(listLiveChampionshipUiModelViewType.type, 12)
        viewPool.setMaxRecycledViews(listLiveEventUiModelViewType.type, 30)
        viewPool.setMaxRecycledViews(listLiveDepEventUiModelViewType.type, 30)
        viewPool.setMaxRecycledViews(betslipEmptySpaceViewType.type, 1)
        viewBinding.rvEvents.layoutManager = eventsLayoutManager
        viewBinding.rvEvents.adapter = eventsLayoutAdapter
        viewBinding.rvEvents.itemAnimator = null
        viewBinding.rvEvents.setRecycledViewPool(viewPool)
        viewBinding.rvEvents.setHasFixedSize(true)
        viewBinding.rvEvents.adapter?.stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Limits for outcome views in the shared pool: 8 for the 1v1 types, 10 for 1v2 and 15 for 1v3,
     * with table and list types given the same value.
     */
    private fun setupOutcomesViewPool() {
        outcomesViewPool.setMaxRecycledViews(tableOutcomeUiModel1v1ViewType.type, 8)
        outcomesViewPool.setMaxRecycledViews(listOutcomeUiModel1v1ViewType.type, 8)
        outcomesViewPool.setMaxRecycledViews(tableOutcomeUiModel1v2ViewType.type, 10)
        outcomesViewPool.setMaxRecycledViews(listOutcomeUiModel1v2ViewType.type, 10)
        outcomesViewPool.setMaxRecycledViews(tableOutcomeUiModel1v3ViewType.type, 15)
        outcomesViewPool.setMaxRecycledViews(listOutcomeUiModel1v3ViewType.type, 15)
    }

    /**
     * A null outcomeGroupId is dispatched as is.
     */
    private fun onOutcomeFilterItemClick(outcomeGroupId: TemplateId?) {
        dispatch(Event.OnOutcomeFilterItemClick(outcomeGroupId))
    }

    /**
     * Wired to the full-screen error button in showErrorState.
     */
    private fun onRetryAfterErrorClick() {
        dispatch(Event.OnRetryAfterErrorClick)
    }

    /**
     * Reached both from championship rows and from clicks on the pinned sticky header.
     */
    private fun onChampionshipClick(championshipId: ChampionshipId) {
        dispatch(Event.OnChampionshipClick(championshipId))
    }

    private fun onMainEventClick(eventId: EventId) {
        dispatch(Event.OnMainEventClick(eventId))
    }

    /**
     * Wired to onAddLiveToFavourite, so both the table row's favourite button and the list row's
     * swipe dispatch OnMainEventSwipe.
     */
    private fun onEventSwipe(eventId: EventId) {
        dispatch(Event.OnMainEventSwipe(eventId))
    }

    private fun onDepEventClick(eventId: EventId) {
        dispatch(Event.OnDepEventClick(eventId))
    }

    private fun onOpenCloseDependEventsClick(eventId: EventId) {
        dispatch(Event.OnOpenCloseDependEventsClick(eventId))
    }

    private fun onOutcomeClick(outcomeId: OutcomeId) {
        dispatch(Event.OnOutcomeClick(outcomeId))
    }

    /**
     * Receives the EventId passed by the row delegates' onOutcomeScrollStateChanged.
     */
    private fun onOutcomeScrollStateChanged(id: EventId) {
        dispatch(Event.OnOutcomeScrollStateChanged(id))
    }
}
