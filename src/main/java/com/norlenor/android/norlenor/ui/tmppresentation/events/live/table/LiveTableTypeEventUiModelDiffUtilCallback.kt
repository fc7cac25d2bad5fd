/*
 * Tells DiffUtil how live table-type events compare between two list snapshots, using the same
 * scheme as the list-type callback. Rows match by id and count as unchanged only when equals
 * holds. Otherwise the callback yields an ordered list of payloads carrying new values for each
 * changed field group.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.events.live.table

import androidx.recyclerview.widget.DiffUtil

import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel

class LiveTableTypeEventUiModelDiffUtilCallback : DiffUtil.ItemCallback<LiveTableTypeEventUiModel>() {

    override fun areItemsTheSame(
        oldItem: LiveTableTypeEventUiModel,
        newItem: LiveTableTypeEventUiModel
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: LiveTableTypeEventUiModel,
        newItem: LiveTableTypeEventUiModel
    ) = oldItem == newItem

    /**
     * The result is built in a fixed field order. If only the fields compared by equals but
     * ignored here differ, the list is empty.
     */
    override fun getChangePayload(
        oldItem: LiveTableTypeEventUiModel,
        newItem: LiveTableTypeEventUiModel
    ): Any = buildList<Any> {

        if (oldItem.homeTeamName != newItem.homeTeamName)
            add(LiveTableTypeEventUiModelPayload.HomeTeamNameChanged(newItem.homeTeamName))

        if (oldItem.awayTeamName != newItem.awayTeamName)
            add(LiveTableTypeEventUiModelPayload.AwayTeamNameChanged(newItem.awayTeamName))

        // The timeMark flag comes before the block in this payload's arguments, the reverse of the
        // list-type outcome payload. A timeMark change alone, with an equal rightBlock, adds
        // nothing.
        if (oldItem.rightBlock != newItem.rightBlock)
            add(
                LiveTableTypeEventUiModelPayload.RightBlockChanged(
                    oldItem.timeMark != newItem.timeMark,
                    newItem.rightBlock
                )
            )

        if (oldItem.isOdinarsOnly != newItem.isOdinarsOnly)
            add(
                LiveTableTypeEventUiModelPayload.IsOdinarsOnlyChange(
                    newItem.isOdinarsOnly
                )
            )

        if (oldItem.betNumber != newItem.betNumber)
            add(
                LiveTableTypeEventUiModelPayload.BetNumberChange(newItem.betNumber)
            )

        if (oldItem.comment != newItem.comment)
            add(LiveTableTypeEventUiModelPayload.CommentChange(newItem.comment))

        // Only time and updatedTime are compared and sent here, with no startedTime as in the
        // list-type callback. A change in either field emits one TimeChange holding both new
        // values.
        if (oldItem.updatedTime != newItem.updatedTime
            || oldItem.time != newItem.time
        ) add(
            LiveTableTypeEventUiModelPayload.TimeChange(newItem.time, newItem.updatedTime)
        )

        if (oldItem.liveVideoTypeUiModel != newItem.liveVideoTypeUiModel)
            add(
                LiveTableTypeEventUiModelPayload.VideoChange(newItem.liveVideoTypeUiModel)
            )

        if (oldItem.liveRedCardsUiModel != newItem.liveRedCardsUiModel)
            add(
                LiveTableTypeEventUiModelPayload.RedCardsChange(newItem.liveRedCardsUiModel)
            )

        if (oldItem.possession != newItem.possession)
            add(
                LiveTableTypeEventUiModelPayload.PossessionChange(newItem.possession)
            )

        // Score changes are detected on liveScoreUiModel as a whole, so any difference inside it
        // sends the entire new model.
        if (oldItem.liveScoreUiModel != newItem.liveScoreUiModel)
            add(
                LiveTableTypeEventUiModelPayload.ScoreChange(newItem.liveScoreUiModel)
            )

        if (oldItem.liveDepEventStateUiModel != newItem.liveDepEventStateUiModel)
            add(
                LiveTableTypeEventUiModelPayload.DepTableTypeEventStateChange(newItem.liveDepEventStateUiModel)
            )

        if (oldItem.isHaveActiveFreeBets != newItem.isHaveActiveFreeBets)
            add(
                LiveTableTypeEventUiModelPayload.IsHaveActiveFreeBetsChanged(
                    newItem.isHaveActiveFreeBets
                )
            )

        // Favourite state is tracked here as isFavourite, while the list-type callback tracks
        // isStarChecked instead.
        if (oldItem.isFavourite != newItem.isFavourite)
            add(
                LiveTableTypeEventUiModelPayload.IsFavouriteChanged(
                    newItem.isFavourite
                )
            )
    }
}
