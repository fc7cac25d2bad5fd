/*
 * Binds one dependent live event row in a table list, built as an adapter delegate. The row holds
 * a nested horizontal list of outcomes, or a status label in its place, plus a stat name, comment,
 * score, single-bet marker and free-bet marker. A full bind goes through onBind, which calls all
 * six setters. A payload bind goes through onBindWithPayloads, which calls only the setters for
 * the listed changes. The tag on tvEventInfo is shared state: setDepOutcomeBlockData writes it and
 * the outcome-group count change reads it.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.delegates.table

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemLiveDepEventWithCommentRBinding
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.utlis.getCommentText
import com.norlenor.android.norlenor.ui.liveBet.events.diffutils.table.TableLiveDepEventUiModelPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.score.LiveScoreUiModel
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel

/**
 * Builds the delegate for DepEventUiModel items. Each created view holder gets its own outcome
 * adapter, scroll listener and click listener, and these read the currently bound item through
 * item. The view pool is shared across rows, and the three callbacks receive ids, never views.
 */
fun createTableLiveDepEventUiModelDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    onDepEventClick: (eventId: EventId) -> Unit,
    onOutcomeClick: (outcomeId: OutcomeId) -> Unit,
    onOutcomeScrollStateChanged: (eventId: EventId) -> Unit
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<LiveItemsUiModel.UiModelType.TableType.DepEventUiModel, Any, ItemLiveDepEventWithCommentRBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemLiveDepEventWithCommentRBinding.inflate(inflater, parent, false)
    }
) {
    // One outcome adapter per view holder; it lives as long as the holder and is refilled on every
    // bind.
    val outcomeAdapter = createOutcomeUiModelAdapter(onOutcomeClick)

    binding.rvExt.apply {
        adapter = outcomeAdapter
        // With a shared pool, outcome views scrolled off or recycled in one row's nested list can
        // be reused by another row's nested list.
        setRecycledViewPool(viewPool)
        setHasFixedSize(true)
        // Without an item animator, outcome list updates swap views in place instead of running
        // change animations.
        itemAnimator = null

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a user drag is reported; settling and idle transitions are
                // ignored, so one swipe gives one callback.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // item is read at scroll time, so the id belongs to whichever event the holder
                    // is bound to right now.
                    onOutcomeScrollStateChanged(item.id)
                }
            }
        })
    }

    binding.eventLayout.setOnClickListener {
        // A holder that is not bound to an adapter position, for example one being removed,
        // ignores clicks.
        if (this.adapterPosition != RecyclerView.NO_POSITION) {
            onDepEventClick(item.id)
        }
    }

    bind(object : Function1<List<Any>, Unit> {
        override fun invoke(payloads: List<Any>) {
            // Payloads are non-empty when the differ reports a partial change; then only the
            // changed parts are rebound. An empty list means a fresh or full bind, which resets
            // every part of the row.
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(
                    payloads,
                    binding,
                    outcomeAdapter
                )
            } else {
                onBind(
                    item,
                    binding,
                    outcomeAdapter
                )
            }
        }
    })
    // Clearing the nested list on recycle keeps a reused holder from briefly showing the previous
    // event's outcomes. If the adapter is not an AsyncListDifferDelegationAdapter, the safe cast
    // leaves it untouched.
    onViewRecycled {
        ((binding.rvExt.adapter) as? AsyncListDifferDelegationAdapter<Any>)
            ?.setItems(null)
    }
}

/**
 * A full bind: each setter writes both visibility and content, so no state from a previously bound
 * event survives. The nested list is not scrolled back to its first item here.
 */
private fun onBind(
    item: LiveItemsUiModel.UiModelType.TableType.DepEventUiModel,
    binding: ItemLiveDepEventWithCommentRBinding,
    outcomeAdapter: AsyncListDifferDelegationAdapter<Any>
) {
    setDepOutcomeBlockData(
        depEventOutcomeBlockUiModel = item.outcomeUiModel,
        allOutcomeGroupsCount = item.allOutcomeGroupsCount,
        isNeedScrollToFirstItem = false,
        binding = binding,
        adapter = outcomeAdapter
    )
    setIsOdinarsOnly(
        binding = binding,
        isOdinarsOnly = item.isOdinarsOnly
    )
    setDepComment(
        binding = binding,
        liveCommentUiModel = item.comment
    )
    setStatName(
        binding = binding,
        statName = item.statName
    )
    setDepScore(
        binding = binding,
        liveScoreUiModel = item.liveScoreUiModel
    )
    setFreeBets(
        binding = binding,
        isHaveActiveFreeBets = item.isHaveActiveFreeBets
    )
}

/**
 * Each payload is expected to be a list of TableLiveDepEventUiModelPayload changes. List elements
 * of any other type are skipped.
 */
private fun onBindWithPayloads(
    payloads: List<Any>,
    binding: ItemLiveDepEventWithCommentRBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>
) {
    payloads.forEach { payload ->
        when (payload) {
            is List<*> -> {
                payload.forEach { change ->
                    if (change is TableLiveDepEventUiModelPayload) {
                        // Changes are applied in list order, so if one kind appears twice, the
                        // later one wins.
                        when (change) {
                            is TableLiveDepEventUiModelPayload.StatNameChanged -> {
                                setStatName(
                                    binding = binding,
                                    statName = change.newStatName
                                )
                            }
                            is TableLiveDepEventUiModelPayload.ChangeOutcomeItems -> {
                                // This also rewrites the tvEventInfo tag, so a later
                                // AllOutcomeGroupsCountChange in the same payload sees the new
                                // status.
                                setDepOutcomeBlockData(
                                    depEventOutcomeBlockUiModel = change.outcomesStatusUiModel,
                                    allOutcomeGroupsCount = change.allOutcomeGroupsCount,
                                    isNeedScrollToFirstItem = change.isNeedScrollToFirstItem,
                                    binding = binding,
                                    adapter = adapter
                                )
                            }
                            is TableLiveDepEventUiModelPayload.AllOutcomeGroupsCountChange -> {
                                // The count is only rewritten while the info text shows the
                                // extra-bets count, so a Break, Final, Paused or Stopped label
                                // shown in this view is kept.
                                if (binding.tvEventInfo.visibility == View.VISIBLE && binding.tvEventInfo.tag == true) {
                                    // newCount both picks the plural form and fills the number.
                                    // For example, 1 and 5 may select different forms for the same
                                    // text.
                                    binding.tvEventInfo.text = binding.root.context.resources.getQuantityString(
                                        R.plurals.event_status_only_extra_bet,
                                        change.newCount,
                                        change.newCount
                                    )
                                }
                            }
                            is TableLiveDepEventUiModelPayload.CommentChange -> {
                                setDepComment(
                                    binding = binding,
                                    liveCommentUiModel = change.newComment
                                )
                            }
                            is TableLiveDepEventUiModelPayload.IsOdinarsOnlyChange -> {
                                setIsOdinarsOnly(
                                    binding = binding,
                                    isOdinarsOnly = change.newIsOdinarsOnly
                                )
                            }
                            is TableLiveDepEventUiModelPayload.ScoreChange -> {
                                setDepScore(
                                    binding = binding,
                                    liveScoreUiModel = change.liveScoreUiModel
                                )
                            }
                            is TableLiveDepEventUiModelPayload.IsHaveActiveFreeBetsChanged -> {
                                setFreeBets(
                                    binding = binding,
                                    isHaveActiveFreeBets = change.isHaveActiveFreeBets
                                )
                            }
                        }
                    }
                }
            }
            // Any non-list payload stops processing of the remaining payloads
            else -> return
        }
    }
}

/**
 * Shows either the outcome list or a status label, never both. The label's text depends on the
 * status, and the label always uses the secondary text color.
 */
private fun setDepOutcomeBlockData(
    depEventOutcomeBlockUiModel: OutcomesStatusUiModel,
    allOutcomeGroupsCount: Int,
    isNeedScrollToFirstItem: Boolean,
    binding: ItemLiveDepEventWithCommentRBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>
) {
    val context = binding.root.context
    val brakeColor = ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.secondary_text_color)
    // Written before the branch, so every status overwrites it. It is true only for Empty, which
    // is the one case where the label shows a count that a later payload may update.
    binding.tvEventInfo.tag = depEventOutcomeBlockUiModel == OutcomesStatusUiModel.Empty

    when (depEventOutcomeBlockUiModel) {
        is OutcomesStatusUiModel.Active -> {
            binding.tvEventInfo.visibility = View.GONE
            binding.rvExt.visibility = View.VISIBLE

            // The lambda runs after the differ commits the new list. Scrolling there moves to the
            // new first outcome; scrolling before the commit would act on the old list.
            adapter.setItems(depEventOutcomeBlockUiModel.outcomes) {
                if (isNeedScrollToFirstItem) {
                    binding.rvExt.scrollToPosition(0)
                }
            }
        }
        // Break, Final, Paused and Stopped differ only in the status whose translated tag text is
        // shown.
        OutcomesStatusUiModel.Break -> {
            binding.rvExt.visibility = View.GONE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = getTranslatableText(context, EventStatus.EVENT_STATUS_BREAK.tagRes)
            binding.tvEventInfo.setTextColor(brakeColor)
        }
        OutcomesStatusUiModel.Empty -> {
            binding.rvExt.visibility = View.GONE
            binding.tvEventInfo.visibility = View.VISIBLE
            // The label reports how many outcome groups exist. With allOutcomeGroupsCount = 3, the
            // plural resource is asked for quantity 3 and formatted with 3.
            binding.tvEventInfo.text = binding.root.context.resources.getQuantityString(
                R.plurals.event_status_only_extra_bet,
                allOutcomeGroupsCount,
                allOutcomeGroupsCount
            )
            binding.tvEventInfo.setTextColor(brakeColor)
        }
        OutcomesStatusUiModel.Final -> {
            binding.rvExt.visibility = View.GONE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = getTranslatableText(context, EventStatus.EVENT_STATUS_FINAL.tagRes)
            binding.tvEventInfo.setTextColor(brakeColor)
        }
        OutcomesStatusUiModel.Paused -> {
            binding.rvExt.visibility = View.GONE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = getTranslatableText(context, EventStatus.EVENT_STATUS_PAUSED.tagRes)
            binding.tvEventInfo.setTextColor(brakeColor)
        }
        OutcomesStatusUiModel.Stopped -> {
            binding.rvExt.visibility = View.GONE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = getTranslatableText(context, EventStatus.EVENT_STATUS_STOPPED.tagRes)
            binding.tvEventInfo.setTextColor(brakeColor)
        }
    }
}

/**
 * The team label is always made visible and given the primary text color, even when statName is
 * empty.
 */
private fun setStatName(
    binding: ItemLiveDepEventWithCommentRBinding,
    statName: String
) {
    val primaryTextColor = ContextCompat.getColor(binding.root.context, com.pelrora.new_ui_core_base_res.R.color.primary_text_color)

    binding.tvFirstTeam.visibility = View.VISIBLE
    binding.tvFirstTeam.setTextColor(primaryTextColor)
    binding.tvFirstTeam.text = statName
}

/**
 * Shows the single-bet marker only when isOdinarsOnly is true; otherwise it is removed from
 * layout.
 */
private fun setIsOdinarsOnly(
    binding: ItemLiveDepEventWithCommentRBinding,
    isOdinarsOnly: Boolean
) {
    binding.ivIsSingle.visibility = if (isOdinarsOnly) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Fills the comment line. A score part, if present, is colored with the score color, and the
 * comment text part is colored gray. The line is hidden when the result is blank.
 */
private fun setDepComment(
    binding: ItemLiveDepEventWithCommentRBinding,
    liveCommentUiModel: LiveCommentUiModel
) {
    when (liveCommentUiModel) {
        LiveCommentUiModel.Empty -> binding.tvComment.visibility = View.GONE
        is LiveCommentUiModel.ScoreComment -> {
            binding.tvComment.visibility = View.VISIBLE
            val spannableEmpty = SpannableString(liveCommentUiModel.scoreInterComment).also {
                // A span cannot be set over an empty range, so coloring is skipped for an empty
                // string.
                if (liveCommentUiModel.scoreInterComment.isNotEmpty()) {
                    it.setSpan(
                        ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                binding.tvComment.context.resources,
                                R.color.dop_score_redesign_color,
                                null,
                            )
                        ),
                        0,
                        liveCommentUiModel.scoreInterComment.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // A whitespace-only comment hides the view without assigning text, so the view keeps
            // its old text while it is gone.
            if (liveCommentUiModel.scoreInterComment.trim().isNotEmpty()) {
                binding.tvComment.text = spannableEmpty
                binding.tvComment.visibility = View.VISIBLE
            } else {
                binding.tvComment.visibility = View.GONE
            }
        }
        is LiveCommentUiModel.FullComment -> {
            binding.tvComment.visibility = View.VISIBLE

            // A null score part is treated as empty, which leaves only the comment text.
            val preOffset = liveCommentUiModel.scoreInterComment ?: ""
            // getCommentText turns the model into its display text, using the view's context.
            val postOffset = getCommentText(binding.tvComment.context, liveCommentUiModel)

            // Two spaces separate the parts only when both exist. Otherwise no leading or trailing
            // gap appears.
            val offset = if (preOffset.isEmpty() || postOffset.isEmpty()) {
                ""
            } else {
                "  "
            }

            // Span ranges follow the layout preOffset + offset + postOffset. With "1:0" and a
            // five-character comment, the text has 10 characters: the score color covers 0 to 3,
            // the two spaces stay unstyled, and the gray color covers 5 to 10.
            val spannable = SpannableString(preOffset + offset + postOffset).also {
                if (preOffset.isNotEmpty()) {
                    it.setSpan(
                        ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                binding.tvComment.context.resources,
                                R.color.dop_score_redesign_color,
                                null,
                            )
                        ),
                        0,
                        preOffset.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // If the score part is empty, offset is empty too, so the gray span starts at 0.
                if (postOffset.isNotEmpty()) {
                    it.setSpan(
                        ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                binding.tvComment.context.resources,
                                R.color.text_gray_or_light_gray_color,
                                null,
                            )
                        ),
                        preOffset.length + offset.length,
                        preOffset.length + offset.length + postOffset.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // trim on the spannable ignores spaces only, so both parts being blank hides the line.
            if (spannable.trim().isNotEmpty()) {
                binding.tvComment.text = spannable
                binding.tvComment.visibility = View.VISIBLE
            } else {
                binding.tvComment.visibility = View.GONE
            }
        }
    }
}

/**
 * Unlike the other setters, this one is public. FullScore and MainScore render the same way: only
 * the two main team scores are shown.
 */
fun setDepScore(
    binding: ItemLiveDepEventWithCommentRBinding,
    liveScoreUiModel: LiveScoreUiModel
) {
    when (liveScoreUiModel) {
        // Both score views are hidden together, so the row never shows a single team's score.
        LiveScoreUiModel.Empty -> {
            binding.tvScoreTeam1.visibility = View.GONE
            binding.tvScoreTeam2.visibility = View.GONE
        }
        is LiveScoreUiModel.FullScore -> {
            binding.tvScoreTeam1.visibility = View.VISIBLE
            binding.tvScoreTeam2.visibility = View.VISIBLE
            binding.tvScoreTeam1.text = liveScoreUiModel.firstMainTeamScore
            binding.tvScoreTeam2.text = liveScoreUiModel.secondMainTeamScore
        }
        is LiveScoreUiModel.MainScore -> {
            binding.tvScoreTeam1.visibility = View.VISIBLE
            binding.tvScoreTeam2.visibility = View.VISIBLE
            binding.tvScoreTeam1.text = liveScoreUiModel.firstMainTeamScore
            binding.tvScoreTeam2.text = liveScoreUiModel.secondMainTeamScore
        }
    }
}

/**
 * Shows the free-bet marker only while the event has active free bets; otherwise it is removed
 * from layout.
 */
private fun setFreeBets(
    binding: ItemLiveDepEventWithCommentRBinding,
    isHaveActiveFreeBets: Boolean
) {
    if (isHaveActiveFreeBets) {
        binding.ivFreeBet.visibility = View.VISIBLE
    } else {
        binding.ivFreeBet.visibility = View.GONE
    }
}
