/*
 * Bundles, in read-only properties, what is shown for one live event in a list: both teams' names
 * and flags, score, comment, timing, video, red cards, possession, outcome status, color theme and
 * several display flags.
 */
package com.pelrora.presentation.uimodels.listitems.events.live

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel

/**
 * As a data class, equality and hashCode cover every property, including timeMark and updatedTime,
 * so two instances with the same id are unequal whenever any other field differs; betNumber is the
 * only nullable property.
 */
data class LiveListTypeEventUiModel(
    val id: EventId,
    val homeTeamName: String,
    val homeTeamFlag: String,
    val awayTeamName: String,
    val awayTeamFlag: String,
    val betNumber: Int?,
    val comment: LiveCommentUiModel,
    val dopScore: LiveDopScoreUiModel,
    val extCount: Int,
    val isShowOdinarsIcon: Boolean,
    val isStarChecked: Boolean,
    val isShowDelimiter: Boolean,
    val liveDepEventStateUiModel: LiveDepEventStateUiModel,
    val timeMark: Long,
    val startedTime: String,
    val outcomeUiModel: OutcomesStatusUiModel,
    val liveVideoTypeUiModel: LiveVideoTypeUiModel,
    val liveRedCardsUiModel: LiveRedCardsUiModel,
    val possession: LivePossessionUiModel,
    val time: LiveTimeTypesUiModel,
    val updatedTime: Long,
    val isHaveActiveFreeBets: Boolean,
    val colorTheme: ChampColorThemeUIModel
)
