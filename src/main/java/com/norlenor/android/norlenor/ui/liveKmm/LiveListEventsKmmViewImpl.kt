/*
 * Drives the live events screen as an MVIKotlin view: it turns LiveListEventsScreenModel states
 * into the contents and visibility of three RecyclerViews (a horizontal settings-and-sports strip,
 * a horizontal outcome filter strip and the vertical events list) plus the full-screen loading,
 * error and empty panels. User actions reach the store only through dispatch of
 * LiveListEventsScreenEvent values, and one-shot labels are forwarded to the navigation and
 * message lambdas passed into the constructor. The list decoration is switched by a diff renderer
 * keyed on the display mode, which must run before items are set. The init block wires every
 * RecyclerView, so it depends on the adapter and layout manager properties declared above it.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.StickyHeaderDelegateDecorationVersion2
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.databinding.FragmentLiveListEventsBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers.CenterLayoutManager
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.decorators.LineSportsFilterItemDecorator
import com.norlenor.android.norlenor.ui.line2.decorators.list.LineRDecorator
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.decorators.FilterUiModelDecorator
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveEventsListViewTypes
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveSettingsAndSportsFilterAdapter
import com.norlenor.android.norlenor.ui.liveKmm.adapters.createLiveEventsListItemsUiModelAdapter
import com.norlenor.android.norlenor.ui.liveKmm.adapters.liveSettingsAndSportsAdapter
import com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter.createOutcomeFilterUiModelAdapter
import com.norlenor.android.norlenor.ui.tmppresentation.res.OutcomeFilterStringResIdToStringResIntMapperImpl
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.linever2.logger.Napier
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsMainContentUiModel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ListTypeChampionshipUiModel
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.LiveListTypeEventUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel
import com.pelrora.templates.api.domain.models.TemplateId

class LiveListEventsKmmViewImpl(
    private val openLiveSettings: () -> Unit,
    private val showLimitFavoritesToast: () -> Unit,
    private val navigateToLineScreen: () -> Unit,
    private val navigateToBlockScreen: () -> Unit,
    private val navigateToUpdaterScreen: () -> Unit,
    private val navigateToLiveEvent: (EventId, EventId?) -> Unit,
    private val navigateToAuthScreen: (CartInputData, Line2BetClickAnalyticsData?) -> Unit,
    private val showAddToCartFailedError: (String?) -> Unit,
    private val showLimitDialog: () -> Unit,
    private val showRemoveFromCartSnackBar: (String, String) -> Unit,
    private val addToFastBet: (FastBetTransferData) -> Unit,
    private val onLiveDataWillBeUpdatedUi: (SportId, LiveSportsDomain, Map<EventId, LiveEventsDomain>) -> Unit,
    internal val viewBinding: FragmentLiveListEventsBinding,
    internal val champThemeManager: ChampThemeManager = ChampThemeManager.Base()
) : BaseMviView<LiveListEventsScreenView.LiveListEventsScreenModel, LiveListEventsScreenView.LiveListEventsScreenEvent>(), LiveListEventsScreenView {

    // Sticky championship header for the table mode, backed by the events adapter
    private val stickHeader by lazy {
        // The four helper objects receive this view, so they read its current state, such as
        // eventsLayoutAdapter, each time the header is drawn or touched rather than a copy taken
        // here. Being lazy, the decoration is built only on the first Table render. The same
        // instance is later removed as both decoration and touch listener, so the swap logic in
        // the renderer relies on this single object.
        StickyHeaderDelegateDecorationVersion2(
            ItemAtIndexFunction(this),
            StickyHeaderIndexFunction(this),
            StickHeaderHolderFactory(this),
            StickHeaderBinder(this)
        )
    }

    /**
     * Shared recycled pool for outcome rows, handed to the events adapter below as viewPool. Its
     * per-type limits are set later by setupOutcomesViewPool from init; that works because the
     * adapter holds the same pool instance.
     */
    private val betsViewPool = RecyclerView.RecycledViewPool()

    /**
     * Kept as a field because the sport and settings click handlers and setSportsFilters call its
     * scrolling methods directly, not through rvSports.
     */
    private val liveSettingsAndSportsAdapterLayoutManager =
        CenterLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL)

    /**
     * The strip's items are typed Any because it mixes the settings item with sport items. A sport
     * click reports its adapter position, while the settings click carries none.
     */
    private val liveSettingsAndSportsAdapter: AsyncListDifferDelegationAdapter<Any> =
        liveSettingsAndSportsAdapter(
            sportClick = ::onSportClick,
            filterClick = ::onSettingsClick
        )

    /**
     * Held here so scrollToItemIfNeed can scroll the events list by adapter position without
     * reading it back from rvEvents.
     */
    private val eventsLayoutManager: RecyclerView.LayoutManager =
        LinearLayoutManager(viewBinding.root.context, RecyclerView.VERTICAL, false)

    /**
     * Each list callback is a bound reference to one of the dispatch methods below, so every click
     * or swipe inside a row becomes a store event. calculateItemHeight is handed over as well,
     * letting the adapter ask this view for the filler height at bind time. The adapter receives
     * rvEvents and betsViewPool while this object is still being constructed.
     */
    internal val eventsLayoutAdapter = createLiveEventsListItemsUiModelAdapter(
        recyclerView = viewBinding.rvEvents,
        viewPool = betsViewPool,
        onMainLiveEventClick = ::onMainEventClick,
        onDepEventClick = ::onDepEventClick,
        onLiveChampionshipSwipe = ::onChampionshipSwipe,
        onLiveChampClick = ::onChampionshipClick,
        onAddLiveToFavourite = ::onEventSwipe,
        onLiveOutcomeClick = ::onOutcomeClick,
        onLiveOutcomeScrollStateChanged = ::onOutcomeScrollStateChanged,
        onOpenCloseDependEventsClick = ::onOpenCloseDependEventsClick,
        onResetFilterClick = ::onResetFilterFromListClick,
        calculateItemHeight = ::calculateItemHeight,
        champThemeManager = champThemeManager
    )

    private val outcomeFilterLayoutManager: RecyclerView.LayoutManager =
        CenterLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL)

    /**
     * The mapper is given to the adapter to turn outcome filter string resource ids into Android
     * string resource ints; a click reports the template id of the chosen group, which may be
     * null.
     */
    private val outcomeFilterAdapter =
        createOutcomeFilterUiModelAdapter(
            outcomeFilterClickListener = ::onOutcomeFilterItemClick,
            asriToStringResIntMapper = OutcomeFilterStringResIdToStringResIntMapperImpl()
        )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sees
     * the adapters and layout managers above already built. Moving it above them would hand null
     * to the RecyclerViews. The renderer below is initialized only after this block finishes.
     */
    init {
        setupSettingsAndSportsRv()
        setupOutcomesFilterRv()
        setupMainListRv()
        setupOutcomesViewPool()
    }

    /**
     * The diff renderer remembers the value returned by get from the previous model and calls set
     * when the new value differs. Every non-Loaded model maps to null, whose branch does nothing,
     * so the decoration from the last mode stays in place. For example, Loaded(Table) then Error
     * then Loaded(Table) yields Table, null, Table, so set runs again for the second Table. The
     * branch then finds the sticky header already at index 0 and adds nothing.
     */
    override val renderer: ViewRenderer<LiveListEventsScreenView.LiveListEventsScreenModel>? =
        diff<LiveListEventsScreenView.LiveListEventsScreenModel> {
            diff(
                get = { new: LiveListEventsScreenView.LiveListEventsScreenModel ->
                    when (new) {
                        is LiveListEventsScreenView.LiveListEventsScreenModel.Loaded -> {
                            new.eventsDisplayingType
                        }
                        else -> {
                            null
                        }
                    }
                },
                set = { contentState: EventsDisplayingTypeUiModel? ->
                    Napier.e("LiveListEventsScreenView.LiveListEventsScreenModel.Loaded 222 change eventsDisplayingType : ${contentState}")

                    when (contentState) {
                        // Table mode uses the championship background colour and the sticky header
                        // decoration.
                        EventsDisplayingTypeUiModel.Table -> {
                            viewBinding.root.setBackgroundResource(R.color.champsBackground)

                            // Inside this class only this renderer adds decorations to rvEvents,
                            // so index 0 is taken as the current mode decoration and a count of
                            // zero means no mode has been applied yet.
                            if (viewBinding.rvEvents.itemDecorationCount == 0) {
                                viewBinding.rvEvents.addItemDecoration(stickHeader)
                                viewBinding.rvEvents.addInterceptTouchEventListener(stickHeader)
                            } else {
                                // Leaving List mode: the LineRDecorator is dropped before the
                                // sticky header is added. The header is registered both as a
                                // decoration and as a touch interceptor, which lets it receive
                                // taps before the list does. If the sticky header is already
                                // there, nothing is added, so repeated Table renders never stack
                                // duplicates.
                                when (val addedItemDecoration = viewBinding.rvEvents.getItemDecorationAt(0)) {
                                    is LineRDecorator -> {
                                        viewBinding.rvEvents.removeItemDecorationAt(0)
                                        viewBinding.rvEvents.addItemDecoration(stickHeader)
                                        viewBinding.rvEvents.addInterceptTouchEventListener(stickHeader)
                                    }
                                    is StickyHeaderDelegateDecorationVersion2 -> {
                                    }
                                }
                            }
                        }
                        // List mode restores the app theme background and uses a LineRDecorator
                        // built with the list championship view type and the last filtered item
                        // view type.
                        EventsDisplayingTypeUiModel.List -> {
                            viewBinding.root.setBackgroundResource(R.color.app_theme_background_color)

                            // Each switch into List mode builds a new LineRDecorator, while Table
                            // mode always reuses the single lazy sticky header.
                            if (viewBinding.rvEvents.itemDecorationCount == 0) {
                                viewBinding.rvEvents.addItemDecoration(
                                    LineRDecorator(
                                        listChampionshipItemViewType = LiveEventsListViewTypes.listLiveChampionshipUiModelViewType.type,
                                        lastFilterItem = LiveEventsListViewTypes.liveLastFilteredListItemViewType
                                    )
                                )
                            } else {
                                when (val addedItemDecoration = viewBinding.rvEvents.getItemDecorationAt(0)) {
                                    is LineRDecorator -> {
                                    }
                                    is StickyHeaderDelegateDecorationVersion2 -> {
                                        // Both registrations of the sticky header are undone so
                                        // that, in list mode, it neither draws nor intercepts
                                        // touches. Removing only the decoration would leave it
                                        // catching taps on the list.
                                        viewBinding.rvEvents.removeItemDecorationAt(0)
                                        viewBinding.rvEvents.removeInterceptTouchEventListener(stickHeader)

                                        viewBinding.rvEvents.addItemDecoration(
                                            LineRDecorator(
                                                listChampionshipItemViewType = LiveEventsListViewTypes.listLiveChampionshipUiModelViewType.type,
                                                lastFilterItem = LiveEventsListViewTypes.liveLastFilteredListItemViewType
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Reached for every non-Loaded model, and it leaves the background and
                        // decorations untouched.
                        null -> {
                        }
                    }
                }
            )
        }

    /**
     * Finds the first championship header whose id equals scrollToChampionshipWithId, in either
     * list or table form; event rows and dependent event rows never match. For example, items
     * [ChampA, Event1, ChampB] with the id of ChampB give index 2, and the list jumps there
     * without animation. It is called only from the setItems commit callback, so the index refers
     * to the list the adapter now shows.
     */
    private fun scrollToItemIfNeed(contentState: LiveListEventsMainContentUiModel.Loaded){
        (contentState.scrollToChampionshipWithId)?.let { championshipId ->

            val scrollToPosition =
                contentState.items.indexOfFirst {
                    when (val item = it) {
                        is ListTypeChampionshipUiModel -> item.id == championshipId
                        is TableTypeChampionshipUiModel -> item.id == championshipId
                        is LiveListTypeEventUiModel -> false
                        is LiveTableTypeEventUiModel -> false
                        is LiveItemsUiModel.UiModelType.ListType.DepEventUiModel -> false
                        is LiveItemsUiModel.UiModelType.TableType.DepEventUiModel -> false
                        else -> false
                    }
                }

            eventsLayoutManager.scrollToPosition(scrollToPosition)
        }
    }

    /**
     * The renderer runs first so the decoration already matches the display mode before any new
     * items are laid out. The when below then sets adapters and the visibility of every panel, and
     * each branch sets every view it depends on, so no state carries over from the previous model.
     */
    override fun render(model: LiveListEventsScreenView.LiveListEventsScreenModel) {
        renderer?.render(model)

        when (model) {
            // Full-screen error: all three adapters are emptied and every list is hidden. The
            // retry button dispatches OnRetryInitializeScreenClick, and both progress animations
            // are stopped so nothing keeps animating behind the error panel.
            LiveListEventsScreenView.LiveListEventsScreenModel.Error -> {
                viewBinding.rvSports.visibility = View.GONE
                liveSettingsAndSportsAdapter.items = null
                viewBinding.rvOutcomeFilter.visibility = View.GONE
                outcomeFilterAdapter.items = null
                viewBinding.rvEvents.visibility = View.GONE
                eventsLayoutAdapter.items = null
                viewBinding.flFullScreenError.visibility = View.VISIBLE
                viewBinding.btnFullScreenError.setOnClickListener {
                    onRetryInitializeScreenClick()
                }
                viewBinding.flEmptyEvents.visibility = View.GONE
                viewBinding.pbSportLayout.visibility = View.GONE
                viewBinding.pbSport.stopAnimation()
                viewBinding.pbScreenLayout.visibility = View.GONE
                viewBinding.pbScreen.stopAnimation()

            }
            // Whole-screen loading hides the sports strip as well and shows the large pbScreen
            // spinner. This differs from the inner Loading below, which keeps the sports strip and
            // shows only pbSport.
            LiveListEventsScreenView.LiveListEventsScreenModel.Loading -> {
                viewBinding.rvSports.visibility = View.GONE
                liveSettingsAndSportsAdapter.items = null
                viewBinding.rvOutcomeFilter.visibility = View.GONE
                outcomeFilterAdapter.items = null
                viewBinding.rvEvents.visibility = View.GONE
                eventsLayoutAdapter.items = null
                viewBinding.flFullScreenError.visibility = View.GONE
                viewBinding.flEmptyEvents.visibility = View.GONE
                viewBinding.pbSportLayout.visibility = View.GONE
                viewBinding.pbSport.stopAnimation()
                viewBinding.pbScreenLayout.visibility = View.VISIBLE
                viewBinding.pbScreen.startAnimation()
            }
            is LiveListEventsScreenView.LiveListEventsScreenModel.Loaded -> {
                when (val contentState = model.liveMainContentUiModel) {
                    is LiveListEventsMainContentUiModel.Loaded -> {
                        // When there are no outcome filter items only the strip is hidden; its
                        // adapter keeps whatever items it had before.
                        if (contentState.outcomeFilterItems.isEmpty()) {
                            viewBinding.rvOutcomeFilter.visibility = View.GONE
                        } else {
                            viewBinding.rvOutcomeFilter.visibility = View.VISIBLE
                            outcomeFilterAdapter.items = contentState.outcomeFilterItems
                        }

                        // setItems on the async differ takes a commit callback that runs once the
                        // new list is applied. Visibility changes, the championship scroll and the
                        // sports strip update all wait for it, so rvEvents becomes visible only
                        // with its new content, and the scroll index matches what the adapter
                        // holds.
                        eventsLayoutAdapter.setItems(contentState.items) {
                            viewBinding.rvEvents.visibility = View.VISIBLE

                            viewBinding.pbSportLayout.visibility = View.GONE
                            viewBinding.pbSport.stopAnimation()

                            viewBinding.flFullScreenError.visibility = View.GONE
                            viewBinding.flEmptyEvents.visibility = View.GONE

                            scrollToItemIfNeed(contentState)
                            setSportsFilters(model)
                        }
                    }
                    // Content is reloading while the sports strip stays usable: only the events
                    // area is cleared, and the inner pbSport spinner is shown.
                    LiveListEventsMainContentUiModel.Loading -> {
                        viewBinding.rvOutcomeFilter.visibility = View.GONE

                        viewBinding.rvEvents.visibility = View.GONE
                        eventsLayoutAdapter.items = null
                        viewBinding.flFullScreenError.visibility = View.GONE
                        viewBinding.flEmptyEvents.visibility = View.GONE

                        viewBinding.pbSportLayout.visibility = View.VISIBLE
                        viewBinding.pbSport.startAnimation()

                        setSportsFilters(model)
                    }
                    // No live events at all: the empty panel shows a translated message, and its
                    // button dispatches OnNavigateToLineButtonClick. pbScreenLayout is hidden here
                    // directly, while the pbScreen animation is stopped later in the
                    // setSportsFilters callback.
                    LiveListEventsMainContentUiModel.Empty -> {
                        viewBinding.rvOutcomeFilter.visibility = View.GONE
                        viewBinding.rvEvents.visibility = View.GONE
                        eventsLayoutAdapter.items = null
                        viewBinding.pbScreenLayout.visibility = View.GONE

                        viewBinding.pbSportLayout.visibility = View.GONE
                        viewBinding.pbSport.stopAnimation()

                        viewBinding.flFullScreenError.visibility = View.GONE

                        viewBinding.flEmptyEvents.visibility = View.VISIBLE
                        viewBinding.tvEmptyEvents.visibility = View.VISIBLE
                        viewBinding.tvEmptyEvents.text =
                            getTranslatableText(
                                resId = R.string.new_live_last_item_empty_sport_item,
                                context = viewBinding.root.context
                            )
                        viewBinding.btnEmptyEventsClearFilter.visibility = View.VISIBLE
                        viewBinding.btnEmptyEventsClearFilter.text =
                            getTranslatableText(
                                resId = R.string.common_go_to_line,
                                context = viewBinding.root.context
                            )
                        // The listener is replaced on each Empty render, so the shared button
                        // always carries the action of the current empty state.
                        viewBinding.btnEmptyEventsClearFilter.setOnClickListener {
                            onNavigateToLineClick()
                        }

                        setSportsFilters(model)
                    }
                    // Empty only because of the active filter: the same panel and button are
                    // reused with different texts, and the button dispatches
                    // OnResetFilterButtonClick instead of navigating.
                    LiveListEventsMainContentUiModel.EmptyContentWithAppliedFilter -> {
                        viewBinding.rvOutcomeFilter.visibility = View.GONE

                        viewBinding.rvEvents.visibility = View.GONE
                        eventsLayoutAdapter.items = null
                        viewBinding.flFullScreenError.visibility = View.GONE

                        viewBinding.pbSportLayout.visibility = View.GONE
                        viewBinding.pbSport.stopAnimation()

                        viewBinding.flEmptyEvents.visibility = View.VISIBLE
                        viewBinding.tvEmptyEvents.visibility = View.VISIBLE
                        viewBinding.tvEmptyEvents.text =
                            getTranslatableText(
                                resId = R.string.new_line_last_item_empty_sport_item,
                                context = viewBinding.root.context
                            )
                        viewBinding.btnEmptyEventsClearFilter.visibility = View.VISIBLE
                        viewBinding.btnEmptyEventsClearFilter.text =
                            getTranslatableText(
                                resId = R.string.new_line_last_item_empty_sport_item_button,
                                context = viewBinding.root.context
                            )
                        viewBinding.btnEmptyEventsClearFilter.setOnClickListener {
                            onResetFilterEventClick()
                        }

                        setSportsFilters(model)
                    }
                }
            }
        }
    }

    /**
     * Called by every Loaded sub-state, so the sports strip is refreshed regardless of content
     * state. The full-screen spinner from the outer Loading state is hidden only in this commit
     * callback, so it stays visible until the strip's items are applied. The centring scroll is
     * posted to rvSports so it runs after the pending layout pass, when child widths can be
     * measured by SportsChildWidthFunction. Decorations are then invalidated so their offsets are
     * recomputed for the new position.
     */
    private fun setSportsFilters(model: LiveListEventsScreenView.LiveListEventsScreenModel.Loaded) {
        liveSettingsAndSportsAdapter.setItems(model.liveFilterUiModel) {
            viewBinding.pbScreenLayout.visibility = View.GONE
            viewBinding.pbScreen.stopAnimation()

            viewBinding.rvSports.visibility = View.VISIBLE

            model.scrollToSportWithPosition?.let { scrollToPosition ->
                viewBinding.rvSports.post {
                    liveSettingsAndSportsAdapterLayoutManager.scrollToCenterPosition(
                        position = scrollToPosition,
                        itemWidthProvider = SportsChildWidthFunction(this@LiveListEventsKmmViewImpl)
                    )
                    viewBinding.rvSports.invalidateItemDecorations()
                }
            }
        }
    }

    /**
     * Labels are one-shot effects from the store and are forwarded as they arrive to the matching
     * constructor lambda. Only ScrollToTopOfList is handled locally, by scrolling the events list,
     * the same as scrollListToTop.
     */
    override fun handleLabel(label: LiveListEventsScreenView.LiveListEventsScreenLabelUi) {
        when (label) {
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.OpenSettings -> {
                openLiveSettings()
            }
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.ScrollToTopOfList -> {
                viewBinding.rvEvents.scrollToPosition(0)
            }
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.NavigateToBlockScreen -> {
                navigateToBlockScreen()
            }
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.NavigateToUpdaterScreen -> {
                navigateToUpdaterScreen()
            }
            is LiveListEventsScreenView.LiveListEventsScreenLabelUi.NavigateToLiveEvent -> {
                navigateToLiveEvent(label.mainEventId, label.depEventId)
            }
            is LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowAddToCartFailedError -> {
                showAddToCartFailedError(label.message)
            }
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowLimitDialog -> {
                showLimitDialog()
            }
            is LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowRemoveFromCartSnackBar -> {
                showRemoveFromCartSnackBar(label.outcomeName, label.outcomeFormattedKf)
            }
            is LiveListEventsScreenView.LiveListEventsScreenLabelUi.Authorized -> {
                navigateToAuthScreen(label.cartInputData, label.analyticsData)
            }
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.ShowLimitFavoritesToast -> {
                showLimitFavoritesToast()
            }
            is LiveListEventsScreenView.LiveListEventsScreenLabelUi.AddToFastBet -> {
                addToFastBet(label.fastBetTransferData)
            }
            is LiveListEventsScreenView.LiveListEventsScreenLabelUi.LiveDataWillBeUpdatedUi -> {
                onLiveDataWillBeUpdatedUi(label.currentSportId, label.sports, label.dependEvents)
            }
            LiveListEventsScreenView.LiveListEventsScreenLabelUi.NavigateToLineScreen -> {
                navigateToLineScreen()
            }
        }
    }

    /**
     * The betslip and outcome-removal notifications only dispatch events; any resulting UI change
     * comes back through a later render.
     */
    override fun outcomeWasRemove() {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeRemoved)
    }

    override fun updateViewAfterBetslipShowing() {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnBetslipShow)
    }

    override fun updateViewAfterBetslipGone() {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnBetslipGone)
    }

    /**
     * Jumps without animation to adapter position 0 of the events list.
     */
    override fun scrollListToTop() {
        viewBinding.rvEvents.scrollToPosition(0)
    }

    /**
     * The event is dispatched first, and the strip is then scrolled towards the tapped position. A
     * fresh RecyclerView.State is created because the layout manager's smoothScrollToPosition
     * takes one as its second argument.
     */
    internal fun onSportClick(position: Int) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnFilterItemClick(position = position))

        liveSettingsAndSportsAdapterLayoutManager.smoothScrollToPosition(
            viewBinding.rvSports,
            RecyclerView.State(),
            position
        )
    }

    /**
     * The settings item is reported to the store as a filter item click at position 0, the same
     * event a sport click at index 0 would produce, and the strip scrolls back to its start.
     */
    internal fun onSettingsClick() {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnFilterItemClick(position = 0))
        liveSettingsAndSportsAdapterLayoutManager.smoothScrollToPosition(
            viewBinding.rvSports,
            RecyclerView.State(),
            0
        )
    }

    /**
     * This handler and those below translate a single adapter or button callback into one store
     * event, passing ids through unchanged; none of them changes the view directly.
     */
    internal fun onChampionshipClick(championshipId: ChampionshipId) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnChampionshipClick(championshipId))
    }

    internal fun onChampionshipSwipe(championshipId: ChampionshipId) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnChampionshipSwipe(championshipId))
    }

    /**
     * A null outcomeGroupId is passed through as is; what it selects is decided by the store.
     */
    internal fun onOutcomeFilterItemClick(outcomeGroupId: TemplateId?) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeFilterItemClick(outcomeGroupId))
    }

    internal fun onOpenCloseDependEventsClick(eventId: EventId){
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnOpenCloseDependEventsClick(eventId))
    }

    private fun onNavigateToLineClick(){
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnNavigateToLineButtonClick)
    }

    private fun onResetFilterEventClick(){
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnResetFilterButtonClick)
    }

    private fun onRetryInitializeScreenClick(){
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnRetryInitializeScreenClick)
    }

    internal fun onMainEventClick(eventId: EventId) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnMainEventClick(id = eventId))
    }

    internal fun onEventSwipe(eventId: EventId) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnMainEventSwipe(id = eventId))
    }

    internal fun onDepEventClick(eventId: EventId) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnDepEventClick(id = eventId))
    }

    internal fun onOutcomeClick(outcomeId: OutcomeId) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeClick(id = outcomeId))
    }

    internal fun onOutcomeScrollStateChanged(eventId: EventId) {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeScrollStateChanged(id = eventId))
    }

    internal fun onResetFilterFromListClick() {
        dispatch(LiveListEventsScreenView.LiveListEventsScreenEvent.OnResetFilterFromListClick)
    }

    /**
     * Returns the height the adapter uses for the trailing filler item. If the default height is
     * larger than the measured root height, the default is returned. Otherwise the default is
     * ignored and the result is the root height minus the sports strip, the outcome strip, the
     * last event row, the last table championship header and 3 pixels. Example: root 1800, sports
     * 120, outcome 100, event row 200, header 80 and default 840 give 1800 - 500 - 3 = 1297. If
     * the root is not measured yet, its height is 0, so the default wins.
     */
    internal fun calculateItemHeight(): Int {
        val lastEventItemHeight = getLastEventItemHeight()
        val lastTableChampionshipItemHeight = getLastTableChampionshipItemHeight()

        // getDimension returns pixels as a Float and toInt truncates it. The 320 dp fallback is
        // used only when the context yields no resources.
        val lastItemHeight =
            viewBinding.getContext().resources?.getDimension(R.dimen.new_live_default_last_item_height)
                ?.toInt() ?: DimensionUtil.dpToPx(320)

        return prepareRvLastItemHeight(
            mainContentHeight = viewBinding.root.measuredHeight,
            sportsFilterRvHeight = viewBinding.rvSports.measuredHeight,
            outcomeFilterRvHeight = viewBinding.rvOutcomeFilter.measuredHeight,
            championshipItemHeight = lastTableChampionshipItemHeight,
            eventsItemHeight = lastEventItemHeight,
            defaultHeight = lastItemHeight
        )
    }

    /**
     * Looks only at table-mode championship headers, so in list mode the last match is usually
     * absent and the result is 0. findViewHolderForAdapterPosition returns null when that row is
     * not currently laid out, and then 0 is used as well.
     */
    private fun getLastTableChampionshipItemHeight(): Int {
        val position = eventsLayoutAdapter.items.indexOfLast { lastItem ->
            when (lastItem) {
                is TableTypeChampionshipUiModel -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        val viewHolder =
            if (position != -1) viewBinding.rvEvents.findViewHolderForAdapterPosition(position) else null
        return viewHolder?.itemView?.measuredHeight ?: 0
    }

    /**
     * Any of the four event row kinds, main or dependent and in list or table form, counts as the
     * last event row. Its measured height is used only while that row is on screen; otherwise the
     * result is 0.
     */
    private fun getLastEventItemHeight(): Int {
        val position = eventsLayoutAdapter.items.indexOfLast { lastItem ->
            when (lastItem) {
                is LiveItemsUiModel.UiModelType.TableType.DepEventUiModel -> {
                    true
                }
                is LiveItemsUiModel.UiModelType.ListType.DepEventUiModel -> {
                    true
                }
                is LiveListTypeEventUiModel -> {
                    true
                }
                is LiveTableTypeEventUiModel -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        val viewHolder =
            if (position != -1) viewBinding.rvEvents.findViewHolderForAdapterPosition(position) else null
        return viewHolder?.itemView?.measuredHeight ?: 0
    }

    /**
     * The sports strip gets its own recycled pool, with at most 1 spare settings view and 8 spare
     * sport item views. Item animations are off, so updates appear at once. setHasFixedSize tells
     * RecyclerView that adapter changes do not alter the strip's own size. PREVENT_WHEN_EMPTY
     * holds back restoring the saved scroll state until the adapter has items, because the strip
     * starts empty and is filled asynchronously.
     */
    private fun setupSettingsAndSportsRv() {
        RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(
                LiveSettingsAndSportsFilterAdapter.liveFilterViewType.type,
                1
            )
            setMaxRecycledViews(
                LiveSettingsAndSportsFilterAdapter.liveSportsFilterItemViewType.type,
                8
            )

            viewBinding.rvSports.setRecycledViewPool(this)
        }

        viewBinding.rvSports.layoutManager = liveSettingsAndSportsAdapterLayoutManager
        viewBinding.rvSports.adapter = liveSettingsAndSportsAdapter
        viewBinding.rvSports.addItemDecoration(LineSportsFilterItemDecorator())
        viewBinding.rvSports.itemAnimator = null
        viewBinding.rvSports.setHasFixedSize(true)
        viewBinding.rvSports.setItemViewCacheSize(5)
        viewBinding.rvSports.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Set up like the sports strip, but without a custom pool or a disabled animator, so outcome
     * filter changes keep the default item animations.
     */
    private fun setupOutcomesFilterRv() {
        viewBinding.rvOutcomeFilter.adapter = outcomeFilterAdapter
        viewBinding.rvOutcomeFilter.layoutManager = outcomeFilterLayoutManager
        viewBinding.rvOutcomeFilter.addItemDecoration(FilterUiModelDecorator())
        viewBinding.rvOutcomeFilter.setHasFixedSize(true)
        viewBinding.rvOutcomeFilter.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * The events list uses its own pool, separate from betsViewPool, which the adapter was given
     * for outcome rows. The caps are 12 spare championship headers, 30 spare event rows and 30
     * spare dependent event rows for each of the table and list forms, and 1 each for the betslip
     * spacer and the last filtered item.
     */
    private fun setupMainListRv() {
        val viewPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(
                LiveEventsListViewTypes.tableLiveChampionshipUiModelViewType.type,
                12
            )
            setMaxRecycledViews(LiveEventsListViewTypes.tableLiveEventUiModelViewType.type, 30)
            setMaxRecycledViews(
                LiveEventsListViewTypes.tableLiveDepEventUiModelViewType.type,
                30
            )
            setMaxRecycledViews(
                LiveEventsListViewTypes.listLiveChampionshipUiModelViewType.type,
                12
            )
            setMaxRecycledViews(LiveEventsListViewTypes.listLiveEventUiModelViewType.type, 30)
            setMaxRecycledViews(
                LiveEventsListViewTypes.listLiveDepEventUiModelViewType.type,
                30
            )
            setMaxRecycledViews(LiveEventsListViewTypes.betslipEmptySpaceViewType.type, 1)
            setMaxRecycledViews(LiveEventsListViewTypes.liveLastFilteredListItemViewType.type, 1)
        }

        // The pool is attached after the adapter, and all of this runs before any items are set.
        // The view cache of 6 keeps recently scrolled-off rows ready to reattach without
        // rebinding.
        viewBinding.rvEvents.layoutManager = eventsLayoutManager
        viewBinding.rvEvents.adapter = eventsLayoutAdapter
        viewBinding.rvEvents.itemAnimator = null
        viewBinding.rvEvents.setRecycledViewPool(viewPool)
        viewBinding.rvEvents.setHasFixedSize(true)
        viewBinding.rvEvents.setItemViewCacheSize(6)
        viewBinding.rvEvents.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

    }

    /**
     * Limits for the shared outcome pool: 8, 10 and 15 spare views for the 1v1, 1v2 and 1v3
     * outcome types, with the same limit for the table and list form of each.
     */
    private fun setupOutcomesViewPool() {
        betsViewPool.setMaxRecycledViews(tableOutcomeUiModel1v1ViewType.type, 8)
        betsViewPool.setMaxRecycledViews(listOutcomeUiModel1v1ViewType.type, 8)
        betsViewPool.setMaxRecycledViews(tableOutcomeUiModel1v2ViewType.type, 10)
        betsViewPool.setMaxRecycledViews(listOutcomeUiModel1v2ViewType.type, 10)
        betsViewPool.setMaxRecycledViews(tableOutcomeUiModel1v3ViewType.type, 15)
        betsViewPool.setMaxRecycledViews(listOutcomeUiModel1v3ViewType.type, 15)
    }

    /**
     * Has no side effects and uses only its arguments. Callers pass 0 for any row that is not laid
     * out, which makes the result larger.
     */
    private fun prepareRvLastItemHeight(
        mainContentHeight: Int,
        sportsFilterRvHeight: Int,
        outcomeFilterRvHeight: Int,
        championshipItemHeight: Int,
        eventsItemHeight: Int,
        defaultHeight: Int
    ): Int {

        // Example: a root of 600 with a default of 840 returns 840 unchanged. With a root of 840
        // and the same default, the subtraction branch is used, because the comparison is strict.
        return if (defaultHeight > mainContentHeight) {
            defaultHeight
        } else {
            mainContentHeight -
                    (sportsFilterRvHeight + outcomeFilterRvHeight + eventsItemHeight + championshipItemHeight) - 3
        }
    }
}
