/*
 * Builds a RecyclerView adapter delegate that draws a live event row in table form: team names,
 * scores, match time, comment, status icons, and a right-hand block that is either a nested
 * horizontal list of outcomes or a status text. The factory sets up per-holder state once (the
 * nested outcomes adapter, scroll and click listeners), then each bind either redraws every field
 * through onBind or applies only the changed fields through onBindWithPayloads. Both paths call
 * the same set* functions, and each one sets both visibility and content for its own views, so a
 * field looks the same after a full bind and after a payload update. Recycling detaches the nested
 * adapter, and onBind attaches it again.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.events.live.table

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.databinding.NewTableTypeEventItemBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.utlis.getCommentText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel
import com.pelrora.live.api.ui.possession.LivePossessionTypeUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel
import com.pelrora.live.api.ui.score.LiveScoreUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel
import com.pelrora.popular.impl.presentation.ui.LiveTime
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.RightBlock
import com.pelrora.new_ui_core_base_res.R as CoreBaseR

/**
 * The shared viewPool lets the nested outcome lists of different rows reuse each other's view
 * holders. Every callback receives the id of the item bound to the holder at the moment the event
 * fires.
 */
fun createLiveTableTypeEventUiModelDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    onOpenCloseDependEventsClick: (EventId) -> Unit,
    onMainEventClick: (EventId) -> Unit,
    onOutcomeClick: (OutcomeId) -> Unit,
    onOutcomeScrollStateChanged: (eventId: EventId) -> Unit,
    onFavouriteButtonClicked: (EventId) -> Unit
): AdapterDelegate<List<Any>> {
    // The viewBinding lambda inflates with attachToRoot false because RecyclerView attaches the
    // view itself. The block lambda runs once per created view holder, so anything set up in it is
    // reused across every item that holder later shows.
    return adapterDelegateViewBinding<LiveTableTypeEventUiModel, Any, NewTableTypeEventItemBinding>(
        viewBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
            NewTableTypeEventItemBinding.inflate(layoutInflater, viewGroup, false)
        },
        block = {
            val outcomesAdapter = createOutcomeUiModelAdapter(onOutcomeClick)
            binding.rvExt.setRecycledViewPool(viewPool)
            binding.rvExt.setHasFixedSize(true)
            binding.rvExt.itemAnimator = null
            binding.rvExt.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the start of a user drag is reported. Idle and settling states are
                    // ignored, as is the programmatic scrollToPosition in setRightBlock, which
                    // never enters the dragging state.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        onOutcomeScrollStateChanged(item.id)
                    }
                }
            })
            binding.eventClickView.setOnClickListener {
                // A click that arrives while the holder has no adapter position, for example
                // during removal, is dropped so no stale event id is reported.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onMainEventClick(item.id)
                }
            }
            binding.depEventsView.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onOpenCloseDependEventsClick(item.id)
                }
            }
            binding.favouriteContainer.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onFavouriteButtonClicked(item.id)
                }
            }
            bind { payloads ->
                if (payloads.isNotEmpty()) {
                    onBindWithPayloads(
                        payloads = payloads,
                        binding = binding,
                        adapter = outcomesAdapter
                    )
                } else {
                    onBind(
                        item = item,
                        binding = binding,
                        adapter = outcomesAdapter
                    )
                }
            }
            onViewRecycled {
                // Clearing the nested list before detaching it releases the outcome cells to the
                // pool. Payload binds do not reattach the adapter, so they rely on an earlier full
                // bind on this holder.
                val adapter = binding.rvExt.adapter as? AsyncListDifferDelegationAdapter<*>
                adapter?.setItems(null)
                binding.rvExt.adapter = null
            }
        }
    )
}

/**
 * Full redraw of one row from its model. The adapter is attached before setRightBlock because that
 * step pushes outcomes into it, and a full bind never forces a scroll back to the first outcome.
 */
fun onBind(
    item: LiveTableTypeEventUiModel,
    binding: NewTableTypeEventItemBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>
) {
    binding.rvExt.adapter = adapter
    setRightBlock(
        newRightBlock = item.rightBlock,
        binding = binding,
        adapter = adapter,
        isNeedScrollToFirstItem = false
    )
    setDepEvents(
        binding = binding,
        liveDepEventStateUiModel = item.liveDepEventStateUiModel
    )
    setBetNumber(
        betNumber = item.betNumber,
        binding = binding
    )
    setIsOdinarsOnly(
        binding = binding,
        newIsOdinarsOnly = item.isOdinarsOnly
    )
    setComment(
        binding = binding,
        comment = item.comment
    )
    // updatedTime is converted with toInt before use, the same as in the TimeChange payload
    // branch.
    setTime(
        time = item.time,
        updatedTime = item.updatedTime.toInt(),
        binding = binding
    )
    setVideo(
        binding = binding,
        liveVideoTypeUiModel = item.liveVideoTypeUiModel
    )
    setRedCards(
        binding = binding,
        liveRedCardsUiModel = item.liveRedCardsUiModel
    )
    setPossession(
        binding = binding,
        possession = item.possession
    )
    setScore(
        binding = binding,
        liveScoreUiModel = item.liveScoreUiModel
    )
    // The live icon is only set here, and no payload changes it.
    binding.ivLive.isVisible = true
    setTeamNames(
        binding = binding,
        firstTeamName = item.homeTeamName,
        secondTeamName = item.awayTeamName
    )
    setFreeBets(binding, item.isHaveActiveFreeBets)
    setFavourite(binding, item.isFavourite)
}

/**
 * Each payload is expected to be a List of LiveTableTypeEventUiModelPayload. A payload that is not
 * a List ends the whole function, so any later payloads are skipped too. A list entry of another
 * type is skipped on its own. For example, [listOf(ScoreChange, TimeChange)] runs setScore and
 * then setTime. Entries are applied in order, so if a field changes twice the last value stays.
 */
internal fun onBindWithPayloads(
    payloads: List<Any>,
    binding: NewTableTypeEventItemBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    payloads.forEach { payload ->
        if (payload !is List<*>) {
            return
        }
        payload.forEach { payloadItem ->
            if (payloadItem !is LiveTableTypeEventUiModelPayload) return@forEach
            // Each branch calls the same setter onBind uses for that field, so a partial update
            // leaves the row exactly as a full bind with the new value would.
            when (payloadItem) {
                is LiveTableTypeEventUiModelPayload.AwayTeamNameChanged -> setAwayTeamName(
                    binding = binding,
                    newName = payloadItem.newName
                )

                is LiveTableTypeEventUiModelPayload.BetNumberChange -> setBetNumber(
                    binding = binding,
                    betNumber = payloadItem.newBetNumber
                )

                is LiveTableTypeEventUiModelPayload.CommentChange -> setComment(
                    binding = binding,
                    comment = payloadItem.newComment
                )

                is LiveTableTypeEventUiModelPayload.HomeTeamNameChanged -> setHomeTeamName(
                    binding = binding,
                    newName = payloadItem.newName
                )

                is LiveTableTypeEventUiModelPayload.IsOdinarsOnlyChange -> setIsOdinarsOnly(
                    binding = binding,
                    newIsOdinarsOnly = payloadItem.newIsOdinarsOnly
                )

                is LiveTableTypeEventUiModelPayload.RightBlockChanged -> setRightBlock(
                    newRightBlock = payloadItem.newRightBlock,
                    isNeedScrollToFirstItem = payloadItem.isNeedScrollToFirstItem,
                    adapter = adapter,
                    binding = binding
                )

                is LiveTableTypeEventUiModelPayload.TimeChange -> setTime(
                    time = payloadItem.newTime,
                    updatedTime = payloadItem.newUpdatedTime.toInt(),
                    binding = binding
                )

                is LiveTableTypeEventUiModelPayload.VideoChange -> setVideo(
                    binding = binding,
                    liveVideoTypeUiModel = payloadItem.liveVideoTypeUiModel
                )

                is LiveTableTypeEventUiModelPayload.RedCardsChange -> setRedCards(
                    binding = binding,
                    liveRedCardsUiModel = payloadItem.liveRedCardsUiModel
                )

                is LiveTableTypeEventUiModelPayload.PossessionChange -> setPossession(
                    binding = binding,
                    possession = payloadItem.possession
                )

                is LiveTableTypeEventUiModelPayload.ScoreChange -> setScore(
                    binding = binding,
                    liveScoreUiModel = payloadItem.liveScoreUiModel
                )

                is LiveTableTypeEventUiModelPayload.DepTableTypeEventStateChange -> setDepEvents(
                    binding = binding,
                    liveDepEventStateUiModel = payloadItem.liveDepEventStateUiModel
                )

                is LiveTableTypeEventUiModelPayload.IsHaveActiveFreeBetsChanged -> setFreeBets(
                    binding,
                    payloadItem.isHaveActiveFreeBets
                )

                is LiveTableTypeEventUiModelPayload.IsFavouriteChanged -> setFavourite(
                    binding,
                    payloadItem.isFavourite
                )
            }
        }
    }
}

/**
 * The open and closed states differ only in the arrow icon, and both show the count.
 * NoLiveDepEvents hides the whole control.
 */
private fun setDepEvents(
    binding: NewTableTypeEventItemBinding,
    liveDepEventStateUiModel: LiveDepEventStateUiModel
) {
    when (liveDepEventStateUiModel) {
        is LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsClosed -> {
            setupOpenCloseDepEventsController(
                binding,
                false
            )
            showDepEvents(
                dependEventsCount = liveDepEventStateUiModel.devEventsCount,
                binding = binding
            )
        }

        is LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsOpen -> {
            setupOpenCloseDepEventsController(
                binding,
                true
            )
            showDepEvents(
                dependEventsCount = liveDepEventStateUiModel.devEventsCount,
                binding = binding
            )
        }

        LiveDepEventStateUiModel.NoLiveDepEvents -> {
            hideDepEvents(binding)
        }
    }
}

private fun setupOpenCloseDepEventsController(
    binding: NewTableTypeEventItemBinding,
    isDependEventsOpen: Boolean
) {
    // Open shows the collapse arrow and closed shows the expand arrow.
    if (isDependEventsOpen) {
        binding.ivDepEvents.setImageResource(R.drawable.ic_expand_less_blue)
    } else {
        binding.ivDepEvents.setImageResource(R.drawable.ic_expand_more_blue)
    }
}

/**
 * Shows the dependent event count with a plus sign, so a count of 3 reads "+3". The background and
 * ripple make the area look pressable, and hideDepEvents must undo both because views are recycled
 * between rows.
 */
private fun showDepEvents(dependEventsCount: Int, binding: NewTableTypeEventItemBinding) {
    binding.tvDepEvents.isVisible = true
    binding.ivDepEvents.isVisible = true
    binding.tvDepEvents.text = "+$dependEventsCount"
    binding.depEventsView.setBackgroundResource(R.color.dep_events_selector_background)
    binding.depEventsView.foreground = ContextCompat.getDrawable(
        binding.root.context,
        R.drawable.ripple_animation
    )
}

/**
 * Resets everything showDepEvents set: hides the text and icon, clears the background and removes
 * the ripple foreground.
 */
private fun hideDepEvents(binding: NewTableTypeEventItemBinding) {
    binding.tvDepEvents.isVisible = false
    binding.ivDepEvents.isVisible = false
    binding.depEventsView.setBackgroundResource(android.R.color.transparent)
    binding.depEventsView.foreground = null
}

private fun setBetNumber(
    betNumber: Int?,
    binding: NewTableTypeEventItemBinding
) {
    // A null, zero or negative number hides the label. For example, 12 is shown as "#12" in the
    // secondary text colour.
    if (betNumber != null && betNumber > 0) {
        val color = ContextCompat.getColor(
            binding.root.context,
            CoreBaseR.color.secondary_text_color
        )
        binding.tvAccNum.text = "#$betNumber"
        binding.tvAccNum.setTextColor(color)
        binding.tvAccNum.isVisible = true
    } else {
        binding.tvAccNum.isVisible = false
    }
}

/**
 * Sets the home name first and then the away name.
 */
private fun setTeamNames(
    binding: NewTableTypeEventItemBinding,
    firstTeamName: String,
    secondTeamName: String
) {
    setHomeTeamName(binding, firstTeamName)
    setAwayTeamName(binding, secondTeamName)
}

private fun setHomeTeamName(
    binding: NewTableTypeEventItemBinding,
    newName: String
) {
    // The home name is always made visible, even when it is empty, unlike the away name.
    val color = ContextCompat.getColor(
        binding.root.context,
        CoreBaseR.color.primary_text_color
    )
    binding.tvFirstTeam.text = newName
    binding.tvFirstTeam.setTextColor(color)
    binding.tvFirstTeam.isVisible = true
}

private fun setAwayTeamName(
    binding: NewTableTypeEventItemBinding,
    newName: String
) {
    // An empty away name hides the whole tvSecondTeamLayout, not just the text view.
    if (newName.isNotEmpty()) {
        val color = ContextCompat.getColor(
            binding.root.context,
            CoreBaseR.color.primary_text_color
        )
        binding.tvSecondTeam.text = newName
        binding.tvSecondTeam.setTextColor(color)
        binding.tvSecondTeamLayout.isVisible = true
    } else {
        binding.tvSecondTeamLayout.isVisible = false
    }
}

/**
 * Switches the right side between the outcome list and a status text, showing exactly one of rvExt
 * and tvEventInfo. The nested when blocks walk the RightBlock hierarchy down to a concrete case.
 * For text cases the adapter keeps its last outcome list, with the list only hidden.
 */
private fun setRightBlock(
    newRightBlock: RightBlock,
    binding: NewTableTypeEventItemBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
    isNeedScrollToFirstItem: Boolean
) {
    val context = binding.root.context
    val color = ContextCompat.getColor(
        context,
        CoreBaseR.color.secondary_text_color
    )
    when (newRightBlock) {
        is RightBlock.OutcomesBlock -> {
            binding.tvEventInfo.isVisible = false
            binding.rvExt.isVisible = true

            // setItems diffs asynchronously, and the lambda runs once the new list is committed.
            // That is why the optional jump to position 0 happens there and not right after the
            // call.
            adapter.setItems(newRightBlock.outcomes) {
                if (isNeedScrollToFirstItem) {
                    binding.rvExt.scrollToPosition(0)
                }
            }
        }

        is RightBlock.TextBlock -> {
            when (newRightBlock) {
                is RightBlock.TextBlock.QuantityText -> {
                    when (newRightBlock) {
                        is RightBlock.TextBlock.QuantityText.OutcomesCountText -> {
                            binding.rvExt.isVisible = false
                            binding.tvEventInfo.isVisible = true
                            // count is used both to pick the plural form and as the format
                            // argument, so a count of 5 picks the form for 5 and puts 5 into the
                            // text.
                            binding.tvEventInfo.text = context.resources.getQuantityString(
                                R.plurals.event_status_only_extra_bet,
                                newRightBlock.count,
                                newRightBlock.count
                            )
                            binding.tvEventInfo.setTextColor(color)
                        }
                    }
                }

                is RightBlock.TextBlock.ResText -> {
                    val textRes = when (newRightBlock) {
                        RightBlock.TextBlock.ResText.EventBreakText -> {
                            R.string.event_status_break
                        }

                        RightBlock.TextBlock.ResText.EventFinalText -> {
                            R.string.event_status_final
                        }

                        RightBlock.TextBlock.ResText.EventPausedText -> {
                            R.string.event_status_paused
                        }

                        // Stopped events use the same string as finished events.
                        RightBlock.TextBlock.ResText.EventStoppedText -> {
                            R.string.event_status_final
                        }
                    }
                    binding.rvExt.isVisible = false
                    binding.tvEventInfo.isVisible = true
                    binding.tvEventInfo.text = context.getTranslatableText(textRes)
                    binding.tvEventInfo.setTextColor(color)
                }
            }
        }
    }
}

private fun setIsOdinarsOnly(
    binding: NewTableTypeEventItemBinding,
    newIsOdinarsOnly: Boolean
) {
    binding.ivIsSingle.isVisible = newIsOdinarsOnly == true
}

/**
 * Empty hides the comment view. ScoreComment shows the score part in one colour. FullComment joins
 * the score part and the comment text, each in its own colour. A value that matches none of the
 * three branches leaves tvComment as it was.
 */
private fun setComment(
    binding: NewTableTypeEventItemBinding,
    comment: LiveCommentUiModel
) {
    if (comment == LiveCommentUiModel.Empty) {
        binding.tvComment.isVisible = false
    } else if (comment is LiveCommentUiModel.ScoreComment) {
        binding.tvComment.isVisible = true
        val scoreInterComment =
            SpannableString(comment.scoreInterComment)
        // The span is skipped for an empty string because there is no range to colour.
        if (scoreInterComment.isNotEmpty()) {
            scoreInterComment.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        binding.tvComment.context.resources,
                        R.color.dop_score_redesign_color,
                        null
                    )
                ), // Цвет текста
                0, // Начало диапазона
                scoreInterComment.length, // Конец диапазона
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A blank text, such as a lone space, still gets a span above but the view is hidden.
        if (scoreInterComment.trim().isNotEmpty()) {
            binding.tvComment.text = scoreInterComment
            binding.tvComment.isVisible = true
        } else {
            binding.tvComment.isVisible = false
        }
    } else if (comment is LiveCommentUiModel.FullComment) {
        binding.tvComment.isVisible = true
        // A null score part counts as empty, so only the comment text is shown and it starts at
        // index 0.
        val scoreInterComment = comment.scoreInterComment ?: ""
        val commentText = getCommentText(binding.tvComment.context, comment)
        // The two-space separator is used only when both parts are present, so there is never a
        // leading or trailing gap.
        val delimiter =
            if (scoreInterComment.isEmpty() || commentText.isEmpty()) {
                ""
            } else {
                "  "
            }
        // Example: score "(1:0)" and text "Corner" give "(1:0)  Corner". The score span covers 0
        // to 5 and the comment span covers 7 to 13.
        val fullCommentSpannableString = SpannableString(
            scoreInterComment + delimiter + commentText
        )

        if (scoreInterComment.isNotEmpty()) {
            fullCommentSpannableString.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        binding.tvComment.context.resources,
                        R.color.dop_score_redesign_color,
                        null
                    )
                ), // Цвет текста
                0, // Начало диапазона
                scoreInterComment.length, // Конец диапазона
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The comment span starts after the score part and the separator, and its end is derived
        // from the same lengths as the text that was joined.
        if (commentText.isNotEmpty()) {
            fullCommentSpannableString.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        binding.tvComment.context.resources,
                        R.color.text_gray_or_light_gray_color,
                        null
                    )
                ), // Цвет текста
                scoreInterComment.length + delimiter.length,
                scoreInterComment.length + delimiter.length + commentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The row is hidden when both parts are blank or empty after trimming.
        if (fullCommentSpannableString.trim().isNotEmpty()) {
            binding.tvComment.text = fullCommentSpannableString
            binding.tvComment.isVisible = true
        } else {
            binding.tvComment.isVisible = false
        }
    }
}

/**
 * Finished shows a translatable "ended" string, and Gone hides the view. Empty shows only the
 * period name. The active cases add a mm:ss timer after the name. SimpleActive uses its stored
 * time as it is, and the two modify/stoppable cases get theirs from getLiveTime(updatedTime).
 * Stopped uses a coloured timer built by getSpannableColor.
 */
fun setTime(
    binding: NewTableTypeEventItemBinding,
    time: LiveTimeTypesUiModel,
    updatedTime: Int
) {
    val context = binding.tvTime.context
    if (time == LiveTimeTypesUiModel.Finished) {
        binding.tvTime.isVisible = true
        binding.tvTime.setTranslatableText(R.string.live_event_has_ended)
    } else if (time == LiveTimeTypesUiModel.Gone) {
        binding.tvTime.isVisible = false
    } else if (time is LiveTimeTypesUiModel.Empty) {
        binding.tvTime.isVisible = true
        binding.tvTime.text = time.timeName
    } else if (time is LiveTimeTypesUiModel.SimpleActive) {
        binding.tvTime.isVisible = true
        binding.tvTime.text = "${time.timeName}${time.time.getTimeString()}"
    } else if (time is LiveTimeTypesUiModel.SimpleModifyMinActive) {
        binding.tvTime.isVisible = true
        binding.tvTime.text =
            "${time.timeName}${time.getLiveTime(updatedTime).getTimeString()}"
    } else if (time is LiveTimeTypesUiModel.StoppableActive) {
        binding.tvTime.isVisible = true
        binding.tvTime.text =
            "${time.timeName}${time.getLiveTime(updatedTime).getTimeString()}"
    } else if (time is LiveTimeTypesUiModel.Stopped) {
        binding.tvTime.isVisible = true
        binding.tvTime.text = time.getSpannableColor(context)
    }
}

/**
 * Joins the delimiter from TimeUtil.getTimeDelimiter(null) with the minutes and seconds, each
 * passed through TimeUtil.formatStringFromIntToMinimumTwoChars, with a colon between them.
 */
fun LiveTime.getTimeString() =
    TimeUtil.getTimeDelimiter(null) +
        "${TimeUtil.formatStringFromIntToMinimumTwoChars(minutes)}" +
        ":" +
        "${TimeUtil.formatStringFromIntToMinimumTwoChars(seconds)}"

/**
 * Builds the period name followed by the timer text. The stop colour covers the timer from its
 * second character to its end, so the name and the timer's first character keep the default
 * colour. The span is set on the timer builder before it is appended, and append carries the span
 * into main at the shifted position.
 */
fun LiveTimeTypesUiModel.Stopped.getSpannableColor(context: Context): SpannableStringBuilder {
    val main = SpannableStringBuilder("")
    val spannableTimer = SpannableStringBuilder("")
    spannableTimer.append(time.getTimeString())
    spannableTimer.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.live_event_stop_timer_color
            )
        ),
        1,
        spannableTimer.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    main.append(this.timeName)
    main.append(spannableTimer)
    return main
}

fun setVideo(
    binding: NewTableTypeEventItemBinding,
    liveVideoTypeUiModel: LiveVideoTypeUiModel
) {
    // A VideoAvailable model with both flags false also hides the icon.
    if (liveVideoTypeUiModel == LiveVideoTypeUiModel.VideoNotAvailable) {
        binding.ivVideo.isVisible = false
    } else if (liveVideoTypeUiModel is LiveVideoTypeUiModel.VideoAvailable) {
        binding.ivVideo.isVisible = liveVideoTypeUiModel.isShowTv || liveVideoTypeUiModel.isShowYouTube
    }
}

fun setRedCards(
    binding: NewTableTypeEventItemBinding,
    liveRedCardsUiModel: LiveRedCardsUiModel
) {
    // Each team's red card icon is shown only for a count above zero. For example, counts 0 and 2
    // show only the second team's icon.
    if (liveRedCardsUiModel is LiveRedCardsUiModel.Available) {
        binding.ivFirstTeamRedCard.isVisible = liveRedCardsUiModel.firstTeamRedCardsCount > 0
        binding.ivSecondTeamRedCard.isVisible = liveRedCardsUiModel.secondTeamRedCardsCount > 0
    } else if (liveRedCardsUiModel == LiveRedCardsUiModel.Empty) {
        binding.ivFirstTeamRedCard.isVisible = false
        binding.ivSecondTeamRedCard.isVisible = false
    }
}

/**
 * For ServerAndReceiver both icons are shown: the side named in the model gets sportIcRes and the
 * other side gets tennisIcRes. Simple and Tennis behave the same, showing tennisIcRes only for the
 * side named in the model. The other icon is made INVISIBLE so it keeps its space, while Empty
 * hides both with isVisible false, which is GONE.
 */
fun setPossession(
    binding: NewTableTypeEventItemBinding,
    possession: LivePossessionUiModel
) {
    val tennisIcRes = R.drawable.ic_posession_live
    val sportIcRes = R.drawable.ic_sport_possession_24

    if (possession is LivePossessionUiModel.Empty) {
        binding.ivFirstTeam.isVisible = false
        binding.ivSecondTeam.isVisible = false
    } else if (possession is LivePossessionUiModel.PossessionOfFirst) {
        when (possession.type) {
            LivePossessionTypeUiModel.ServerAndReceiver -> {
                binding.ivFirstTeam.isVisible = true
                binding.ivSecondTeam.isVisible = true
                binding.ivFirstTeam.setImageResource(sportIcRes)
                binding.ivSecondTeam.setImageResource(tennisIcRes)
            }

            LivePossessionTypeUiModel.Simple -> {
                binding.ivFirstTeam.isVisible = true
                binding.ivSecondTeam.visibility = View.INVISIBLE
                binding.ivFirstTeam.setImageResource(tennisIcRes)
            }

            LivePossessionTypeUiModel.Tennis -> {
                binding.ivFirstTeam.isVisible = true
                binding.ivSecondTeam.visibility = View.INVISIBLE
                binding.ivFirstTeam.setImageResource(tennisIcRes)
            }
        }
    } else if (possession is LivePossessionUiModel.PossessionOfSecond) {
        when (possession.type) {
            LivePossessionTypeUiModel.ServerAndReceiver -> {
                binding.ivFirstTeam.isVisible = true
                binding.ivSecondTeam.isVisible = true
                binding.ivFirstTeam.setImageResource(tennisIcRes)
                binding.ivSecondTeam.setImageResource(sportIcRes)
            }

            LivePossessionTypeUiModel.Simple -> {
                binding.ivFirstTeam.visibility = View.INVISIBLE
                binding.ivSecondTeam.isVisible = true
                binding.ivSecondTeam.setImageResource(tennisIcRes)
            }

            LivePossessionTypeUiModel.Tennis -> {
                binding.ivFirstTeam.visibility = View.INVISIBLE
                binding.ivSecondTeam.isVisible = true
                binding.ivSecondTeam.setImageResource(tennisIcRes)
            }
        }
    }
}

/**
 * Empty hides all four score views, and FullScore shows the main and extra scores. MainScore shows
 * the main scores and hides the extra ones, so a row moving from full to main score loses its
 * stale extra values.
 */
fun setScore(binding: NewTableTypeEventItemBinding, liveScoreUiModel: LiveScoreUiModel) {
    if (liveScoreUiModel == LiveScoreUiModel.Empty) {
        binding.tvScoreTeam1.isVisible = false
        binding.tvScoreTeam2.isVisible = false

        binding.tvScoreTeam1Dop.isVisible = false
        binding.tvScoreTeam2Dop.isVisible = false
    } else if (liveScoreUiModel is LiveScoreUiModel.FullScore) {
        binding.tvScoreTeam1.isVisible = true
        binding.tvScoreTeam2.isVisible = true

        binding.tvScoreTeam1.text = liveScoreUiModel.firstMainTeamScore
        binding.tvScoreTeam2.text = liveScoreUiModel.secondMainTeamScore


        binding.tvScoreTeam1Dop.isVisible = true
        binding.tvScoreTeam2Dop.isVisible = true


        binding.tvScoreTeam1Dop.text = liveScoreUiModel.firstExtTeamScore
        binding.tvScoreTeam2Dop.text = liveScoreUiModel.secondExtTeamScore

    } else if (liveScoreUiModel is LiveScoreUiModel.MainScore) {
        binding.tvScoreTeam1.isVisible = true
        binding.tvScoreTeam2.isVisible = true

        binding.tvScoreTeam1.text = liveScoreUiModel.firstMainTeamScore
        binding.tvScoreTeam2.text = liveScoreUiModel.secondMainTeamScore

        binding.tvScoreTeam1Dop.isVisible = false
        binding.tvScoreTeam2Dop.isVisible = false
    }
}

/**
 * The free bet icon is visible exactly when the flag is true.
 */
private fun setFreeBets(
    binding: NewTableTypeEventItemBinding,
    isHaveActiveFreeBets: Boolean
) {
    if (isHaveActiveFreeBets) {
        binding.ivFreeBet.isVisible = true
    } else {
        binding.ivFreeBet.isVisible = false
    }
}

/**
 * Only the star image changes. The favourite container stays visible and clickable in both states.
 */
private fun setFavourite(
    binding: NewTableTypeEventItemBinding,
    isAddToFavourite: Boolean
) {
    val imageResId = if (isAddToFavourite) {
        R.drawable.ic_table_event_fill_favourite_star
    } else {
        R.drawable.ic_table_event_empty_favourite_star
    }
    binding.favouriteImageView.setImageResource(imageResId)
}
