/*
 * Android side of the line screen's MVI view. It renders controller models into three
 * RecyclerViews (the sports row with its settings entry, the outcome filter and the events), plus
 * progress, error and empty blocks. User actions become Events through dispatch. Labels either
 * scroll the list or go to callbacks supplied by the fragment. In table mode the events list
 * carries a sticky championship header, in list mode a list decorator, kept at decoration index 0.
 * All RecyclerView setup happens once in init, and an instance serves the binding of one view
 * lifetime.
 */
package com.norlenor.android.norlenor.ui.line2

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.StickyHeaderDelegateDecorationVersion2
import com.norlenor.android.norlenor.base.adapters.setDecoratorClickListener
import com.norlenor.android.norlenor.databinding.FragmentLineRedesignBinding
import com.norlenor.android.norlenor.databinding.NewTableTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.layoutmanagers.CenterLayoutManager
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.line2.adapters.createLineItemsUiModelAdapter
import com.norlenor.android.norlenor.ui.line2.adapters.lineFilterViewType
import com.norlenor.android.norlenor.ui.line2.adapters.lineSettingsAndSportsAdapter
import com.norlenor.android.norlenor.ui.line2.adapters.lineSportsFilterItemViewType
import com.norlenor.android.norlenor.ui.line2.adapters.listChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.line2.adapters.listDependEventUiModelViewType
import com.norlenor.android.norlenor.ui.line2.adapters.listEventUiModelViewType
import com.norlenor.android.norlenor.ui.line2.adapters.loadingUiModelViewType
import com.norlenor.android.norlenor.ui.line2.adapters.betslipEmptySpaceViewType
import com.norlenor.android.norlenor.ui.line2.adapters.tableChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.line2.adapters.tableDependEventUiModelViewType
import com.norlenor.android.norlenor.ui.line2.adapters.tableEventUiModelViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.listOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v1ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v2ViewType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.tableOutcomeUiModel1v3ViewType
import com.norlenor.android.norlenor.ui.line2.decorators.LineSportsFilterItemDecorator
import com.norlenor.android.norlenor.ui.line2.decorators.list.LineRDecorator
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.decorators.FilterUiModelDecorator
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createViewBinding
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.onBind
import com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter.createOutcomeFilterUiModelAdapter
import com.norlenor.android.norlenor.ui.tmppresentation.res.OutcomeFilterStringResIdToStringResIntMapperImpl
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel
import com.pelrora.line.impl.presentation.ui.LineMainContentUiModel
import com.pelrora.line.impl.presentation.ui.LineScreenView
import com.pelrora.line.impl.presentation.ui.LineScreenView.Event
import com.pelrora.line.impl.presentation.ui.LineScreenView.LabelUi
import com.pelrora.line.impl.presentation.ui.LineScreenView.Model
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ListTypeChampionshipUiModel
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel
import com.pelrora.templates.api.domain.models.TemplateId
import com.norlenor.android.norlenor.extention.gone
import com.norlenor.android.norlenor.extention.visible

/**
 * Each function parameter is invoked from handleLabel for its matching label, so this class never
 * navigates or shows dialogs and snackbars itself. champThemeManager defaults to the base theme
 * and is shared by the championship delegates and the sticky header.
 */
internal class LineViewImpl(
    private val openLineSettings: () -> Unit,
    private val showEmptyEventsLoadingError: () -> Unit,
    private val showCommonEventsLoadingError: () -> Unit,
    private val showLimitFavoritesToast: () -> Unit,
    private val navigateToBlockScreen: () -> Unit,
    private val navigateToUpdaterScreen: () -> Unit,
    private val navigateToLineEvent: (mainEventId: EventId, depEventId: EventId?) -> Unit,
    private val navigateToAuthScreen: (CartInputData, Line2BetClickAnalyticsData?) -> Unit,
    private val showAddToCartFailedError: (String?) -> Unit,
    private val showLimitDialog: () -> Unit,
    private val showRemoveFromCartSnackBar: (String, String) -> Unit,
    private val addToFastBet: (FastBetTransferData) -> Unit,
    private val onLineDataWillBeUpdatedUi: (LabelUi.LineDataWillBeUpdatedUi) -> Unit,

    private val viewBinding: FragmentLineRedesignBinding,
    private val champThemeManager: ChampThemeManager = ChampThemeManager.Base()
) : BaseMviView<Model, Event>(), LineScreenView {

    /**
     * betsViewPool is handed to the event delegates, so outcome views are shared between event
     * rows. eventsViewPool and rvSportsViewPool serve rvEvents and rvSports; the per-type caps are
     * set in init.
     */
    private val betsViewPool = RecyclerView.RecycledViewPool()
    private val eventsViewPool = RecyclerView.RecycledViewPool()
    private val rvSportsViewPool = RecyclerView.RecycledViewPool()
    /**
     * Also used directly for the smooth scroll after a click and for the centered scroll after a
     * render.
     */
    private val lineSettingsAndSportsAdapterLayoutManager = CenterLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL)
    /**
     * Position 0 of this adapter is treated as the settings entry, since onSettingsClick reports
     * index 0.
     */
    private val lineSettingsAndSportsAdapter = lineSettingsAndSportsAdapter(::onSettingsClick, ::onSportClick)
    private val lineSettingsAndSportItemDecorator = LineSportsFilterItemDecorator()
    /**
     * Kept as a field so scrollToItemIfNeed can scroll it directly.
     */
    private val eventsLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.VERTICAL, false)
    /**
     * Its items list is also read by the sticky header to find parent championships, so the header
     * always works on the list the adapter holds at that moment.
     */
    private val eventsLayoutAdapter = createLineItemsUiModelAdapter(
        recyclerView = viewBinding.rvEvents,
        viewPool = betsViewPool,
        onChampClick = ::onChampionshipClick,
        onChampionshipSwipe = ::onChampionshipSwipe,
        onOpenCloseDependEventsClick = ::onOpenCloseDependEventsClick,
        onMainEventClick = ::onMainEventClick,
        onDepEventClick = ::onDepEventClick,
        onOutcomeClick = ::onOutcomeClick,
        onAddToFavourite = ::onEventSwipe,
        onOutcomeScrollStateChanged = ::onOutcomeScrollStateChanged,
        champThemeManager = champThemeManager
    )
    private val outcomeFilterLayoutManager = CenterLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL)
    /**
     * A filter click passes the item's template id, which may be null, on to the controller.
     */
    private val outcomeFilterAdapter = createOutcomeFilterUiModelAdapter(
        ::onOutcomeFilterItemClick,
        OutcomeFilterStringResIdToStringResIntMapperImpl()
    )

    /**
     * Sends the tapped index to the controller first, then smooth-scrolls the row to it, passing a
     * throwaway RecyclerView.State to the scroll call.
     */
    private fun onSportClick(position: Int) {
        dispatch(Event.OnFilterItemClick(position))
        lineSettingsAndSportsAdapterLayoutManager.smoothScrollToPosition(viewBinding.rvSports, RecyclerView.State(), position)
    }

    /**
     * Settings are reported with the same filter-click event as a sport, at index 0, and the row
     * scrolls back to its start.
     */
    private fun onSettingsClick() {
        dispatch(Event.OnFilterItemClick(0))
        lineSettingsAndSportsAdapterLayoutManager.smoothScrollToPosition(viewBinding.rvSports, RecyclerView.State(), 0)
    }

    /**
     * These handlers only wrap their argument into an Event for the controller and hold no state.
     */
    private fun onChampionshipClick(championshipId: ChampionshipId) {
        dispatch(Event.OnChampionshipClick(championshipId))
    }

    private fun onChampionshipSwipe(championshipId: ChampionshipId) {
        dispatch(Event.OnChampionshipSwipe(championshipId))
    }

    private fun onOutcomeFilterItemClick(outcomeGroupId: TemplateId?) {
        dispatch(Event.OnOutcomeFilterItemClick(outcomeGroupId))
    }

    private fun onOpenCloseDependEventsClick(eventId: EventId) {
        dispatch(Event.OnOpenCloseDependEventsClick(eventId))
    }

    private fun onResetFilterEventClick() {
        dispatch(Event.OnResetFilterButtonClick)
    }

    private fun onRetryInitializeScreenClick() {
        dispatch(Event.OnRetryInitializeScreenClick)
    }

    private fun onRetryAfterError() {
        dispatch(Event.OnRetryAfterErrorClick)
    }

    /**
     * Handles three top-level models: Error and Loading reset every list, while Loaded updates
     * them through diffs. Any other model leaves the view unchanged.
     */
    override fun render(model: Model) {
        // Full-screen failure: every list is hidden and emptied, both progress indicators stop,
        // and the retry button asks the controller to initialize the screen again. The click
        // listener is set again on every such render.
        if (model == Model.Error) {
            viewBinding.apply {
                rvSports.gone()
                lineSettingsAndSportsAdapter.setItems(null)

                rvOutcomeFilter.gone()
                outcomeFilterAdapter.setItems(null)

                rvEvents.gone()
                eventsLayoutAdapter.setItems(null)

                flFullScreenError.visible()
                btnFullScreenError.setOnClickListener {
                    onRetryInitializeScreenClick()
                }

                flEmptyEvents.gone()

                pbSportLayout.gone()
                pbSport.stopAnimation()
                pbScreenLayout.gone()
                pbScreen.stopAnimation()
            }
        } else if (model is Model.Loaded) {

            viewBinding.apply {
                // Decoration index 0 holds the sticky header in Table mode or a LineRDecorator in
                // List mode. Each branch adds its own decoration when none is present and swaps
                // out the other one, so repeated renders in the same mode change nothing. Example:
                // List followed by Table removes the LineRDecorator and adds stickHeader together
                // with its touch listener.
                when (model.eventsDisplayingType) {
                    EventsDisplayingTypeUiModel.Table -> {
                        root.setBackgroundResource(R.color.champsBackground)
                        if (rvEvents.itemDecorationCount == 0) {
                            // stickHeader is both a decoration and a touch interceptor; the two
                            // registrations are added and removed together.
                            rvEvents.addItemDecoration(stickHeader)
                            rvEvents.addInterceptTouchEventListener(stickHeader)
                        } else {
                            when (rvEvents.getItemDecorationAt(0)) {
                                is StickyHeaderDelegateDecorationVersion2 -> Unit
                                is LineRDecorator -> {
                                    rvEvents.removeItemDecorationAt(0)
                                    rvEvents.addItemDecoration(stickHeader)
                                    rvEvents.addInterceptTouchEventListener(stickHeader)
                                }
                            }
                        }

                    }

                    EventsDisplayingTypeUiModel.List -> {
                        root.setBackgroundResource(R.color.app_theme_background_color)
                        if (rvEvents.itemDecorationCount == 0) {
                            // The list decorator is given the list championship view type.
                            rvEvents.addItemDecoration(LineRDecorator(listChampionshipUiModelViewType.type))
                        } else {
                            when (rvEvents.getItemDecorationAt(0)) {
                                is StickyHeaderDelegateDecorationVersion2 -> {
                                    rvEvents.removeItemDecorationAt(0)
                                    rvEvents.removeInterceptTouchEventListener(stickHeader)
                                    rvEvents.addItemDecoration(LineRDecorator(listChampionshipUiModelViewType.type))
                                }
                                is LineRDecorator -> Unit
                            }
                        }


                    }
                }
                // Work that depends on the new sports items runs in the commit callback, after the
                // diff has been applied: hiding the screen progress, showing the row and
                // scrolling.
                lineSettingsAndSportsAdapter.setItems(model.lineFilterUiModel) {
                    pbScreenLayout.gone()
                    pbScreen.stopAnimation()
                    rvSports.visible()
                    model.scrollToSportWithPosition?.let { scrollToSportWithPosition ->

                        rvSports.post {

                            // Runs inside post, so the scroll happens after the next layout pass,
                            // when the committed items are laid out.
                            lineSettingsAndSportsAdapterLayoutManager.scrollToCenterPosition(scrollToSportWithPosition) {

                                // Width supplier for centering: the width of the third attached
                                // child, or 0 when fewer than three children are attached.
                                rvSports.getChildAt(2)?.width ?: 0
                            }

                        }

                    }
                }


                // Main content below the sports row; each state that is not loaded picks its own
                // message, button and progress indicator.
                when (val lineMainContentUiModel = model.lineMainContentUiModel) {
                    // The empty-events block doubles as an error block: its clear-filter button is
                    // relabelled Retry and rebound to the retry-after-error event. The text and
                    // listener are reassigned in each branch because one button serves both roles.
                    LineMainContentUiModel.Error -> {
                        rvOutcomeFilter.gone()
                        rvEvents.gone()
                        eventsLayoutAdapter.setItems(null)

                        flFullScreenError.gone()
                        pbSportLayout.gone()
                        pbSport.stopAnimation()
                        flEmptyEvents.visible()
                        tvEmptyEvents.visible()
                        tvEmptyEvents.text = getTranslatableText(root.context, R.string.common_error_message)
                        btnEmptyEventsClearFilter.visible()
                        btnEmptyEventsClearFilter.text = getTranslatableText(root.context, R.string.common_retry)
                        btnEmptyEventsClearFilter.setOnClickListener {
                            onRetryAfterError()
                        }
                    }
                    // Only the per-sport progress starts; the sports row and the screen progress
                    // are left as they are.
                    LineMainContentUiModel.Loading -> {
                        rvOutcomeFilter.gone()
                        rvEvents.gone()
                        eventsLayoutAdapter.setItems(null)

                        flFullScreenError.gone()
                        flEmptyEvents.gone()

                        pbSportLayout.visible()
                        pbSport.startAnimation()
                    }
                    // Like the other non-loaded states, Empty hides rvEvents and rvOutcomeFilter
                    // and clears the event items; it also hides the clear-filter button.
                    LineMainContentUiModel.Empty -> {
                        rvOutcomeFilter.gone()
                        rvEvents.gone()
                        eventsLayoutAdapter.setItems(null)

                        pbScreenLayout.gone()
                        pbSportLayout.gone()
                        pbSport.stopAnimation()
                        flFullScreenError.gone()
                        flEmptyEvents.visible()
                        tvEmptyEvents.visible()
                        tvEmptyEvents.text = getTranslatableText(root.context, R.string.new_line_empty_list_message)
                        btnEmptyEventsClearFilter.gone()

                    }
                    // The filter left nothing to show, so the same button is labelled and rebound
                    // to reset the filter.
                    LineMainContentUiModel.EmptyContentWithAppliedFilter -> {
                        rvOutcomeFilter.gone()
                        rvEvents.gone()
                        eventsLayoutAdapter.setItems(null)

                        flFullScreenError.gone()
                        pbSportLayout.gone()
                        pbSport.stopAnimation()
                        flEmptyEvents.visible()
                        tvEmptyEvents.visible()
                        tvEmptyEvents.text = getTranslatableText(root.context, R.string.new_line_last_item_empty_sport_item)
                        btnEmptyEventsClearFilter.visible()
                        btnEmptyEventsClearFilter.text = getTranslatableText(root.context, R.string.new_line_last_item_empty_sport_item_button)
                        btnEmptyEventsClearFilter.setOnClickListener {
                            onResetFilterEventClick()
                        }
                    }
                    is LineMainContentUiModel.Loaded -> {
                        // An empty filter list hides the row without clearing its adapter, so the
                        // previous filter items stay in it while hidden.
                        if (lineMainContentUiModel.outcomeFilterItems.isEmpty()) {
                            rvOutcomeFilter.gone()
                        } else {
                            rvOutcomeFilter.visible()
                            outcomeFilterAdapter.setItems(lineMainContentUiModel.outcomeFilterItems)
                        }

                        // The list is revealed, and the progress and empty states hidden, only
                        // after the diff commits, so the previous state stays on screen until the
                        // new items are in place. The scroll to a requested event or championship
                        // runs there too, so its index refers to the committed items.
                        eventsLayoutAdapter.setItems(lineMainContentUiModel.items) {
                            rvEvents.visible()

                            pbSportLayout.gone()
                            pbSport.stopAnimation()
                            flFullScreenError.gone()
                            flEmptyEvents.gone()

                            scrollToItemIfNeed(lineMainContentUiModel)
                        }
                    }
                }
            }

        } else if (model == Model.Loading) {
            // Initial load: everything is hidden and emptied, and only the full-screen progress
            // runs.
            viewBinding.apply {

                rvSports.gone()
                lineSettingsAndSportsAdapter.setItems(null)

                rvOutcomeFilter.gone()
                outcomeFilterAdapter.setItems(null)

                rvEvents.gone()
                eventsLayoutAdapter.setItems(null)

                flFullScreenError.gone()
                flEmptyEvents.gone()

                pbSportLayout.gone()
                pbSport.stopAnimation()
                pbScreenLayout.visible()
                pbScreen.startAnimation()
            }

        }
    }

    /**
     * ScrollToTopOfList scrolls rvEvents here; every other label goes to the matching fragment
     * callback together with its payload.
     */
    override fun handleLabel(label: LabelUi) {
        when (label) {
            LabelUi.OpenSettings -> {
                openLineSettings.invoke()
            }
            LabelUi.ShowEmptyEventsLoadingError -> {
                showEmptyEventsLoadingError.invoke()
            }
            LabelUi.ShowCommonEventsLoadingError -> {
                showCommonEventsLoadingError.invoke()
            }
            LabelUi.ScrollToTopOfList -> {
                viewBinding.rvEvents.scrollToPosition(0)
            }
            LabelUi.NavigateToBlockScreen -> {
                navigateToBlockScreen.invoke()
            }
            LabelUi.NavigateToUpdaterScreen -> {
                navigateToUpdaterScreen.invoke()
            }

            is LabelUi.NavigateToLineEvent -> {
                navigateToLineEvent.invoke(
                    label.mainEventId, label.depEventId
                )
            }
            is LabelUi.ShowAddToCartFailedError -> {
                showAddToCartFailedError.invoke(label.message)
            }
            LabelUi.ShowLimitDialog -> {
                showLimitDialog.invoke()
            }
            is LabelUi.ShowRemoveFromCartSnackBar -> {
                showRemoveFromCartSnackBar.invoke(
                    label.outcomeName, label.outcomeFormattedKf
                )
            }
            is LabelUi.Authorized -> {
                navigateToAuthScreen.invoke(
                    label.cartInputData, label.analyticsData
                )
            }
            LabelUi.ShowLimitFavoritesToast -> {
                showLimitFavoritesToast.invoke()
            }
            is LabelUi.AddToFastBet -> {
                addToFastBet.invoke(label.fastBetTransferData)
            }
            is LabelUi.LineDataWillBeUpdatedUi -> {
                onLineDataWillBeUpdatedUi.invoke(label)
            }
        }
    }

    /**
     * The fragment calls these from its betslip listener methods; each one only dispatches an
     * Event and leaves the reaction to the controller.
     */
    override fun outcomeWasRemove() {
        dispatch(Event.OnOutcomeRemoved)
    }

    override fun updateViewAfterBetslipShowing() {
        dispatch(Event.OnBetslipShow)
    }

    override fun updateViewAfterBetslipGone() {
        dispatch(Event.OnBetslipGone)
    }

    /**
     * The same plain jump to position 0 as the ScrollToTopOfList label.
     */
    override fun scrollListToTop() {
        viewBinding.rvEvents.scrollToPosition(0)
    }

    /**
     * Swipes on list event rows and favourite-button clicks on table event rows both arrive here,
     * since the adapter wires both to this handler.
     */
    private fun onEventSwipe(eventId: EventId) {
        dispatch(Event.OnMainEventSwipe(eventId))
    }

    private fun onMainEventClick(eventId: EventId) {
        dispatch(Event.OnMainEventClick(eventId))
    }

    private fun onDepEventClick(eventId: EventId) {
        dispatch(Event.OnDepEventClick(eventId))
    }

    private fun onOutcomeClick(outcomeId: OutcomeId) {
        dispatch(Event.OnOutcomeClick(outcomeId))
    }

    private fun onOutcomeScrollStateChanged(id: EventId) {
        dispatch(Event.OnOutcomeScrollStateChanged(id))
    }

    /**
     * An event target wins over a championship target: the first let returns Unit, which is
     * non-null, so the elvis branch runs only when scrollToEventWithId is null. Events match by
     * the value of their id on main event items in either mode, and championships match by id on
     * header items in either mode. When nothing matches, indexOfFirst gives -1, which is passed to
     * scrollToPosition unchanged.
     */
    private fun scrollToItemIfNeed(contentState: LineMainContentUiModel.Loaded) {
        contentState.scrollToEventWithId?.let {
            val index = contentState.items.indexOfFirst { item ->
                when (item) {
                    is BetslipEmptySpaceUiModel -> {
                        false
                    }
                    is LineItemsUiModel.LoadingUiModel -> {
                        false
                    }
                    is ListTypeChampionshipUiModel -> {
                        false
                    }
                    is TableTypeChampionshipUiModel -> {
                        false
                    }
                    is LineItemsUiModel.UiModelType.TableType.DependEventUiModel -> {
                        false
                    }
                    is LineItemsUiModel.UiModelType.ListType.DependEventUiModel -> {
                        false
                    }
                    is LineItemsUiModel.UiModelType.ListType.EventUiModel -> {
                        item.id.value == it
                    }
                    is LineItemsUiModel.UiModelType.TableType.EventUiModel -> {
                        item.id.value == it
                    }
                    else -> false
                }
            }
            eventsLayoutManager.scrollToPosition(index)
        } ?: contentState.scrollToChampionshipWithId?.let {
            val index = contentState.items.indexOfFirst { item ->
                when (item) {
                    is BetslipEmptySpaceUiModel -> {
                        false
                    }
                    is LineItemsUiModel.LoadingUiModel -> {
                        false
                    }
                    is ListTypeChampionshipUiModel -> {
                        item.id == it
                    }
                    is TableTypeChampionshipUiModel -> {
                        item.id == it
                    }
                    is LineItemsUiModel.UiModelType.TableType.DependEventUiModel -> {
                        false
                    }
                    is LineItemsUiModel.UiModelType.ListType.DependEventUiModel -> {
                        false
                    }
                    is LineItemsUiModel.UiModelType.ListType.EventUiModel -> {
                        false
                    }
                    is LineItemsUiModel.UiModelType.TableType.EventUiModel -> {
                        false
                    }
                    else -> false
                }
            }
            eventsLayoutManager.scrollToPosition(index)
        }
    }

    /**
     * Built on first use in table mode. Every callback reads eventsLayoutAdapter.items at call
     * time, and each parent lookup is a linear scan of that list.
     */
    private val stickHeader by lazy {
        StickyHeaderDelegateDecorationVersion2(
            getParentItem = { pos ->
                eventsLayoutAdapter.items.getOrNull(pos)
            },
            // Position of the championship header the item belongs to, or -1
            getParentPositionForCurrentPosition = { pos ->
                when (val item = eventsLayoutAdapter.items.getOrNull(pos)) {
                    is TableTypeChampionshipUiModel -> {
                        // A header is its own parent.
                        pos
                    }
                    is LineItemsUiModel.UiModelType.TableType.EventUiModel -> {
                        // Example: for items [header A, event of A, event of A, header B, event of
                        // B], position 4 gives 3, the index of header B.
                        eventsLayoutAdapter.items.indexOfFirst {
                            it is TableTypeChampionshipUiModel && item.id.championshipId == it.id
                        }
                    }
                    is LineItemsUiModel.LoadingUiModel -> {
                        eventsLayoutAdapter.items.indexOfFirst {
                            it is TableTypeChampionshipUiModel && item.championshipId == it.id
                        }
                    }
                    is LineItemsUiModel.UiModelType.TableType.DependEventUiModel -> {
                        // Dependent events match through mainChampId against the value of the
                        // header's id, not the id object itself.
                        eventsLayoutAdapter.items.indexOfFirst {
                            it is TableTypeChampionshipUiModel && item.mainChampId == it.id.value
                        }
                    }
                    else -> null
                } ?: -1
            },
            onCreateViewHolder = { itemProvider ->
                val inflater = LayoutInflater.from(viewBinding.rvEvents.context)
                val binding = createViewBinding().invoke(
                    inflater,
                    viewBinding.rvEvents
                )
                binding.root.setDecoratorClickListener {
                    // The item is fetched through itemProvider at click time, so a tap reports the
                    // championship the header shows at that moment; other item kinds are ignored.
                    val item = itemProvider()
                    if (item is TableTypeChampionshipUiModel) {
                        onChampionshipClick(item.id)
                    }
                }
                object : RecyclerView.ViewHolder(binding.root) {}
            },
            onBindViewHolder = { holder, header ->
                if (header is TableTypeChampionshipUiModel) {
                    // Uses the same binding and onBind as the table championship row, so the
                    // sticky header is drawn like that row; other header kinds are not bound.
                    onBind(NewTableTypeChampionshipHeaderItemBinding.bind(holder.itemView), header, champThemeManager)

                }
            }
        )
    }
    /**
     * Must stay after all property declarations: Kotlin runs property initializers and init blocks
     * in textual order, and this block uses the adapters, layout managers and pools declared
     * above.
     */
    init {
        with(viewBinding) {
            with(rvSports) {
                // Pool caps for rvSports: one settings view and eight sport views.
                rvSportsViewPool.setMaxRecycledViews(lineFilterViewType.type, 1)
                rvSportsViewPool.setMaxRecycledViews(lineSportsFilterItemViewType.type, 8)
                layoutManager = lineSettingsAndSportsAdapterLayoutManager
                adapter = lineSettingsAndSportsAdapter
                addItemDecoration(lineSettingsAndSportItemDecorator)
                // Item animations are off here and on rvEvents, so diffs apply without change
                // animations.
                itemAnimator = null
                setRecycledViewPool(rvSportsViewPool)
                // Fixed size tells RecyclerView that content changes do not alter its own size.
                // PREVENT_WHEN_EMPTY delays restoring the saved scroll state until the adapter has
                // items.
                setHasFixedSize(true)
                setItemViewCacheSize(5)
                adapter?.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            }
            with(rvEvents) {
                // Caps for rvEvents' view types from the adapter file; table and list types are
                // both capped because the one RecyclerView shows either mode.
                eventsViewPool.setMaxRecycledViews(tableChampionshipUiModelViewType.type, 25)
                eventsViewPool.setMaxRecycledViews(loadingUiModelViewType.type, 7)
                eventsViewPool.setMaxRecycledViews(tableEventUiModelViewType.type, 30)
                eventsViewPool.setMaxRecycledViews(tableDependEventUiModelViewType.type, 30)
                eventsViewPool.setMaxRecycledViews(betslipEmptySpaceViewType.type, 1)

                eventsViewPool.setMaxRecycledViews(listChampionshipUiModelViewType.type, 25)
                eventsViewPool.setMaxRecycledViews(listEventUiModelViewType.type, 30)
                eventsViewPool.setMaxRecycledViews(listDependEventUiModelViewType.type, 30)

                // The events layout manager set here is the one scrollToItemIfNeed scrolls.
                layoutManager = eventsLayoutManager
                adapter = eventsLayoutAdapter
                itemAnimator = null
                setRecycledViewPool(eventsViewPool)
                setHasFixedSize(true)
                setItemViewCacheSize(8)
                adapter?.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            }
            with(betsViewPool) {
                // Outcome view caps in the shared bets pool: the 1v1 types keep up to 8 views, 1v2
                // up to 10 and 1v3 up to 15, the same for table and list.
                setMaxRecycledViews(tableOutcomeUiModel1v1ViewType.type, 8)
                setMaxRecycledViews(
                    listOutcomeUiModel1v1ViewType.type,
                    8
                )
                setMaxRecycledViews(
                    tableOutcomeUiModel1v2ViewType.type,
                    10
                )
                setMaxRecycledViews(
                    listOutcomeUiModel1v2ViewType.type,
                    10
                )
                setMaxRecycledViews(
                    tableOutcomeUiModel1v3ViewType.type,
                    15
                )
                setMaxRecycledViews(
                    listOutcomeUiModel1v3ViewType.type,
                    15
                )
            }
            with(rvOutcomeFilter) {
                // The outcome filter keeps RecyclerView's default pool and item animator.
                adapter = outcomeFilterAdapter
                layoutManager = outcomeFilterLayoutManager
                addItemDecoration(FilterUiModelDecorator())
                setHasFixedSize(true)
                adapter?.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            }

        }
    }
}
