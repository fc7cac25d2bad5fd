package com.norlenor.android.norlenor.ui.tmppresentation.events.live.list

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsGraphicSmallIcons
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.NewListTypeEventItemBinding
import com.norlenor.android.norlenor.extention.setDrawableWithChangedColor
import com.norlenor.android.norlenor.extention.swipe.SwipeToDismissListener
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.recyclerDecorators.ExtBetRDecorator
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.LiveBetEventDelegate
import com.norlenor.android.norlenor.ui.champTheme.ChampTheme
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.utlis.getCommentText
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.table.getSpannableColor
import com.norlenor.android.norlenor.ui.tmppresentation.events.live.table.getTimeString
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.live.api.ui.possession.LivePossessionTypeUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import com.pelrora.presentation.uimodels.listitems.events.live.LiveListTypeEventUiModel
import java.util.Locale

fun createLiveListTypeEventUiModelDelegate(
    recyclerView: RecyclerView,
    viewPool: RecyclerView.RecycledViewPool,
    onEventClick: (
        eventId: EventId,
    ) -> Unit,
    onEventSwipe: (
        eventId: EventId,
    ) -> Unit,
    onOpenCloseDependEventsClick: (
        eventId: EventId,
    ) -> Unit,
    onOutcomeClick: (
        outcomeId: OutcomeId,
    ) -> Unit,
    onOutcomeScrollStateChanged: (
        eventId: EventId,
    ) -> Unit,
    champThemeManager: ChampThemeManager,
) = adapterDelegateViewBinding<LiveListTypeEventUiModel, Any, NewListTypeEventItemBinding>(
    { layoutInflater, viewGroup ->
        NewListTypeEventItemBinding.inflate(layoutInflater, viewGroup, false)
    }
) {
    // Each event holder gets its own outcome adapter, created once when the holder is created and
    // reused for every item bound to it.
    val outcomeAdapter = createOutcomeUiModelAdapter(
        onOutcomeClick = onOutcomeClick,
    )
    binding.rvExt.apply {
        // Nested outcome lists share the pool passed in by the caller. Outcome view holders are
        // reused across event rows instead of each row inflating its own.
        setRecycledViewPool(viewPool)
        setHasFixedSize(true)
        // With no item animator, outcome updates change the views in place. No change or move
        // animation runs on every odds update.
        itemAnimator = null
        addItemDecoration(ExtBetRDecorator())
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Only the start of a user drag is reported; settling and idle states are
                    // ignored. item is read when the callback fires, so the id is that of the
                    // event currently bound to this holder.
                    RecyclerView.SCROLL_STATE_DRAGGING -> onOutcomeScrollStateChanged(item.id)
                }
            }
        })
    }
    // One touch listener on the root handles both swipe and tap. swipeLayout is passed as the view
    // the listener moves.
    binding.root.setOnTouchListener(
        SwipeToDismissListener(
            recyclerView,
            binding.swipeLayout,
            onSwipedListener = {
                onEventSwipe(item.id)
            },
            onClickListener = {
                when (bindingAdapterPosition) {
                    RecyclerView.NO_POSITION -> {}
                    else -> onEventClick(item.id)
                }
            }
        )
    )
    binding.tvDepEvents.setOnClickListener {
        // Same guard as the row tap: clicks on a holder without a position are ignored.
        when (bindingAdapterPosition) {
            RecyclerView.NO_POSITION -> {}
            else -> onOpenCloseDependEventsClick(item.id)
        }
    }
    // Any non-empty payload list takes only the partial path. The full onBind runs only when
    // payloads are empty, so each payload must carry every view change it needs.
    bind { payloads ->
        when {
            payloads.isNotEmpty() -> onBindWithPayloads(payloads, binding, outcomeAdapter)
            else -> onBind(item, binding, outcomeAdapter, champThemeManager)
        }
    }
    // On recycle, the row's outcome adapter is emptied and detached. The shared pool then gets
    // holders back without stale outcome rows. onBind attaches the adapter again before filling
    // it.
    onViewRecycled {
        val rv = binding.rvExt
        (rv.adapter as? AsyncListDifferDelegationAdapter<*>)?.setItems(null)
        rv.adapter = null
    }
}

private fun onBind(
    item: LiveListTypeEventUiModel,
    binding: NewListTypeEventItemBinding,
    outcomeUiModelAdapter: AsyncListDifferDelegationAdapter<Any>,
    champThemeManager: ChampThemeManager,
) {
    binding.run {
        setupHomeTeamName(binding, item.homeTeamName)
        setupHomeTeamFlag(binding, item.homeTeamFlag)
        setupAwayTeamName(binding, item.awayTeamName)
        setupAwayTeamFlag(binding, item.awayTeamFlag)
        setupStar(binding, item.isStarChecked)
        setupExtCount(binding, item.extCount)
        setScore(binding, item.dopScore)
        // Rows in this live list always show the live icon.
        setupLiveIcon(binding, true)
        setupBetNumber(binding, item.betNumber)
        setupOdinarsIcon(binding, item.isShowOdinarsIcon)
        setupDelimiter(binding, item.isShowDelimiter)
        setRedCards(binding, item.liveRedCardsUiModel)
        // updatedTime is narrowed to Int here and in the ChangeTime payload. Values outside the
        // Int range wrap.
        setTime(binding, item.time, item.updatedTime.toInt(), item.startedTime)
        setupViewColor(binding, item, champThemeManager)
        setupPossessionIconsAndViewColor(binding, item.id.championshipId.sportId, item.possession)
        setVideo(binding, item.liveVideoTypeUiModel, item.id.championshipId.sportId)
        setComment(item.comment, binding)
        // The adapter is attached again on every full bind because onViewRecycled removes it.
        rvExt.adapter = outcomeUiModelAdapter
        setupListOutcomeBlockData(
            outcomesStatusUiModel = item.outcomeUiModel,
            isNeedScrollToFirstItem = false,
            binding = binding,
            adapter = outcomeUiModelAdapter
        )
        setDepEvents(binding, item.liveDepEventStateUiModel)
        setFreeBets(binding, item.isHaveActiveFreeBets)
    }
}

private fun onBindWithPayloads(
    payloads: List<Any>,
    binding: NewListTypeEventItemBinding,
    outcomeUiModelAdapter: AsyncListDifferDelegationAdapter<Any>,
) {
    // Every list element that is not a LiveListTypeEventUiModelPayload is skipped silently. Each
    // payload updates only its own views and leaves the rest of the row as last bound.
    payloads.forEach { payload ->
        when (payload) {
            is List<*> -> {
                payload.forEach { listPayload ->
                    when (listPayload) {
                        is LiveListTypeEventUiModelPayload -> {
                            when (listPayload) {
                                is LiveListTypeEventUiModelPayload.ChangeOutcomeItems -> {
                                    // This is the only path that can scroll the outcome list back
                                    // to its first item. A full bind always passes false.
                                    setupListOutcomeBlockData(
                                        outcomesStatusUiModel = listPayload.outcomesStatusUiModel,
                                        isNeedScrollToFirstItem = listPayload.isNeedScrollToFirstItem,
                                        binding = binding,
                                        adapter = outcomeUiModelAdapter,
                                    )
                                }
                                is LiveListTypeEventUiModelPayload.HomeTeamNameChanged -> {
                                    setupHomeTeamName(binding, listPayload.newName)
                                }
                                is LiveListTypeEventUiModelPayload.AwayTeamNameChanged -> {
                                    setupAwayTeamName(binding, listPayload.newName)
                                }
                                is LiveListTypeEventUiModelPayload.HomeTeamFlagChanged -> {
                                    setupHomeTeamFlag(binding, listPayload.newFlag)
                                }
                                is LiveListTypeEventUiModelPayload.AwayTeamFlagChanged -> {
                                    setupAwayTeamFlag(binding, listPayload.newFlag)
                                }
                                is LiveListTypeEventUiModelPayload.StartStateChange -> {
                                    setupStar(binding, listPayload.newStarState)
                                }
                                is LiveListTypeEventUiModelPayload.ExtCountChange -> {
                                    setupExtCount(binding, listPayload.newExtCount)
                                }
                                is LiveListTypeEventUiModelPayload.CommentChange -> {
                                    setComment(listPayload.newComment, binding)
                                }
                                is LiveListTypeEventUiModelPayload.BetNumberChange -> {
                                    setupBetNumber(binding, listPayload.newBetNumberChange)
                                }
                                is LiveListTypeEventUiModelPayload.IsShowOdinarsIconChange -> {
                                    setupOdinarsIcon(binding, listPayload.newIsShowOdinarsIcon)
                                }
                                is LiveListTypeEventUiModelPayload.IsShowDelimiterChange -> {
                                    setupDelimiter(binding, listPayload.newIsShowDelimiter)
                                }
                                is LiveListTypeEventUiModelPayload.ChangePossession -> {
                                    setupPossessionIconsAndViewColor(
                                        binding,
                                        listPayload.sportId,
                                        listPayload.possession
                                    )
                                }
                                is LiveListTypeEventUiModelPayload.ChangeTime -> {
                                    setTime(
                                        binding,
                                        listPayload.time,
                                        listPayload.updatedTime.toInt(),
                                        listPayload.startedTime
                                    )
                                }
                                is LiveListTypeEventUiModelPayload.ChangeVideo -> {
                                    setVideo(
                                        binding,
                                        listPayload.liveVideoTypeUiModel,
                                        listPayload.sportId
                                    )
                                }
                                is LiveListTypeEventUiModelPayload.ChangeRedCards -> {
                                    setRedCards(
                                        binding,
                                        listPayload.liveRedCardsUiModel,
                                    )
                                }
                                is LiveListTypeEventUiModelPayload.ChangeScore -> {
                                    setScore(
                                        binding,
                                        listPayload.dopScore,
                                    )
                                }
                                is LiveListTypeEventUiModelPayload.ChangeDepListTypeEventState -> {
                                    setDepEvents(
                                        binding,
                                        listPayload.liveDepEventStateUiModel,
                                    )
                                }
                                is LiveListTypeEventUiModelPayload.IsHaveActiveFreeBetsChanged -> {
                                    setFreeBets(binding, listPayload.isHaveActiveFreeBets)
                                }
                            }
                        }
                    }
                }
            }
            // A payload that is not a list stops processing of the remaining payloads
            else -> return
        }
    }
}

private fun setupDelimiter(
    binding: NewListTypeEventItemBinding,
    isShowDelimiter: Boolean,
) {
    binding.delimiterView.isVisible = isShowDelimiter
}

private fun setDepEvents(
    binding: NewListTypeEventItemBinding,
    liveDepEventStateUiModel: LiveDepEventStateUiModel,
) {
    // The open and closed states share the same label and differ only in the arrow icon. Having no
    // dependent events hides the button.
    when (liveDepEventStateUiModel) {
        is LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsClosed -> {
            setupCloseDependButtonState(binding)
        }
        is LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsOpen -> {
            setupOpenDependButtonState(binding)
        }
        LiveDepEventStateUiModel.NoLiveDepEvents -> {
            binding.tvDepEvents.isVisible = false
        }
    }
}

private fun setupCloseDependButtonState(binding: NewListTypeEventItemBinding) {
    binding.tvDepEvents.isVisible = true
    setTranslatableText(binding.tvDepEvents, R.string.common_statistic)
    binding.tvDepEvents.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_expand_more_blue,
        0
    )
}

private fun setupOpenDependButtonState(binding: NewListTypeEventItemBinding) {
    binding.tvDepEvents.isVisible = true
    setTranslatableText(binding.tvDepEvents, R.string.common_statistic)
    binding.tvDepEvents.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_expand_less_blue,
        0
    )
}

private fun setupOdinarsIcon(
    binding: NewListTypeEventItemBinding,
    isShowOdinarsIcon: Boolean,
) {
    binding.ivIsSingle.isVisible = isShowOdinarsIcon
}

private fun setupBetNumber(binding: NewListTypeEventItemBinding, betNumber: Int?) {
    when {
        // A null, zero or negative bet number hides the label with INVISIBLE, so its space stays
        // reserved. A bet number of 7 shows "#7".
        betNumber == null || betNumber <= 0 -> {
            binding.tvAccNum.isInvisible = true
        }
        else -> {
            binding.tvAccNum.text = "#$betNumber"
            binding.tvAccNum.isVisible = true
        }
    }
}

private fun setupLiveIcon(
    binding: NewListTypeEventItemBinding,
    isShowLiveIcon: Boolean,
) {
    binding.ivLive.isVisible = isShowLiveIcon
}

private fun setupExtCount(
    binding: NewListTypeEventItemBinding,
    extCount: Int,
) {
    // A count of zero or less hides both the count text and its icon as GONE. A count of 12 shows
    // "12" next to the icon.
    if (extCount > 0) {
        binding.tvRate.text = extCount.toString()
        binding.tvRate.isVisible = true
        binding.ivRate.isVisible = true
    } else {
        binding.tvRate.isGone = true
        binding.ivRate.isGone = true
    }
}

private fun setupHomeTeamName(
    binding: NewListTypeEventItemBinding,
    homeTeamName: String,
) {
    binding.tvFirstTeam.text = homeTeamName
    binding.tvFirstTeam.isVisible = true
}

private fun setupHomeTeamFlag(
    binding: NewListTypeEventItemBinding,
    homeTeamFlag: String,
) {
    if (homeTeamFlag.isNotEmpty()) {
        // The flag code is lowercased with the default locale before lookup. An empty code hides
        // the flag.
        val flag = homeTeamFlag.lowercase(Locale.getDefault())
        FlagsSetterUtil.setFlagToView(binding.ivFirstTeamFlag, flag)
        binding.ivFirstTeamFlag.isVisible = true
    } else {
        binding.ivFirstTeamFlag.isGone = true
    }
}

private fun setupViewColor(
    binding: NewListTypeEventItemBinding,
    item: LiveListTypeEventUiModel,
    champThemeManager: ChampThemeManager,
) {
    val champColorThemeUi = item.colorTheme
    val eventTheme: ChampTheme = getEventTheme(champColorThemeUi, champThemeManager)
    val context = binding.viewColor.context
    val sportId = item.id.championshipId.sportId
    // The background is set only when the theme returns a colour. If it returns null, a reused
    // holder keeps the colour of the previous item.
    eventTheme.getBackgroundColor(context, sportId.value)
        ?.let { binding.viewColor.setBackgroundColor(it) }
}

private fun setupPossessionIconsAndViewColor(
    binding: NewListTypeEventItemBinding,
    sportId: SportId,
    possession: LivePossessionUiModel,
) {
    val context = binding.ivFirstTeam.context
    val sportsIcons = getSportsIcons(sportId.value, context, null)
    val sportColor = getSportColor(sportId.value)
    // The Tennis type draws into the second pair of icons (ivFirstTeam2, ivSecondTeam2); the other
    // types use the first pair. Which icon is actually visible is decided afterwards by
    // setPossessionVisibility.
    when (possession.type) {
        LivePossessionTypeUiModel.Simple -> {
            binding.ivFirstTeam.setImageResource(sportsIcons)
            binding.ivSecondTeam.setImageResource(sportsIcons)
        }
        LivePossessionTypeUiModel.ServerAndReceiver -> {
            val gives = LiveBetEventDelegate.run {
                defaultGivesIconRes
            }
            // In the dark application theme the gives icon is tinted with
            // default_white_color_for_gives. In other themes needChangeColor stays false, so the
            // sport colour is passed but no tint is applied.
            var colorRes = sportColor
            var isTe = false
            if (LoginController.colorTheme ==
                ApplicationColorTheme.DARK
            ) {
                colorRes = R.color.default_white_color_for_gives
                isTe = true
            }
            setDrawableWithChangedColor(
                view = binding.ivFirstTeam,
                bgResIcon = gives,
                needChangeColor = isTe,
                colorResId = colorRes
            )
            setDrawableWithChangedColor(
                view = binding.ivSecondTeam,
                bgResIcon = gives,
                needChangeColor = isTe,
                colorResId = colorRes
            )
        }
        LivePossessionTypeUiModel.Tennis -> {
            binding.ivFirstTeam2.setImageResource(sportsIcons)
            binding.ivSecondTeam2.setImageResource(sportsIcons)
        }
    }
    setPossessionVisibility(
        binding = binding,
        possession = possession
    )
}

private fun setupAwayTeamName(
    binding: NewListTypeEventItemBinding,
    awayTeamName: String,
) {
    // An empty away name hides both the away name and the away flag, regardless of the flag value.
    if (awayTeamName.isNotEmpty()) {
        binding.tvSecondTeam.isVisible = true
        binding.tvSecondTeam.text = awayTeamName
    } else {
        binding.ivSecondTeamFlag.isGone = true
        binding.tvSecondTeam.isGone = true
    }
}

private fun setupAwayTeamFlag(
    binding: NewListTypeEventItemBinding,
    awayTeamFlag: String,
) {
    if (awayTeamFlag.isNotEmpty()) {
        val flag = awayTeamFlag.lowercase(Locale.getDefault())
        FlagsSetterUtil.setFlagToView(binding.ivSecondTeamFlag, flag)
        binding.ivSecondTeamFlag.isVisible = true
    } else {
        binding.ivSecondTeamFlag.isGone = true
    }
}

private fun setupStar(
    binding: NewListTypeEventItemBinding,
    isStarChecked: Boolean,
) {
    binding.ivStarRight.setChecked(isStarChecked)
}

private fun setupListOutcomeBlockData(
    outcomesStatusUiModel: OutcomesStatusUiModel,
    isNeedScrollToFirstItem: Boolean,
    binding: NewListTypeEventItemBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
) {
    val context = binding.rvExt.context
    when (outcomesStatusUiModel) {
        is OutcomesStatusUiModel.Active -> {
            // The scroll runs in the commit callback, after the differ has applied the new list.
            // Position 0 then refers to the new outcomes, not the old ones.
            adapter.setItems(
                outcomesStatusUiModel.outcomes
            ) {
                if (isNeedScrollToFirstItem) {
                    binding.rvExt.scrollToPosition(0)
                }
            }
            binding.rvExt.isVisible = true
            binding.tvEventInfo.isVisible = false
            setTextsColor(binding, R.color.text_black_or_white_color)
        }
        OutcomesStatusUiModel.Break -> {
            // Every non-active status keeps the outcome list INVISIBLE rather than GONE, so the
            // row keeps its height while the status text shows. Break, Final, Paused and Stopped
            // grey the team names and scores; Empty keeps the normal text colour.
            binding.rvExt.isInvisible = true
            binding.tvEventInfo.isVisible = true
            binding.tvEventInfo.text =
                getTranslatableText(context, EventStatus.EVENT_STATUS_BREAK.tagRes)
            setTextsColor(binding, R.color.grayColor)
        }
        OutcomesStatusUiModel.Empty -> {
            binding.rvExt.isInvisible = true
            binding.tvEventInfo.isVisible = true
            binding.tvEventInfo.text =
                getTranslatableText(context, EventStatus.EVENT_STATUS_ONLY_EXTRA.tagRes)
            setTextsColor(binding, R.color.text_black_or_white_color)
        }
        OutcomesStatusUiModel.Final -> {
            binding.rvExt.isInvisible = true
            binding.tvEventInfo.isVisible = true
            binding.tvEventInfo.text =
                getTranslatableText(context, EventStatus.EVENT_STATUS_FINAL.tagRes)
            setTextsColor(binding, R.color.grayColor)
        }
        OutcomesStatusUiModel.Paused -> {
            binding.rvExt.isInvisible = true
            binding.tvEventInfo.isVisible = true
            binding.tvEventInfo.text =
                getTranslatableText(context, EventStatus.EVENT_STATUS_PAUSED.tagRes)
            setTextsColor(binding, R.color.grayColor)
        }
        OutcomesStatusUiModel.Stopped -> {
            binding.rvExt.isInvisible = true
            binding.tvEventInfo.isVisible = true
            binding.tvEventInfo.text =
                getTranslatableText(context, EventStatus.EVENT_STATUS_STOPPED.tagRes)
            setTextsColor(binding, R.color.grayColor)
        }
    }
}

/**
 * The colour is applied to both team names and both score views together, so switching status
 * always resets all four.
 */
private fun setTextsColor(binding: NewListTypeEventItemBinding, colorStateId: Int) {
    val color = ContextCompat.getColor(binding.tvFirstTeam.context, colorStateId)
    binding.tvFirstTeam.setTextColor(color)
    binding.tvSecondTeam.setTextColor(color)
    binding.tvScoreTeam.setTextColor(color)
    binding.tvScoreTeam2.setTextColor(color)
}

private fun setScore(binding: NewListTypeEventItemBinding, dopScore: LiveDopScoreUiModel) {
    when {
        // The score block and the extra score are shown only when scoreEvent is non-empty. A null
        // scoreEvent is treated the same as an empty one.
        dopScore.scoreEvent.isNullOrEmpty() -> {
            binding.scoreLayout.isGone = true
            binding.tvDopScore.isGone = true
        }
        else -> {
            binding.tvDopScore.text = dopScore.scoreDop
            binding.tvScoreTeam.text = dopScore.scoreEvent ?: ""
            binding.scoreLayout.isVisible = true
            binding.tvDopScore.isVisible = true
        }
    }
    // tvScoreTeam2 is written in both branches, even when the score block is hidden.
    binding.tvScoreTeam2.text = dopScore.scoreTeam
}

private fun setVideo(
    binding: NewListTypeEventItemBinding,
    liveVideoTypeUiModel: LiveVideoTypeUiModel,
    sportId: SportId,
) {
    with(binding.incStreamsBlockLayout) {
        val streamImages = arrayListOf(
            ivYouTube,
            ivLiveStream,
            ivTv,
        )
        // VideoNotAvailable hides all three stream icons. With video available, each icon follows
        // its own flag.
        when (liveVideoTypeUiModel) {
            LiveVideoTypeUiModel.VideoNotAvailable -> {
                streamImages.forEach { image ->
                    image.isGone = true
                }
            }
            is LiveVideoTypeUiModel.VideoAvailable -> {
                ivYouTube.isVisible = liveVideoTypeUiModel.isShowYouTube
                ivLiveStream.isVisible = liveVideoTypeUiModel.isShowLiveStream
                if (liveVideoTypeUiModel.isShowLiveStream) {
                    // The live stream icon's background is the sport's small graphic, set only
                    // when that icon is shown.
                    ivLiveStream.setBackgroundResource(
                        getSportsGraphicSmallIcons(sportId.value, binding.getContext())
                    )
                }
                ivTv.isVisible = liveVideoTypeUiModel.isShowTv
            }
        }
    }
}

private fun setRedCards(
    binding: NewListTypeEventItemBinding,
    liveRedCardsDomain: LiveRedCardsUiModel,
) {
    when (liveRedCardsDomain) {
        is LiveRedCardsUiModel.Available -> {
            when {
                liveRedCardsDomain.firstTeamRedCardsCount > 0 -> {
                    binding.ivFirstTeamRedCard.isVisible = true
                    // The count text shows only for two or more cards; a single card shows just
                    // the icon. A count of 3 shows the icon and "3".
                    binding.ivFirstTeamRedCardCount.isVisible =
                        liveRedCardsDomain.firstTeamRedCardsCount != 1
                    binding.ivFirstTeamRedCardCount.text =
                        liveRedCardsDomain.firstTeamRedCardsCount.toString()
                }
                else -> {
                    binding.ivFirstTeamRedCard.isGone = true
                    binding.ivFirstTeamRedCardCount.isGone = true
                }
            }
            when {
                // Same rule for the second team: the icon appears from one card up, the number
                // from two.
                liveRedCardsDomain.secondTeamRedCardsCount > 0 -> {
                    binding.ivSecondTeamRedCard.isVisible = true
                    binding.ivSecondTeamRedCardCount.isVisible =
                        liveRedCardsDomain.secondTeamRedCardsCount != 1
                    binding.ivSecondTeamRedCardCount.text =
                        liveRedCardsDomain.secondTeamRedCardsCount.toString()
                }
                else -> {
                    binding.ivSecondTeamRedCard.isGone = true
                    binding.ivSecondTeamRedCardCount.isGone = true
                }
            }
        }
        // Empty hides both teams' card icons and counts.
        LiveRedCardsUiModel.Empty -> {
            binding.ivFirstTeamRedCard.isGone = true
            binding.ivFirstTeamRedCardCount.isGone = true
            binding.ivSecondTeamRedCard.isGone = true
            binding.ivSecondTeamRedCardCount.isGone = true
        }
    }
}

private fun setPossessionVisibility(
    binding: NewListTypeEventItemBinding,
    possession: LivePossessionUiModel,
) {
    // Hidden first-pair icons use INVISIBLE, so they keep their space and the team names stay
    // aligned. The second pair is GONE except in tennis, where the hidden one is INVISIBLE as
    // well.
    when (possession) {
        is LivePossessionUiModel.Empty -> {
            binding.ivFirstTeam.isInvisible = true
            binding.ivFirstTeam2.isGone = true
            binding.ivSecondTeam.isInvisible = true
            binding.ivSecondTeam2.isGone = true
        }
        is LivePossessionUiModel.PossessionOfFirst -> {
            when (possession.type) {
                LivePossessionTypeUiModel.Simple -> {
                    binding.ivFirstTeam.isVisible = true
                    binding.ivFirstTeam2.isGone = true
                    binding.ivSecondTeam.isInvisible = true
                    binding.ivSecondTeam2.isGone = true
                }
                LivePossessionTypeUiModel.ServerAndReceiver -> {
                    binding.ivFirstTeam.isVisible = true
                    binding.ivFirstTeam2.isGone = true
                    binding.ivSecondTeam.isInvisible = true
                    binding.ivSecondTeam2.isGone = true
                }
                LivePossessionTypeUiModel.Tennis -> {
                    binding.ivFirstTeam.isInvisible = true
                    binding.ivFirstTeam2.isVisible = true
                    binding.ivSecondTeam.isInvisible = true
                    binding.ivSecondTeam2.isInvisible = true
                }
            }
        }
        is LivePossessionUiModel.PossessionOfSecond -> {
            when (possession.type) {
                LivePossessionTypeUiModel.Simple -> {
                    binding.ivFirstTeam.isInvisible = true
                    binding.ivFirstTeam2.isGone = true
                    binding.ivSecondTeam.isVisible = true
                    binding.ivSecondTeam2.isGone = true
                }
                LivePossessionTypeUiModel.ServerAndReceiver -> {
                    binding.ivFirstTeam.isInvisible = true
                    binding.ivFirstTeam2.isGone = true
                    binding.ivSecondTeam.isVisible = true
                    binding.ivSecondTeam2.isGone = true
                }
                LivePossessionTypeUiModel.Tennis -> {
                    binding.ivFirstTeam.isInvisible = true
                    binding.ivFirstTeam2.isInvisible = true
                    binding.ivSecondTeam.isInvisible = true
                    binding.ivSecondTeam2.isVisible = true
                }
            }
        }
    }
}

private fun setTime(
    binding: NewListTypeEventItemBinding,
    time: LiveTimeTypesUiModel,
    updatedTime: Int,
    startedTime: String
) {
    val context = binding.tvInfo.context
    // Finished and Gone hide the time label. Stopped shows a coloured spannable. The modify-min
    // and stoppable types compute the shown time from updatedTime.
    when (time) {
        LiveTimeTypesUiModel.Finished -> {
            binding.tvInfo.isGone = true
        }
        LiveTimeTypesUiModel.Gone -> {
            binding.tvInfo.isGone = true
        }
        is LiveTimeTypesUiModel.Empty -> {
            binding.tvInfo.isVisible = true
            binding.tvInfo.text = time.timeName
        }
        is LiveTimeTypesUiModel.SimpleActive -> {
            binding.tvInfo.isVisible = true
            binding.tvInfo.text = time.timeName + getTimeString(time.time)
        }
        is LiveTimeTypesUiModel.SimpleModifyMinActive -> {
            binding.tvInfo.isVisible = true
            binding.tvInfo.text = time.timeName + getTimeString(time.getLiveTime(updatedTime))
        }
        is LiveTimeTypesUiModel.StoppableActive -> {
            binding.tvInfo.isVisible = true
            binding.tvInfo.text = time.timeName + getTimeString(time.getLiveTime(updatedTime))
        }
        is LiveTimeTypesUiModel.Stopped -> {
            binding.tvInfo.isVisible = true
            binding.tvInfo.text = time.getSpannableColor(context)
        }
    }
    // The start time label is written for every time type, including the hidden ones.
    binding.tvCurrentTime.text = startedTime
}

private fun setComment(
    comment: LiveCommentUiModel,
    binding: NewListTypeEventItemBinding,
) {
    // ScoreComment is hidden just like Empty; only FullComment shows text.
    when (comment) {
        LiveCommentUiModel.Empty -> {
            binding.tvComment.isGone = true
        }
        is LiveCommentUiModel.FullComment -> {
            binding.tvComment.text = getCommentText(binding.tvComment.context, comment)
            binding.tvComment.isVisible = true
        }
        is LiveCommentUiModel.ScoreComment -> {
            binding.tvComment.isGone = true
        }
    }
}

private fun setFreeBets(
    binding: NewListTypeEventItemBinding,
    isHaveActiveFreeBets: Boolean,
) {
    when {
        isHaveActiveFreeBets -> {
            binding.ivFreeBet.isVisible = true
        }
        else -> {
            binding.ivFreeBet.isGone = true
        }
    }
}

/**
 * Each of the four colour theme variants maps to exactly one ChampThemeType.
 */
private fun getEventTheme(
    champColorThemeUIModel: ChampColorThemeUIModel,
    champThemeManager: ChampThemeManager
): ChampTheme {
    val eventTheme: ChampTheme
    when (champColorThemeUIModel) {
        ChampColorThemeUIModel.Dark.Colored -> {
            eventTheme = champThemeManager.getEventTheme(ChampThemeType.ColoredDark)
        }
        ChampColorThemeUIModel.Dark.Default -> {
            eventTheme = champThemeManager.getEventTheme(ChampThemeType.DefaultDark)
        }
        ChampColorThemeUIModel.Light.Colored -> {
            eventTheme = champThemeManager.getEventTheme(ChampThemeType.ColoredLight)
        }
        ChampColorThemeUIModel.Light.Default -> {
            eventTheme = champThemeManager.getEventTheme(ChampThemeType.DefaultLight)
        }
    }
    return eventTheme
}
