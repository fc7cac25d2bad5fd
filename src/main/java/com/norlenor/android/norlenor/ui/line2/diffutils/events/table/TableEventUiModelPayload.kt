/*
 * Groups the change payloads for a table event UI model. Each nested data class implements the
 * interface and carries only the new value of one field. ChangeOutcomeItems is the exception: it
 * bundles the outcome list with a scroll flag and a group count.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.table

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

/**
 * The interface is not sealed, so a when expression over payloads needs an else branch.
 */
interface TableEventUiModelPayload {

    data class HomeTeamNameChanged(val newName: String) : TableEventUiModelPayload
    data class AwayTeamNameChanged(val newName: String) : TableEventUiModelPayload

    data class FavouriteChanged(val isFavourite: Boolean) : TableEventUiModelPayload
    /**
     * The new value may be null, and so may the bet number below.
     */
    data class StartedTimeChange(val newStartedTime: StartedTime?) : TableEventUiModelPayload
    data class BetNumberChange(val newBetNumber: Int?) : TableEventUiModelPayload
    data class CommentChange(val newComment: String) : TableEventUiModelPayload
    data class IsOdinarsOnlyChange(val newIsOdinarsOnly: Boolean) : TableEventUiModelPayload
    data class AllOutcomeGroupsCountChange(val newCount: Int) : TableEventUiModelPayload
    data class DependEventsCountChange(val newDependEventsCount: Int) : TableEventUiModelPayload
    data class IsDependEventsOpenChange(val newIsDependEventsOpen: Boolean) : TableEventUiModelPayload

    /**
     * The group count travels here as well as in AllOutcomeGroupsCountChange.
     */
    data class ChangeOutcomeItems(
        val items: List<OutcomeUiModel>,
        val isNeedScrollToFirstItem: Boolean,
        val allOutcomeGroupsCount: Int
    ) : TableEventUiModelPayload

}
