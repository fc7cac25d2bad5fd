/*
 * Defines a closed set of change types for a live event list entry. Each variant carries only the
 * new values for one aspect, such as time, score, team names, flags or counts. Every variant is a
 * data class, so two payloads with equal fields compare equal. Because they share one sealed
 * parent, a `when` over them can be checked for exhaustiveness.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.events.live.list

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel

/**
 * Sealed, so every variant is declared here; adding one makes any exhaustive `when` over this type
 * fail to compile until it handles the new case.
 */
sealed interface LiveListTypeEventUiModelPayload {
    data class ChangeDepListTypeEventState(
        val liveDepEventStateUiModel: LiveDepEventStateUiModel
    ): LiveListTypeEventUiModelPayload
    /**
     * Carries three values together, the time model, a Long and a String, so one change delivers
     * all three at once rather than separately.
     */
    data class ChangeTime(
        val time: LiveTimeTypesUiModel,
        val updatedTime: Long,
        val startedTime: String
    ): LiveListTypeEventUiModelPayload
    /**
     * Pairs the new value with a SportId, as ChangeVideo also does, while the other variants carry
     * only their new value.
     */
    data class ChangePossession(
        val possession: LivePossessionUiModel,
        val sportId: SportId
    ): LiveListTypeEventUiModelPayload
    data class ChangeRedCards(
        val liveRedCardsUiModel: LiveRedCardsUiModel
    ): LiveListTypeEventUiModelPayload
    data class ChangeVideo(
        val liveVideoTypeUiModel: LiveVideoTypeUiModel,
        val sportId: SportId
    ): LiveListTypeEventUiModelPayload
    /**
     * Carries a Boolean alongside the outcome status, so both values arrive in the same change.
     */
    data class ChangeOutcomeItems(
        val outcomesStatusUiModel: OutcomesStatusUiModel,
        val isNeedScrollToFirstItem: Boolean
    ): LiveListTypeEventUiModelPayload
    data class ChangeScore(val dopScore: LiveDopScoreUiModel): LiveListTypeEventUiModelPayload
    data class CommentChange(val newComment: LiveCommentUiModel): LiveListTypeEventUiModelPayload
    data class StartStateChange(val newStarState: Boolean): LiveListTypeEventUiModelPayload
    data class HomeTeamNameChanged(val newName: String): LiveListTypeEventUiModelPayload
    data class HomeTeamFlagChanged(val newFlag: String): LiveListTypeEventUiModelPayload
    data class AwayTeamNameChanged(val newName: String): LiveListTypeEventUiModelPayload
    data class AwayTeamFlagChanged(val newFlag: String): LiveListTypeEventUiModelPayload
    data class IsShowDelimiterChange(val newIsShowDelimiter: Boolean): LiveListTypeEventUiModelPayload
    data class IsHaveActiveFreeBetsChanged(val isHaveActiveFreeBets: Boolean): LiveListTypeEventUiModelPayload
    data class IsShowOdinarsIconChange(val newIsShowOdinarsIcon: Boolean): LiveListTypeEventUiModelPayload
    data class ExtCountChange(val newExtCount: Int): LiveListTypeEventUiModelPayload
    /**
     * The only variant whose value is nullable, so anything reading it must handle null as well as
     * a number.
     */
    data class BetNumberChange(val newBetNumberChange: Int?): LiveListTypeEventUiModelPayload
}
