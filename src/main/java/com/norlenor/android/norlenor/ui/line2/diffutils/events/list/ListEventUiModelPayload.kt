/*
 * Defines a closed set of payload types, each carrying only the new value of one changed field, so
 * a receiver can apply a single-field update without rebuilding the whole item. Because the
 * interface is sealed, a `when` over it can be exhaustive, and adding a subtype makes the compiler
 * flag each such `when` lacking a branch.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.list

import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.line.impl.presentation.ui.DependEventsButtonState
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel

sealed interface ListEventUiModelPayload {
    data class CommentChange(val newComment: String) : ListEventUiModelPayload
    data class HomeTeamNameChanged(val newName: String) : ListEventUiModelPayload
    data class AwayTeamNameChanged(val newName: String) : ListEventUiModelPayload
    data class HomeTeamFlagChanged(val newFlag: String) : ListEventUiModelPayload
    data class AwayTeamFlagChanged(val newFlag: String) : ListEventUiModelPayload
    data class DependEventsButtonStateChange(
        val newDependEventsButtonState: DependEventsButtonState,
    ) : ListEventUiModelPayload

    /**
     * Bundles the theme with sportId so both arrive in one payload and are never applied
     * separately.
     */
    data class ColorThemeChanged(
        val newColorTheme: ChampColorThemeUIModel,
        val sportId: Long,
    ) : ListEventUiModelPayload

    /**
     * Carries the whole replacement outcome list plus a boolean flag, rather than individual item
     * changes.
     */
    data class ChangeOutcomeItems(
        val items: List<OutcomeUiModel>,
        val isNeedScrollToFirstItem: Boolean,
    ) : ListEventUiModelPayload

    data class ExtCountChange(val newExtCount: Int) : ListEventUiModelPayload
    data class IsShowDelimiterChange(val newIsShowDelimiter: Boolean) : ListEventUiModelPayload
    data class StartStateChange(val newStarState: Boolean) : ListEventUiModelPayload
    /**
     * Null is a legitimate new value here; "no change" is expressed by not emitting this payload
     * at all.
     */
    data class BetNumberChange(val newBetNumberChange: Int?) : ListEventUiModelPayload
    /**
     * As with BetNumberChange, null is a real new value and differs from the payload being absent.
     */
    data class StartedTimeChange(val newStartedTime: StartedTime?) : ListEventUiModelPayload
    data class IsShowLiveIconChange(val newIsShowLiveIcon: Boolean) : ListEventUiModelPayload
    data class IsShowOdinarsIconChange(val newIsShowOdinarsIcon: Boolean) : ListEventUiModelPayload
}
