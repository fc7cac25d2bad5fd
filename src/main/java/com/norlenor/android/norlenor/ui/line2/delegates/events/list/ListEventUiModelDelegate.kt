/*
 * Builds the list-adapter delegate for one event row: team names and flags, start time, star,
 * counters, live and single icons, a colored stripe, a dependent-events toggle and a nested
 * horizontal list of outcomes. Listeners and the nested outcome adapter are created once per view
 * holder, and they read the holder's current item when they fire. A full bind sends every field
 * through onBind, while a non-empty payload list sends only the changed fields through
 * onBindWithPayloads. Both paths share the setup extension functions below, which set visibility
 * explicitly because a recycled row still shows the previous item's state.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.events.list

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.databinding.ItemLineEventBinding
import com.norlenor.android.norlenor.extention.swipe.SwipeToDismissListener
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.recyclerDecorators.ExtBetRDecorator
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.line2.delegates.events.createFormatTime
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.DependEventsButtonState
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import java.util.Locale

/**
 * Returns a delegate that only takes LineItemsUiModel.UiModelType.ListType.EventUiModel items out
 * of a mixed List<Any>. Every callback receives an EventId or OutcomeId rather than an adapter
 * position, so callers look up data by id.
 */
@Suppress("LongParameterList")
fun createListEventUiModelDelegate(
    recyclerView: RecyclerView,
    viewPool: RecyclerView.RecycledViewPool,
    onEventClick: (eventId: EventId) -> Unit,
    onEventSwipe: (eventId: EventId) -> Unit,
    onOpenCloseDependEventsClick: (eventId: EventId) -> Unit,
    onOutcomeClick: (outcomeId: OutcomeId) -> Unit,
    onOutcomeScrollStateChanged: (eventId: EventId) -> Unit,
    champThemeManager: ChampThemeManager,
): AdapterDelegate<List<Any>> {
    // The trailing block runs once per created view holder, not on every bind, so the adapter,
    // decoration and listeners set up here stay with the holder across all the items it later
    // shows.
    return adapterDelegateViewBinding<LineItemsUiModel.UiModelType.ListType.EventUiModel, Any, ItemLineEventBinding>(
        { layoutInflater, viewGroup -> ItemLineEventBinding.inflate(layoutInflater, viewGroup, false) }
    ) {
        // Each row owns its own outcome adapter, and the bind helpers receive it as a parameter
        // instead of reading it back from rvExt.
        val adapter: AsyncListDifferDelegationAdapter<Any> = createOutcomeUiModelAdapter(
            onOutcomeClick = onOutcomeClick
        )

        binding.rvExt.setAdapter(adapter)
        // The pool passed in can be shared between rows, so outcome views scrolled off one nested
        // list can be reused in another.
        binding.rvExt.setRecycledViewPool(viewPool)
        binding.rvExt.setHasFixedSize(true)
        binding.rvExt.setItemAnimator(null)
        binding.rvExt.addItemDecoration(ExtBetRDecorator())

        binding.rvExt.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the switch to dragging is reported; settling and idle are ignored, so one
                // user drag gives one callback and programmatic scrolls such as scrollToPosition
                // give none.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // item is read when the event fires, so the id is that of the event currently
                    // bound to this holder, not the one bound when the listener was attached.
                    onOutcomeScrollStateChanged(item.id)
                }
            }
        })
        binding.tvDepEvents.setOnClickListener {
            // adapterPosition is NO_POSITION while the holder is being removed or not yet laid
            // out, and taps in that window are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onOpenCloseDependEventsClick(item.id)
            }
        }

        // The touch listener tells swipes from taps: a completed swipe calls onEventSwipe, and a
        // tap calls onEventClick behind the same position check as the toggle above, which the
        // swipe callback does not have.
        binding.root.setOnTouchListener(
            SwipeToDismissListener(
                recyclerView,
                binding.swipeLayout,
                { onEventSwipe(item.id) },
                { if (adapterPosition != RecyclerView.NO_POSITION) { onEventClick(item.id) } }
            )
        )
        // Payloads are empty on a first bind, on a rebind of a recycled holder and whenever the
        // diff gives no payload, so the else branch must fill in every view.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(payloads, binding, adapter, champThemeManager)
            } else {
                onBind(item, binding, adapter, champThemeManager)
            }
        }

        // Clearing the nested list on recycle frees its outcome items; the next onBind hands the
        // same adapter a fresh list.
        onViewRecycled {
            (binding.rvExt.adapter as? AsyncListDifferDelegationAdapter<Any>)?.setItems(null)
        }
    }
}

/**
 * Runs every setup helper for the item; the sportId for the stripe color comes from
 * item.id.championshipId.sportId. The outcome list is always set with isNeedScrollToFirstItem
 * false, so only a ChangeOutcomeItems payload can scroll the nested list back to the start.
 */
@Suppress("LongParameterList")
private fun onBind(
    item: LineItemsUiModel.UiModelType.ListType.EventUiModel,
    binding: ItemLineEventBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
    champThemeManager: ChampThemeManager,
) {
    binding.setupHomeTeamName(item.homeTeamName)
    binding.setupHomeTeamFlag(item.homeTeamFlag)
    binding.setupAwayTeamName(item.awayTeamName)
    binding.setupAwayTeamFlag(item.awayTeamFlag)
    binding.setupStartedTime(item.startedTime)
    binding.setupStar(item.isStarChecked)
    binding.setupExtCount(item.extCount)
    binding.setupComment(item.comment)
    binding.setupLiveIcon(item.isShowLiveIcon)
    binding.setupBetNumber(item.betNumber)
    binding.setupOdinarsIcon(item.isShowOdinarsIcon)
    binding.setupDelimiter(item.isShowDelimiter)
    binding.setupDependButtonState(item.dependEventsButtonState)

    binding.setupViewColor(
        champColorTheme = item.colorTheme,
        sportId = item.id.championshipId.sportId.value.toLong(),
        champThemeManager = champThemeManager
    )
    binding.setupListOutcomeBlockData(
        outcomes = item.outcomeUiModel,
        isNeedScrollToFirstItem = false,
        adapter = adapter
    )
}

/**
 * Each element of payloads is expected to be a List; a non-list element returns from the whole
 * method, so later elements in the same call are not applied. Inside a list, entries that are not
 * ListEventUiModelPayload are skipped. Changes are applied in order, so with
 * [[HomeTeamNameChanged("A")], [HomeTeamNameChanged("B")]] the row ends up showing "B".
 */
private fun onBindWithPayloads(
    payloads: List<Any>,
    binding: ItemLineEventBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
    champThemeManager: ChampThemeManager,
) {
    payloads.forEach {
        val actualPayload = (it as? List<*>) ?: return
        actualPayload.forEach { payload ->
            if (payload is ListEventUiModelPayload) {
                when (payload) {
                    is ListEventUiModelPayload.ChangeOutcomeItems -> {
                        binding.setupListOutcomeBlockData(
                            outcomes = payload.items,
                            isNeedScrollToFirstItem = payload.isNeedScrollToFirstItem,
                            adapter = adapter,
                        )
                    }
                    is ListEventUiModelPayload.HomeTeamNameChanged -> {
                        binding.setupHomeTeamName(payload.newName)
                    }
                    is ListEventUiModelPayload.AwayTeamNameChanged -> {
                        binding.setupAwayTeamName(payload.newName)
                    }
                    is ListEventUiModelPayload.HomeTeamFlagChanged -> {
                        binding.setupHomeTeamFlag(payload.newFlag)
                    }
                    is ListEventUiModelPayload.AwayTeamFlagChanged -> {
                        binding.setupAwayTeamFlag(payload.newFlag)
                    }
                    is ListEventUiModelPayload.StartedTimeChange -> {
                        binding.setupStartedTime(payload.newStartedTime)
                    }
                    is ListEventUiModelPayload.StartStateChange -> {
                        binding.setupStar(payload.newStarState)
                    }
                    is ListEventUiModelPayload.ExtCountChange -> {
                        binding.setupExtCount(payload.newExtCount)
                    }
                    is ListEventUiModelPayload.CommentChange -> {
                        binding.setupComment(payload.newComment)
                    }
                    is ListEventUiModelPayload.IsShowLiveIconChange -> {
                        binding.setupLiveIcon(payload.newIsShowLiveIcon)
                    }
                    is ListEventUiModelPayload.BetNumberChange -> {
                        binding.setupBetNumber(payload.newBetNumberChange)
                    }
                    is ListEventUiModelPayload.IsShowOdinarsIconChange -> {
                        binding.setupOdinarsIcon(payload.newIsShowOdinarsIcon)
                    }
                    is ListEventUiModelPayload.IsShowDelimiterChange -> {
                        binding.setupDelimiter(payload.newIsShowDelimiter)
                    }
                    is ListEventUiModelPayload.DependEventsButtonStateChange -> {
                        binding.setupDependButtonState(payload.newDependEventsButtonState)
                    }
                    is ListEventUiModelPayload.ColorThemeChanged -> {
                        // The payload path has no item to read, so the color change brings its own
                        // sportId.
                        binding.setupViewColor(
                            champColorTheme = payload.newColorTheme,
                            sportId = payload.sportId,
                            champThemeManager = champThemeManager
                        )
                    }
                }
            }
        }
    }
}

/**
 * GONE only hides the toggle and leaves its text and icon as they were; OPEN and CLOSE set both
 * every time.
 */
private fun ItemLineEventBinding.setupDependButtonState(dependEventsButtonState: DependEventsButtonState) {
    when (dependEventsButtonState) {
        DependEventsButtonState.OPEN -> {
            setupOpenDependButtonState()
        }
        DependEventsButtonState.CLOSE -> {
            setupCloseDependButtonState()
        }
        DependEventsButtonState.GONE -> {
            tvDepEvents.isVisible = false
        }
    }
}

/**
 * The closed state shows the same label as the open state, with the expand-more arrow as its end
 * drawable.
 */
private fun ItemLineEventBinding.setupCloseDependButtonState() {
    tvDepEvents.isVisible = true
    tvDepEvents.setTranslatableText(R.string.common_statistic)
    tvDepEvents.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_blue, 0)
}

/**
 * The open state swaps in the expand-less arrow; everything else matches the closed state.
 */
private fun ItemLineEventBinding.setupOpenDependButtonState() {
    tvDepEvents.isVisible = true
    tvDepEvents.setTranslatableText(R.string.common_statistic)
    tvDepEvents.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_blue, 0)
}

private fun ItemLineEventBinding.setupDelimiter(isShowDelimiter: Boolean) {
    delimiterView.isVisible = isShowDelimiter
}

private fun ItemLineEventBinding.setupOdinarsIcon(isShowOdinarsIcon: Boolean) {
    ivIsSingle.isVisible = isShowOdinarsIcon
}

/**
 * Null, zero or negative numbers hide the badge; for example 3 is shown as "#3".
 */
private fun ItemLineEventBinding.setupBetNumber(betNumber: Int?) {
    if (betNumber != null && betNumber > 0) {
        tvAccNum.text = "#$betNumber"
        tvAccNum.isVisible = true
    } else {
        tvAccNum.isVisible = false
    }
}

private fun ItemLineEventBinding.setupLiveIcon(isShowLiveIcon: Boolean) {
    ivLive.isVisible = isShowLiveIcon
}

/**
 * An empty comment hides tvDopScore; otherwise the text is set and the view shown.
 */
private fun ItemLineEventBinding.setupComment(comment: String) {
    if (comment.isNotEmpty()) {
        tvDopScore.text = comment
        tvDopScore.isVisible = true
    } else {
        tvDopScore.isVisible = false
    }
}

/**
 * Maps each of the four color-theme variants to the matching ChampThemeType and asks that theme
 * for a color for the given sport.
 */
private fun ItemLineEventBinding.setupViewColor(
    champColorTheme: ChampColorThemeUIModel,
    sportId: Long,
    champThemeManager: ChampThemeManager,
) {
    val eventTheme = when (champColorTheme) {
        ChampColorThemeUIModel.Dark.Colored -> champThemeManager.getEventTheme(
            ChampThemeType.ColoredDark
        )
        ChampColorThemeUIModel.Dark.Default -> champThemeManager.getEventTheme(
            ChampThemeType.DefaultDark
        )
        ChampColorThemeUIModel.Light.Colored -> champThemeManager.getEventTheme(
            ChampThemeType.ColoredLight
        )
        ChampColorThemeUIModel.Light.Default -> champThemeManager.getEventTheme(
            ChampThemeType.DefaultLight
        )
    }

    // If the theme returns no color, the stripe keeps whatever background it already had, which on
    // a recycled row is the previous item's color.
    eventTheme.getBackgroundColor(viewColor.context, sportId)?.let {
        viewColor.setBackgroundColor(it)
    }
}

/**
 * The count text and its icon are shown or hidden together; 0 hides both, and 5 shows "5".
 */
private fun ItemLineEventBinding.setupExtCount(extCount: Int) {
    if (extCount > 0) {
        tvRate.text = extCount.toString()
        tvRate.isVisible = true
        ivRate.isVisible = true
    } else {
        tvRate.isVisible = false
        ivRate.isVisible = false
    }
}

/**
 * A null start time leaves the text empty, but the view stays visible.
 */
private fun ItemLineEventBinding.setupStartedTime(startedTime: StartedTime?) {
    tvCurrentTime.text = startedTime?.let {
        createFormatTime(root.context, it)
    }.orEmpty()
}

/**
 * The home name is always shown, even when empty, while the away name is hidden when empty.
 */
private fun ItemLineEventBinding.setupHomeTeamName(homeTeamName: String) {
    tvFirstTeam.text = homeTeamName
    tvFirstTeam.isVisible = true
}

/**
 * The flag code is lowercased with the default locale before it reaches FlagsSetterUtil; an empty
 * code hides the flag view.
 */
private fun ItemLineEventBinding.setupHomeTeamFlag(homeTeamFlag: String) {
    if (homeTeamFlag.isNotEmpty()) {
        FlagsSetterUtil.setFlagToView(
            ivFirstTeamFlag, homeTeamFlag.lowercase(Locale.getDefault())
        )
        ivFirstTeamFlag.isVisible = true
    } else {
        ivFirstTeamFlag.isVisible = false
    }
}

/**
 * An empty away name also hides the away flag. In onBind, setupAwayTeamFlag runs right after this,
 * so a non-empty flag is shown again there.
 */
private fun ItemLineEventBinding.setupAwayTeamName(awayTeamName: String) {
    if (awayTeamName.isNotEmpty()) {
        tvSecondTeam.isVisible = true
        tvSecondTeam.text = awayTeamName
    } else {
        ivSecondTeamFlag.isVisible = false
        tvSecondTeam.isVisible = false
    }
}

private fun ItemLineEventBinding.setupAwayTeamFlag(awayTeamFlag: String) {
    if (awayTeamFlag.isNotEmpty()) {
        FlagsSetterUtil.setFlagToView(
            ivSecondTeamFlag, awayTeamFlag.lowercase(Locale.getDefault())
        )
        ivSecondTeamFlag.isVisible = true
    } else {
        ivSecondTeamFlag.isVisible = false
    }
}

private fun ItemLineEventBinding.setupStar(isStarChecked: Boolean) {
    ivStarRight.isChecked = isStarChecked
}

/**
 * With no outcomes, rvExt is made invisible rather than gone, so it keeps its space in the layout,
 * and a translated status text is shown in its place.
 */
private fun ItemLineEventBinding.setupListOutcomeBlockData(
    outcomes: List<OutcomeUiModel>,
    isNeedScrollToFirstItem: Boolean,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    if (outcomes.isEmpty()) {
        rvExt.isInvisible = true
        tvEventInfo.isVisible = true
        tvEventInfo.text =
            root.context.getTranslatableText(EventStatus.EVENT_STATUS_ONLY_EXTRA.tagRes)
    } else {
        tvEventInfo.isVisible = false
        rvExt.isVisible = true
        // setItems computes its diff off the main thread; the scroll runs in the commit callback,
        // after the new list is in place, so position 0 points at the new first outcome.
        adapter.setItems(outcomes) {
            if (isNeedScrollToFirstItem) {
                rvExt.scrollToPosition(0)
            }
        }
    }
}
