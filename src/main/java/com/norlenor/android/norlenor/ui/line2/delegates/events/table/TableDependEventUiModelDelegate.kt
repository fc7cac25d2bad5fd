/*
 * Builds the list adapter delegate for a dependent-event table row: a header, an optional comment,
 * a stat name, a single-bet icon, and a nested horizontal list of outcomes or an info text in its
 * place. Each view holder creates its own outcome adapter once and hands it to the bind helpers. A
 * full bind sets every part from the item, while a payload bind applies only the listed changes.
 * Taps on the header and drags on the nested list are reported through the callbacks with the
 * row's event id.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.events.table

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemDepEventWithCommentRBinding
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.line2.diffutils.events.table.TableDependEventUiModelPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.new_ui_core_base_res.R as CoreR

fun createTableDependEventUiModelDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    onDepEventClick: (EventId) -> Unit,
    onOutcomeClick: (OutcomeId) -> Unit,
    onOutcomeScrollStateChanged: (EventId) -> Unit,
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<LineItemsUiModel.UiModelType.TableType.DependEventUiModel, Any, ItemDepEventWithCommentRBinding>(
        { inflater, viewGroup ->
            ItemDepEventWithCommentRBinding.inflate(inflater, viewGroup, false)
        }
    ) {

        // Created once per view holder and reused across binds, so each bind only swaps items in
        // this adapter.
        val outcomeUiModelAdapter = createOutcomeUiModelAdapter(onOutcomeClick)

        binding.rvExt.adapter = outcomeUiModelAdapter
        // The shared pool lets outcome views be reused across rows, not just within one row.
        binding.rvExt.setRecycledViewPool(viewPool)
        binding.rvExt.setHasFixedSize(true)
        // With no item animator, new outcome lists appear at once, without change animations.
        binding.rvExt.itemAnimator = null
        binding.rvExt.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a user drag is reported, so flings settling and
                // scrollToPosition calls do not fire the callback.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    onOutcomeScrollStateChanged(item.id)
                }
            }
        })

        binding.eventLayout.setOnClickListener {
            // Ignores taps that arrive while the holder has no adapter position, so item is not
            // read for a row that is no longer bound.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onDepEventClick(item.id)
            }
        }

        // An empty payload list means a full rebind; a non-empty one carries only the changed
        // fields.
        bind { payload ->
            if (payload.isNotEmpty()) {
                onBindWithPayloads(payload, binding, outcomeUiModelAdapter)
            } else {
                onBind(item, binding, outcomeUiModelAdapter)
            }
        }

        // Clears the nested list so a recycled holder does not briefly show another row's
        // outcomes; if the adapter is not of this type, nothing happens.
        onViewRecycled {
            (binding.rvExt.adapter as? AsyncListDifferDelegationAdapter<Any>)?.setItems(null)
        }
    }

private fun onBind(
    item: LineItemsUiModel.UiModelType.TableType.DependEventUiModel,
    binding: ItemDepEventWithCommentRBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    // A full bind passes false, so the nested list keeps its scroll position.
    setOutcomeBlockData(item.outcomeUiModel, item.allOutcomeGroupsCount, false, binding, adapter)
    setIsOdinarsOnly(binding, item.isOdinarsOnly)
    setComment(binding, item.comment)
    setStatName(binding, item.statName)
}

@Suppress("UNCHECKED_CAST")
private fun onBindWithPayloads(
    payloads: List<Any>,
    binding: ItemDepEventWithCommentRBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    // Each payload is expected to be a list of change objects; entries of any other type inside it
    // are skipped.
    payloads.forEach {
        // Stops at the first payload that is not a list of changes
        if (it !is List<*>) return
        ((it as List<Any>).forEach { payload ->
            if (payload is TableDependEventUiModelPayload) {
                when (payload) {
                    is TableDependEventUiModelPayload.ChangeOutcomeItems -> setOutcomeBlockData(
                        outcomes = payload.items,
                        allOutcomeGroupsCount = payload.allOutcomeGroupsCount,
                        isNeedScrollToFirstItem = payload.isNeedScrollToFirstItem,
                        binding = binding,
                        adapter = adapter
                    )
                    is TableDependEventUiModelPayload.CommentChange -> setComment(
                        binding,
                        payload.newComment
                    )
                    is TableDependEventUiModelPayload.StatNameChanged -> setStatName(
                        binding,
                        payload.newStatName
                    )
                    is TableDependEventUiModelPayload.IsOdinarsOnlyChange -> setIsOdinarsOnly(
                        binding,
                        payload.newIsOdinarsOnly
                    )
                    is TableDependEventUiModelPayload.AllOutcomeGroupsCountChange -> {
                        // The count is only written while the info text is showing, which is when
                        // the outcome list was empty; otherwise the next empty bind sets it from
                        // its own count.
                        if (binding.tvEventInfo.isVisible) {
                            // The count is both the plural quantity and the format argument, so 3
                            // picks the plural form for 3 and prints 3.
                            binding.tvEventInfo.text = binding.root.context.resources.getQuantityString(
                                R.plurals.event_status_only_extra_bet,
                                payload.newCount,
                                payload.newCount
                            )
                        }
                    }
                }
            }
        })
    }
}

@Suppress("UNCHECKED_CAST")
private fun setOutcomeBlockData(
    outcomes: List<OutcomeUiModel>,
    allOutcomeGroupsCount: Int,
    isNeedScrollToFirstItem: Boolean,
    binding: ItemDepEventWithCommentRBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    // With no outcomes, the nested list is hidden and the text shows the group count, for example
    // 5 giving the plural form for 5 with 5 in it.
    if (outcomes.isEmpty()) {
        val defaultInfoColor = ContextCompat.getColor(
            binding.root.context,
            CoreR.color.secondary_text_color
        )
        binding.tvEventInfo.apply {
            isVisible = true
            text =
                binding.root.context.resources.getQuantityString(
                    R.plurals.event_status_only_extra_bet,
                    allOutcomeGroupsCount,
                    allOutcomeGroupsCount
                )
            // The color is set on every show, so the text never keeps a color from an earlier
            // bind.
            setTextColor(defaultInfoColor)
        }
        binding.rvExt.isVisible = false
    } else {
        binding.tvEventInfo.isVisible = false
        binding.rvExt.isVisible = true
        // setItems diffs the new list; the callback runs after the new list is applied, so the
        // scroll to 0 lands on the new items.
        adapter.setItems(outcomes as List<Any>) {
            if (isNeedScrollToFirstItem) {
                binding.rvExt.scrollToPosition(0)
            }
        }
    }
}

/**
 * The stat name view is always shown, even when the text is empty.
 */
private fun setStatName(binding: ItemDepEventWithCommentRBinding, statName: String) {
    val primaryTextColor = ContextCompat.getColor(
        binding.root.context,
        CoreR.color.primary_text_color
    )
    binding.tvFirstTeam.isVisible = true
    binding.tvFirstTeam.setTextColor(primaryTextColor)
    binding.tvFirstTeam.text = statName
}

private fun setIsOdinarsOnly(binding: ItemDepEventWithCommentRBinding, isOdinarsOnly: Boolean) {
    binding.ivIsSingle.isVisible = isOdinarsOnly
}

private fun setComment(binding: ItemDepEventWithCommentRBinding, comment: String) {
    // An empty comment hides the view instead of showing blank space.
    if (comment.isNotEmpty()) {
        val secondaryTextColor = ContextCompat.getColor(
            binding.root.context,
            CoreR.color.secondary_text_color
        )
        binding.tvComment.text = comment
        binding.tvComment.setTextColor(secondaryTextColor)
        binding.tvComment.isVisible = true
    } else {
        binding.tvComment.isVisible = false
    }
}
