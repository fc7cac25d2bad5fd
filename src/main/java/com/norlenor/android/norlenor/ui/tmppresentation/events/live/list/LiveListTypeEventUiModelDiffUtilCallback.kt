/*
 * Tells DiffUtil how live list-type events compare between two list snapshots. Rows match by id
 * and stay unchanged only when equals holds. For matched rows whose contents differ,
 * getChangePayload returns a list of payloads, one for each changed field group, so the binder can
 * update only the affected views.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.events.live.list

import androidx.recyclerview.widget.DiffUtil

import com.pelrora.presentation.uimodels.listitems.events.live.LiveListTypeEventUiModel

class LiveListTypeEventUiModelDiffUtilCallback : DiffUtil.ItemCallback<LiveListTypeEventUiModel>() {

    /**
     * Identity is the id alone, so a row whose teams, score or time change is still treated as the
     * same row and updated in place.
     */
    override fun areItemsTheSame(
        oldItem: LiveListTypeEventUiModel,
        newItem: LiveListTypeEventUiModel
    ) = oldItem.id == newItem.id

    /**
     * Any difference that equals detects marks the row as changed, even in a field that
     * getChangePayload does not turn into a payload. In that case the payload list comes back
     * empty.
     */
    override fun areContentsTheSame(
        oldItem: LiveListTypeEventUiModel,
        newItem: LiveListTypeEventUiModel
    ) = oldItem == newItem

    /**
     * Entries are appended in a fixed order and each carries the new item's value. For example, if
     * only homeTeamName and betNumber differ, the result is [HomeTeamNameChanged(new name),
     * BetNumberChange(new number)].
     */
    override fun getChangePayload(
        oldItem: LiveListTypeEventUiModel,
        newItem: LiveListTypeEventUiModel
    ): Any = buildList<Any> {

        if (oldItem.homeTeamName != newItem.homeTeamName)
            add(LiveListTypeEventUiModelPayload.HomeTeamNameChanged(newItem.homeTeamName))

        if (oldItem.awayTeamName != newItem.awayTeamName)
            add(LiveListTypeEventUiModelPayload.AwayTeamNameChanged(newItem.awayTeamName))

        if (oldItem.homeTeamFlag != newItem.homeTeamFlag)
            add(LiveListTypeEventUiModelPayload.HomeTeamFlagChanged(newItem.homeTeamFlag))

        if (oldItem.awayTeamFlag != newItem.awayTeamFlag)
            add(LiveListTypeEventUiModelPayload.AwayTeamFlagChanged(newItem.awayTeamFlag))

        if (oldItem.isStarChecked != newItem.isStarChecked)
            add(LiveListTypeEventUiModelPayload.StartStateChange(newItem.isStarChecked))

        if (oldItem.extCount != newItem.extCount)
            add(LiveListTypeEventUiModelPayload.ExtCountChange(newItem.extCount))

        if (oldItem.comment != newItem.comment)
            add(LiveListTypeEventUiModelPayload.CommentChange(newItem.comment))

        if (oldItem.betNumber != newItem.betNumber)
            add(LiveListTypeEventUiModelPayload.BetNumberChange(newItem.betNumber))

        if (oldItem.isShowOdinarsIcon != newItem.isShowOdinarsIcon)
            add(
                LiveListTypeEventUiModelPayload.IsShowOdinarsIconChange(
                    newItem.isShowOdinarsIcon
                )
            )

        if (oldItem.isShowDelimiter != newItem.isShowDelimiter)
            add(
                LiveListTypeEventUiModelPayload.IsShowDelimiterChange(
                    newItem.isShowDelimiter
                )
            )

        // The boolean tells the outcome payload whether timeMark moved as well. A timeMark change
        // on its own, with equal outcomes, adds nothing here.
        if (oldItem.outcomeUiModel != newItem.outcomeUiModel)
            add(
                LiveListTypeEventUiModelPayload.ChangeOutcomeItems(
                    newItem.outcomeUiModel,
                    oldItem.timeMark != newItem.timeMark
                )
            )

        // Three time fields collapse into one ChangeTime entry carrying all three new values, so a
        // change in startedTime alone still sends time and updatedTime.
        if (oldItem.updatedTime != newItem.updatedTime
            || oldItem.startedTime != newItem.startedTime
            || oldItem.time != newItem.time
        ) add(
            LiveListTypeEventUiModelPayload.ChangeTime(
                newItem.time,
                newItem.updatedTime,
                newItem.startedTime
            )
        )

        // The sport id comes from the new item's id, which matches the old one because this method
        // only sees rows that areItemsTheSame paired.
        if (oldItem.possession != newItem.possession)
            add(
                LiveListTypeEventUiModelPayload.ChangePossession(
                    newItem.possession,
                    newItem.id.championshipId.sportId
                )
            )

        if (oldItem.liveVideoTypeUiModel != newItem.liveVideoTypeUiModel)
            add(
                LiveListTypeEventUiModelPayload.ChangeVideo(
                    newItem.liveVideoTypeUiModel,
                    newItem.id.championshipId.sportId
                )
            )

        if (oldItem.liveRedCardsUiModel != newItem.liveRedCardsUiModel)
            add(
                LiveListTypeEventUiModelPayload.ChangeRedCards(
                    newItem.liveRedCardsUiModel
                )
            )

        if (oldItem.dopScore != newItem.dopScore)
            add(LiveListTypeEventUiModelPayload.ChangeScore(newItem.dopScore))

        if (oldItem.liveDepEventStateUiModel != newItem.liveDepEventStateUiModel)
            add(
                LiveListTypeEventUiModelPayload.ChangeDepListTypeEventState(
                    newItem.liveDepEventStateUiModel
                )
            )

        if (oldItem.isHaveActiveFreeBets != newItem.isHaveActiveFreeBets)
            add(
                LiveListTypeEventUiModelPayload.IsHaveActiveFreeBetsChanged(
                    newItem.isHaveActiveFreeBets
                )
            )
    }
}
