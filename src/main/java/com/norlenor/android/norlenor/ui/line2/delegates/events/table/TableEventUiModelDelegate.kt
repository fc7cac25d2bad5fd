/*
 * Renders one table-type event row in a RecyclerView through an adapter delegate, including a
 * nested horizontal list of outcomes. A full bind goes through onBind, which sets every part of
 * the row. A bind with payloads goes through onBindWithPayloads, which updates only the parts
 * named by TableEventUiModelPayload entries. Both paths share the private setter functions below
 * and the single nested outcome adapter created per view holder. Click and scroll callbacks report
 * the id of the event bound at that moment. When the holder is recycled, the nested list's items
 * are cleared.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.events.table

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.NewTableTypeEventItemBinding
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.line2.delegates.events.createFormatTime
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableEventUiModelPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

/**
 * Builds the delegate; every event callback receives the bound event's id, and outcome clicks are
 * passed on to the nested outcome adapter.
 */
fun createTableEventUiModelDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    onOpenCloseDependEventsClick: (EventId) -> Unit,
    onMainEventClick: (EventId) -> Unit,
    onOutcomeClick: (OutcomeId) -> Unit,
    onOutcomeScrollStateChanged: (EventId) -> Unit,
    onFavouriteButtonClicked: (EventId) -> Unit,
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<LineItemsUiModel.UiModelType.TableType.EventUiModel, Any, NewTableTypeEventItemBinding>(
        { layoutInflater, viewGroup ->
            NewTableTypeEventItemBinding.inflate(layoutInflater, viewGroup, false)
        }
    ) {
        // Created once per view holder and reused for every item bound to it, so full and payload
        // binds both push outcome lists into this same adapter.
        val adapter = createOutcomeUiModelAdapter(onOutcomeClick)
        with(binding) {
            rvExt.adapter = adapter
            rvExt.run {
                // The pool is passed in from outside, so outcome views can be reused across the
                // nested lists of different rows; removing the item animator stops change
                // animations when outcomes are replaced.
                setRecycledViewPool(viewPool)
                setHasFixedSize(true)
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Report only when the user starts dragging the outcomes list
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // item is read when the callback fires, so the reported id is that of
                            // the event currently bound, not the one bound when the listener was
                            // added.
                            onOutcomeScrollStateChanged(item.id)
                        }
                    }
                })
            }
            // Set only here at creation and never touched in bind, so the live icon stays hidden
            // for every row this delegate shows.
            ivLive.isVisible = false
            eventClickView.setOnClickListener {
                // Clicks that arrive while the holder has no adapter position are ignored, so no
                // callback fires with an item that may no longer match.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onMainEventClick(item.id)
                }
            }
            depEventsView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onOpenCloseDependEventsClick(item.id)
                }
            }
            favouriteContainer.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onFavouriteButtonClicked(item.id)
                }
            }
        }
        // An empty payload list means a full rebind; otherwise only the changed fields are
        // applied.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(payloads, binding, adapter)
            } else {
                onBind(item, binding, adapter)
            }
        }
        // Clearing the nested list on recycle releases its outcome views, and through the shared
        // pool they can then serve other rows.
        onViewRecycled {
            (binding.rvExt.adapter as? AsyncListDifferDelegationAdapter<*>)?.setItems(null)
        }
    }

/**
 * Sets every part of the row so a reused holder keeps nothing from its previous event; a full bind
 * never scrolls the outcome list back to its start.
 */
private fun onBind(
    item: LineItemsUiModel.UiModelType.TableType.EventUiModel,
    binding: NewTableTypeEventItemBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    setOutcomeBlockData(
        item.outcomeUiModel,
        item.allOutcomeGroupsCount,
        false,
        binding,
        adapter
    )
    setDepEvents(binding, item)
    setBetNumber(binding, item.betNumber)
    setIsOdinarsOnly(binding, item.isOdinarsOnly)
    setComment(binding, item.comment)
    setTeamNames(binding, item.homeTeamName, item.awayTeamName)
    setStartedTime(binding, item.startedTime)
    setFavourite(binding, item.isFavourite)
}

private fun setFavourite(
    binding: NewTableTypeEventItemBinding,
    isAddToFavourite: Boolean,
) {
    // A filled star marks a favourite event; otherwise the empty star is shown.
    binding.favouriteImageView.setImageResource(
        if (isAddToFavourite) {
            R.drawable.ic_table_event_fill_favourite_star
        } else {
            R.drawable.ic_table_event_empty_favourite_star
        }
    )
}

/**
 * Each payload is expected to be a List of TableEventUiModelPayload; entries inside it of other
 * types are skipped. A payload that is not a List ends the whole method, because return inside the
 * inline forEach exits onBindWithPayloads, so any later payloads are not applied.
 */
private fun onBindWithPayloads(
    payloads: List<Any>,
    binding: NewTableTypeEventItemBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    payloads.forEach { value ->
        if (value !is List<*>) return
        value.forEach { payload ->
            if (payload is TableEventUiModelPayload) {
                when (payload) {
                    is TableEventUiModelPayload.HomeTeamNameChanged -> {
                        setHomeTeamName(binding, payload.newName)
                    }
                    is TableEventUiModelPayload.AwayTeamNameChanged -> {
                        setAwayTeamName(binding, payload.newName)
                    }
                    is TableEventUiModelPayload.ChangeOutcomeItems -> {
                        setOutcomeBlockData(
                            payload.items,
                            payload.allOutcomeGroupsCount,
                            payload.isNeedScrollToFirstItem,
                            binding,
                            adapter
                        )
                    }
                    is TableEventUiModelPayload.AllOutcomeGroupsCountChange -> {
                        // The text is updated only while the no-outcomes message is showing. When
                        // outcomes are listed, the new count is not kept here, and a later
                        // ChangeOutcomeItems supplies its own count.
                        if (binding.tvEventInfo.isVisible) {
                            binding.tvEventInfo.text = binding.root.context
                                .resources.getQuantityString(
                                    R.plurals.event_status_only_extra_bet,
                                    payload.newCount,
                                    payload.newCount
                                )
                        }
                    }
                    is TableEventUiModelPayload.DependEventsCountChange -> {
                        // Mirrors setDepEvents, but the arrow icon is left as it was; it changes
                        // only through IsDependEventsOpenChange or a full bind.
                        if (payload.newDependEventsCount <= 0) {
                            hideDepEvents(binding)
                        } else {
                            showDepEvents(binding, payload.newDependEventsCount)
                        }
                    }
                    is TableEventUiModelPayload.IsDependEventsOpenChange -> {
                        setupOpenCloseDepEventsController(binding, payload.newIsDependEventsOpen)
                    }
                    is TableEventUiModelPayload.BetNumberChange -> {
                        setBetNumber(binding, payload.newBetNumber)
                    }
                    is TableEventUiModelPayload.CommentChange -> {
                        setComment(binding, payload.newComment)
                    }
                    is TableEventUiModelPayload.IsOdinarsOnlyChange -> {
                        setIsOdinarsOnly(binding, payload.newIsOdinarsOnly)
                    }
                    is TableEventUiModelPayload.StartedTimeChange -> {
                        setStartedTime(binding, payload.newStartedTime)
                    }
                    is TableEventUiModelPayload.FavouriteChanged -> {
                        setFavourite(binding, payload.isFavourite)
                    }
                }
            }
        }
    }
}

private fun setDepEvents(
    binding: NewTableTypeEventItemBinding,
    item: LineItemsUiModel.UiModelType.TableType.EventUiModel,
) {
    // A count of zero or less hides the counter and the arrow. The arrow's open or closed icon is
    // set only when there are dependent events to show.
    if (item.dependEventsCount <= 0) {
        hideDepEvents(binding)
    } else {
        showDepEvents(binding, item.dependEventsCount)
        setupOpenCloseDepEventsController(binding, item.isDependEventsOpen)
    }
}

private fun setupOpenCloseDepEventsController(
    binding: NewTableTypeEventItemBinding,
    isDependEventsOpen: Boolean
) = with(binding) {
    // The "less" arrow is shown while dependent events are open, and the "more" arrow while they
    // are closed.
    if (isDependEventsOpen) {
        ivDepEvents.setImageResource(R.drawable.ic_expand_less_blue)
    } else {
        ivDepEvents.setImageResource(R.drawable.ic_expand_more_blue)
    }
}

private fun showDepEvents(
    binding: NewTableTypeEventItemBinding,
    dependEventsCount: Int
) = with(binding) {
    tvDepEvents.isVisible = true
    ivDepEvents.isVisible = true
    // For example, a count of 3 shows "+3".
    tvDepEvents.text = "+$dependEventsCount"
    // The selector background and ripple are applied only while there are dependent events;
    // hideDepEvents reverts both.
    depEventsView.setBackgroundResource(R.color.dep_events_selector_background)
    depEventsView.foreground =
        ContextCompat.getDrawable(root.context, R.drawable.ripple_animation)
}

private fun hideDepEvents(binding: NewTableTypeEventItemBinding) = with(binding) {
    tvDepEvents.isVisible = false
    ivDepEvents.isVisible = false
    depEventsView.setBackgroundResource(android.R.color.transparent)
    depEventsView.foreground = null
}

private fun setBetNumber(binding: NewTableTypeEventItemBinding, betNumber: Int?) {
    // Null, zero or a negative number hides the label; for example, 12 shows "#12".
    if (betNumber != null && betNumber > 0) {
        val color =
            ContextCompat.getColor(binding.root.context, com.pelrora.new_ui_core_base_res.R.color.secondary_text_color)
        binding.tvAccNum.text = "#$betNumber"
        binding.tvAccNum.setTextColor(color)
        binding.tvAccNum.isVisible = true
    } else {
        binding.tvAccNum.isVisible = false
    }
}

private fun setTeamNames(
    binding: NewTableTypeEventItemBinding,
    homeTeamName: String,
    awayTeamName: String
) {
    setHomeTeamName(binding, homeTeamName)
    setAwayTeamName(binding, awayTeamName)
}

private fun setHomeTeamName(
    binding: NewTableTypeEventItemBinding,
    homeTeamName: String
) {
    // The home name is always shown, even when it is empty, unlike the away name below.
    val color =
        ContextCompat.getColor(binding.root.context, com.pelrora.new_ui_core_base_res.R.color.primary_text_color)
    binding.tvFirstTeam.text = homeTeamName
    binding.tvFirstTeam.setTextColor(color)
    binding.tvFirstTeam.isVisible = true
}

private fun setAwayTeamName(
    binding: NewTableTypeEventItemBinding,
    awayTeamName: String
) {
    // An empty away name hides the whole layout that holds the second team, not just its text
    // view.
    if (awayTeamName.isNotEmpty()) {
        val color = ContextCompat
            .getColor(binding.root.context, com.pelrora.new_ui_core_base_res.R.color.primary_text_color)
        binding.tvSecondTeam.text = awayTeamName
        binding.tvSecondTeam.setTextColor(color)
        binding.tvSecondTeamLayout.isVisible = true
    } else {
        binding.tvSecondTeamLayout.isVisible = false
    }
}

private fun setStartedTime(
    binding: NewTableTypeEventItemBinding,
    startedTime: StartedTime?
) {
    val context = binding.root.context
    // The label is hidden whenever createFormatTime yields null; otherwise the formatted text is
    // shown in the secondary color.
    createFormatTime(context, startedTime).also { text ->
        if (text == null) {
            binding.tvTime.isVisible = false
        } else {
            val color = ContextCompat
                .getColor(context, com.pelrora.new_ui_core_base_res.R.color.secondary_text_color)
            binding.tvTime.text = text
            binding.tvTime.setTextColor(color)
            binding.tvTime.isVisible = true
        }
    }
}

private fun setOutcomeBlockData(
    items: List<OutcomeUiModel>,
    allOutcomeGroupsCount: Int,
    isNeedScrollToFirstItem: Boolean,
    binding: NewTableTypeEventItemBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    // With no outcomes, a plural message is shown in place of the list. The count picks the plural
    // form and also fills the message, so a count of 5 passes 5 both times.
    if (items.isEmpty()) {
        val context = binding.root.context
        val color = ContextCompat
            .getColor(context, com.pelrora.new_ui_core_base_res.R.color.secondary_text_color)
        binding.tvEventInfo.apply {
            isVisible = true
            text = context.resources
                .getQuantityString(
                    R.plurals.event_status_only_extra_bet,
                    allOutcomeGroupsCount,
                    allOutcomeGroupsCount
                )
            setTextColor(color)
        }
        binding.rvExt.isVisible = false
    } else {
        // The info text and the list are toggled together, so exactly one of them is visible after
        // each call.
        binding.tvEventInfo.isVisible = false
        binding.rvExt.isVisible = true
        // The callback runs after the differ commits the new list, so scrolling to position 0
        // targets the first item of the updated outcomes.
        adapter.setItems(items) {
            if (isNeedScrollToFirstItem) binding.rvExt.scrollToPosition(0)
        }
    }
}

private fun setIsOdinarsOnly(
    binding: NewTableTypeEventItemBinding,
    isOdinarsOnly: Boolean
) {
    // GONE rather than INVISIBLE, so the icon takes up no space when hidden.
    binding.ivIsSingle.visibility = if (isOdinarsOnly) View.VISIBLE else View.GONE
}

private fun setComment(
    binding: NewTableTypeEventItemBinding,
    comment: String
) {
    // An empty comment hides the view, so no blank line of text remains in the row.
    if (comment.isNotEmpty()) {
        val color =
            ContextCompat.getColor(binding.root.context, com.pelrora.new_ui_core_base_res.R.color.secondary_text_color)
        binding.tvComment.text = comment
        binding.tvComment.setTextColor(color)
        binding.tvComment.isVisible = true
    } else {
        binding.tvComment.isVisible = false
    }
}
