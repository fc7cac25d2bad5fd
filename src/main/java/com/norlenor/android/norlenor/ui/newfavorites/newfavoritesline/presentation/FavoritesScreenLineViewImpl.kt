/*
 * Renders the favorites line screen as an MVIKotlin view. render shows one of four states
 * (loading, error, empty or loaded) by hiding the other three in the fragment binding, and
 * handleLabelUi routes each label to a callback from the constructor. init wires two RecyclerViews
 * once: a horizontal outcome-filter strip and the vertical events list from
 * createFavoritesScreenLineUiModelAdapter. Row clicks, swipes and scroll changes return through
 * adapter callbacks and leave as Event values via dispatch. Each loaded render also picks the
 * events list decoration: a sticky championship header in table mode, LineRDecorator in list mode.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.StickyHeaderDelegateDecorationVersion2
import com.norlenor.android.norlenor.base.adapters.setDecoratorClickListener
import com.norlenor.android.norlenor.databinding.FragmentNewFavoritesLineBinding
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
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.FavoritesScreenLineUiModelViewTypes.betslipEmptySpaceViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.FavoritesScreenLineUiModelViewTypes.listLineChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.FavoritesScreenLineUiModelViewTypes.listLineDepEventUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.FavoritesScreenLineUiModelViewTypes.listLineEventUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.FavoritesScreenLineUiModelViewTypes.tableLineChampionshipUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.FavoritesScreenLineUiModelViewTypes.tableLineDepEventUiModelViewType
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.FavoritesScreenLineUiModelViewTypes.tableLineEventUiModelViewType
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.createViewBinding
import com.norlenor.android.norlenor.ui.tmppresentation.championships.table.onBind
import com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter.createOutcomeFilterUiModelAdapter
import com.norlenor.android.norlenor.ui.tmppresentation.res.OutcomeFilterStringResIdToStringResIntMapperImpl
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView.Event
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView.LabelUi
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.view.FavoritesScreenLineView.Model
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.TableType
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Each lambda is the sink for one LabelUi case, so the view does no navigation itself;
 * champThemeManager reaches the row delegates and the sticky header binding.
 */
internal class FavoritesScreenLineViewImpl(
    private val showLimitFavoritesToast: () -> Unit,
    private val navigateToBlockScreen: () -> Unit,
    private val navigateToUpdaterScreen: () -> Unit,
    private val navigateToLineEvent: (mainEventId: EventId, depEventId: EventId?) -> Unit,
    private val navigateToAuthScreen: (mainEventId: CartInputData, analyticsData: Line2BetClickAnalyticsData?) -> Unit,
    private val showAddToCartFailedError: (message: String?) -> Unit,
    private val showLimitDialog: () -> Unit,
    private val showRemoveFromCartSnackBar: (outcomeName: String, outcomeFormattedKf: String) -> Unit,
    private val addToFastBet: (fastBetTransferData: FastBetTransferData) -> Unit,
    private val onLineDataWillBeUpdatedUi: (newActualSport: LineSports, newActualDependEvents: Map<EventId, Events>) -> Unit,
    private val viewBinding: FragmentNewFavoritesLineBinding,
    private val navigateToLineEventsListScreen: (championshipId: ChampionshipId) -> Unit,
    private val champThemeManager: ChampThemeManager = ChampThemeManager.Base(),
) : FavoritesScreenLineView, BaseMviView<Model, Event>() {

    /**
     * One pool serves the nested outcome lists of every event and dependent-event row in both
     * modes, because this instance goes to all four event delegates; its caps come from
     * setupOutcomesViewPool.
     */
    private val outcomesViewPool = RecycledViewPool()

    /**
     * Resolved through the binding on every access; used only for translated texts in the error
     * and empty states.
     */
    private val context: Context get() = viewBinding.getContext()


    private val outcomeFilterLayoutManager: RecyclerView.LayoutManager = CenterLayoutManager(
        viewBinding.root.context,
        RecyclerView.HORIZONTAL
    )
    private val outcomeFilterAdapter =
        createOutcomeFilterUiModelAdapter(this::onOutcomeFilterItemClick, OutcomeFilterStringResIdToStringResIntMapperImpl())

    private val eventsLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
        viewBinding.root.context,
        RecyclerView.VERTICAL,
        false
    )
    /**
     * Every row callback is a reference to a dispatcher below. onAddLineToFavourite maps to
     * onEventSwipe, so the table favourite button and the list swipe both send
     * Event.OnMainEventSwipe.
     */
    private val eventsLayoutAdapter = createFavoritesScreenLineUiModelAdapter(
        viewBinding.rvEvents,
        viewPool = outcomesViewPool,
        onMainLineEventClick = this::onMainEventClick,
        onDepEventClick = this::onDepEventClick,
        onLineOutcomeClick = this::onOutcomeClick,
        onAddLineToFavourite = this::onEventSwipe,
        onLineOutcomeScrollStateChanged = this::onOutcomeScrollStateChanged,
        onOpenCloseDependEventsClick = this::onOpenCloseDependEventsClick,
        onLineChampClick = this::onChampionshipClick,
        champThemeManager = champThemeManager
    )

    /**
     * Must stay below the adapter, layout manager and pool properties, because Kotlin runs
     * initializers and init blocks in declaration order. The outcome pool caps can be set after
     * the adapter was built, since the adapter was handed this same pool instance.
     */
    init {
        setupOutcomesFilterRv()
        setupMainListRv()
        setupOutcomesViewPool()
    }

    /**
     * Each branch hides the other three states before showing its own, so only that state's views
     * stay visible. Empty, Error and Loading are matched with ==, and Loaded by type since it
     * carries data; any other model leaves the screen unchanged.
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
     * Each case calls one constructor callback with the label's fields in order; for example,
     * Authorized passes its cart input and nullable analytics data to navigateToAuthScreen.
     */
    override fun handleLabelUi(label: LabelUi) {
        when (label) {
            LabelUi.NavigateToBlockScreen -> navigateToBlockScreen()
            LabelUi.NavigateToUpdaterScreen -> navigateToUpdaterScreen()
            LabelUi.ShowLimitFavoritesToast -> showLimitFavoritesToast()
            LabelUi.ShowLimitDialog -> showLimitDialog()
            is LabelUi.Authorized -> navigateToAuthScreen(
                label.cartInputData, label.analyticsData
            )
            is LabelUi.NavigateToLineEvent -> navigateToLineEvent(
                label.mainEventId, label.depEventId
            )
            is LabelUi.AddToFastBet -> addToFastBet(
                label.fastBetTransferData
            )
            is LabelUi.LineDataWillBeUpdatedUi -> onLineDataWillBeUpdatedUi(
                label.sports, label.dependEvents
            )
            is LabelUi.ShowAddToCartFailedError -> showAddToCartFailedError(
                label.message
            )
            is LabelUi.ShowRemoveFromCartSnackBar -> showRemoveFromCartSnackBar(
                label.outcomeName, label.outcomeFormattedKf
            )

            is LabelUi.NavigateToLineEventsListScreen -> navigateToLineEventsListScreen(label.championshipId)
        }
    }

    /**
     * Created on first use and then kept, so one instance is added, removed and re-added as the
     * mode toggles, and removeInterceptTouchEventListener gets the same listener that was added.
     * Its lambdas read eventsLayoutAdapter.items when called, so they see the adapter's current
     * list.
     */
    private val stickHeader: StickyHeaderDelegateDecorationVersion2 by lazy {
        // The parent of a position is its championship header. A header maps to itself, a table
        // event to the first header whose id equals its id.championshipId, and a depend event to
        // the first header whose id.value equals its mainChampId. For items [champ A, event a1,
        // event a2, champ B, event b1], position 2 gives 0 and position 4 gives 3. Other item
        // types and out-of-range positions give RecyclerView.NO_POSITION; an unmatched lookup
        // returns indexOfFirst's -1, the same value.
        StickyHeaderDelegateDecorationVersion2(
            getParentItem = { position -> eventsLayoutAdapter.items.getOrNull(position) },
            getParentPositionForCurrentPosition = { position ->
                when (val item = eventsLayoutAdapter.items.getOrNull(position)) {
                    is TableTypeChampionshipUiModel -> position
                    is TableType.EventUiModel -> eventsLayoutAdapter.items.indexOfFirst {
                        // Scans from index 0 on each call, so repeated championship ids resolve to
                        // the first header.
                        it is TableTypeChampionshipUiModel && (item.id.championshipId == it.id)
                    }

                    is TableType.DependEventUiModel -> eventsLayoutAdapter.items.indexOfFirst {
                        // A depend event with a null mainChampId matches nothing and yields -1.
                        it is TableTypeChampionshipUiModel && item.mainChampId != null && (item.mainChampId == it.id.value)
                    }

                    else -> null
                } ?: RecyclerView.NO_POSITION
            },
            onCreateViewHolder = { itemProvider ->
                val layoutInflater = LayoutInflater.from(viewBinding.rvEvents.context)
                val binding = createViewBinding()(layoutInflater, viewBinding.rvEvents)

                val view = binding.root.apply {
                    // itemProvider is called at click time, so the click targets whatever
                    // championship the header shows then; items that are not
                    // TableTypeChampionshipUiModel are ignored.
                    setDecoratorClickListener { itemProvider().let { if (it is TableTypeChampionshipUiModel) this@FavoritesScreenLineViewImpl.onChampionshipClick(it.id) } }
                }

                object : RecyclerView.ViewHolder(view) {}

            },

            onBindViewHolder = { holder, item ->
                if (item is TableTypeChampionshipUiModel) {
                    // The binding is recreated from itemView on each bind, since the anonymous
                    // holder stores none.
                    val viewBinding = NewTableTypeChampionshipHeaderItemBinding.bind(holder.itemView)
                    onBind(viewBinding, item, champThemeManager)
                }
            },
        )
    }

    /**
     * Treats index 0 as the only decoration of the events list and swaps it by mode: table
     * replaces LineRDecorator with the sticky header plus its touch interceptor, and list does the
     * reverse. When index 0 already holds the needed kind nothing is added, so repeated Loaded
     * renders do not stack decorations.
     */
    private fun showLoadedState(model: Model.Loaded) {
        if (model.eventsDisplayingType == EventsDisplayingTypeUiModel.Table) {
            viewBinding.root.setBackgroundResource(R.color.champsBackground)
            if (viewBinding.rvEvents.itemDecorationCount == 0) {
                viewBinding.rvEvents.addItemDecoration(stickHeader)
                // перехват событий тача для стики-хедера
                viewBinding.rvEvents.addInterceptTouchEventListener(stickHeader)
            } else {
                // Any other decoration at index 0 is left alone, including the sticky header from
                // an earlier table render.
                val oldDecor = viewBinding.rvEvents.getItemDecorationAt(0)
                if (oldDecor is LineRDecorator) {
                    viewBinding.rvEvents.removeItemDecorationAt(0)
                    viewBinding.rvEvents.addItemDecoration(stickHeader)
                    viewBinding.rvEvents.addInterceptTouchEventListener(stickHeader)
                }
            }
        } else if (model.eventsDisplayingType == EventsDisplayingTypeUiModel.List) {
            viewBinding.root.setBackgroundResource(R.color.app_theme_background_color)

            // The interceptor is removed only together with the sticky header, so list mode keeps
            // no header touch handling. LineRDecorator gets the list championship view type and
            // null.
            if (viewBinding.rvEvents.itemDecorationCount == 0) {
                viewBinding.rvEvents.addItemDecoration(
                    LineRDecorator(listLineChampionshipUiModelViewType.type, null)
                )
            } else {
                val oldDecor = viewBinding.rvEvents.getItemDecorationAt(0)
                if (oldDecor is StickyHeaderDelegateDecorationVersion2) {
                    viewBinding.rvEvents.removeItemDecorationAt(0)
                    // вместе с декоратором убираем и перехватчик тача стики-хедера
                    viewBinding.rvEvents.removeInterceptTouchEventListener(stickHeader)

                    viewBinding.rvEvents.addItemDecoration(
                        LineRDecorator(listLineChampionshipUiModelViewType.type, null)
                    )
                }
            }
        }

        // Setting eventsLayoutAdapter.items hands the list to the adapter's async differ, which
        // diffs it against the previous list with the delegate diff callback and applies the
        // updates when done.
        viewBinding.rvOutcomeFilter.visibility = View.VISIBLE
        outcomeFilterAdapter.items = model.outcomeFilterItems
        viewBinding.rvEvents.visibility = View.VISIBLE
        eventsLayoutAdapter.items = model.items
    }

    /**
     * The animation started here is stopped in hideLoadingState, which every non-loading render
     * calls.
     */
    private fun showLoadingState() {
        viewBinding.pbScreenLayout.visibility = View.VISIBLE
        viewBinding.pbScreen.startAnimation()
    }

    /**
     * Texts are translated on each show, and setOnClickListener replaces any earlier listener.
     * Retry only dispatches an event, so the screen changes when the next model is rendered.
     */
    private fun showErrorState() {
        viewBinding.flFullScreenError.visibility = View.VISIBLE
        viewBinding.tvFullScreenError.text = context.getTranslatableText(R.string.common_error_message)
        viewBinding.btnFullScreenError.text = context.getTranslatableText(R.string.common_retry)
        viewBinding.btnFullScreenError.setOnClickListener { onRetryAfterErrorClick() }
    }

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
     * Clears the filter items but keeps the events list, so the next Loaded model is diffed
     * against the last shown events.
     */
    private fun hideLoadedState() {
        viewBinding.rvOutcomeFilter.visibility = View.GONE
        outcomeFilterAdapter.items = null
        viewBinding.rvEvents.visibility = View.GONE
    }

    private fun setupOutcomesFilterRv() {
        viewBinding.rvOutcomeFilter.adapter = outcomeFilterAdapter
        viewBinding.rvOutcomeFilter.layoutManager = outcomeFilterLayoutManager
        viewBinding.rvOutcomeFilter.addItemDecoration(FilterUiModelDecorator())
        // Fixed size tells RecyclerView that adapter changes do not alter the strip's own size,
        // sparing it a full relayout.
        viewBinding.rvOutcomeFilter.setHasFixedSize(true)

        // PREVENT_WHEN_EMPTY defers restoring saved scroll state until items arrive, which happens
        // only with a Loaded model.
        viewBinding.rvOutcomeFilter.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * The events list gets its own pool instead of RecyclerView's default of five views per type.
     * It keeps up to 12 championship headers and 30 event or depend-event rows in each mode, and
     * one betslip empty-space row.
     */
    private fun setupMainListRv() {
        val eventPoolForTable = RecycledViewPool()
        eventPoolForTable.setMaxRecycledViews(tableLineChampionshipUiModelViewType.type, 12)
        eventPoolForTable.setMaxRecycledViews(tableLineEventUiModelViewType.type, 30)
        eventPoolForTable.setMaxRecycledViews(tableLineDepEventUiModelViewType.type, 30)

        eventPoolForTable.setMaxRecycledViews(listLineChampionshipUiModelViewType.type, 12)
        eventPoolForTable.setMaxRecycledViews(listLineEventUiModelViewType.type, 30)
        eventPoolForTable.setMaxRecycledViews(listLineDepEventUiModelViewType.type, 30)

        eventPoolForTable.setMaxRecycledViews(betslipEmptySpaceViewType.type, 1)


        viewBinding.rvEvents.layoutManager = eventsLayoutManager
        viewBinding.rvEvents.adapter = eventsLayoutAdapter
        // No item animator, so updates from the differ apply without change animations.
        viewBinding.rvEvents.itemAnimator = null
        // Pool keys are the ints from FavoritesScreenLineUiModelViewTypes, so the caps apply only
        // while the adapter reports those same view types.
        viewBinding.rvEvents.setRecycledViewPool(eventPoolForTable)
        viewBinding.rvEvents.setHasFixedSize(true)


        // As with the filter strip, scroll position is restored only once a non-empty list reaches
        // the adapter.
        viewBinding.rvEvents.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Caps for nested outcome rows, equal for the table and list variant of each kind: 8 for 1v1,
     * 10 for 1v2, 15 for 1v3.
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
     * Each handler below wraps its argument in one Event and sends it with BaseMviView.dispatch to
     * the view's event observers; none changes views directly. A null TemplateId is sent as is.
     */
    private fun onOutcomeFilterItemClick(outcomeGroupId: TemplateId?){
        dispatch(Event.OnOutcomeFilterItemClick(outcomeGroupId))
    }

    private fun onRetryAfterErrorClick(){
        dispatch(Event.OnRetryAfterErrorClick)
    }

    private fun onChampionshipClick(championshipId: ChampionshipId){
        dispatch(Event.OnChampionshipClick(championshipId))
    }

    private fun onMainEventClick(eventId: EventId){
        dispatch(Event.OnMainEventClick(eventId))
    }

    /**
     * Called for both the table favourite button and the list swipe.
     */
    private fun onEventSwipe(eventId: EventId){
        dispatch(Event.OnMainEventSwipe(eventId))
    }

    private fun onDepEventClick(eventId: EventId){
        dispatch(Event.OnDepEventClick(eventId))
    }

    private fun onOpenCloseDependEventsClick(eventId: EventId){
        dispatch(Event.OnOpenCloseDependEventsClick(eventId))
    }

    private fun onOutcomeClick(outcomeId: OutcomeId){
        dispatch(Event.OnOutcomeClick(outcomeId))
    }

    private fun onOutcomeScrollStateChanged(id: EventId){
        dispatch(Event.OnOutcomeScrollStateChanged(id))
    }
}
