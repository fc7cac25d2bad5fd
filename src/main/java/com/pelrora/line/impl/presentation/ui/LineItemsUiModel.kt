/*
 * Defines immutable row models for a list of events in two layouts, table and list, each with a
 * main event row and a dependent event row, plus a loading row. A renderer can branch on
 * TableType, ListType or LoadingUiModel. The data classes only carry values and share no state.
 */
package com.pelrora.line.impl.presentation.ui

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.StartedTime
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel

/**
 * Sealed, so a when over LineItemsUiModel is exhaustive once it covers UiModelType's subtypes and
 * LoadingUiModel, and adding a direct subtype makes every such when fail to compile until it is
 * updated.
 */
sealed interface LineItemsUiModel {
    sealed interface UiModelType : LineItemsUiModel {

        /**
         * A plain, non-sealed interface, so a when over TableType cannot be proven exhaustive from
         * its two nested classes and needs an else branch; the same holds for ListType.
         */
        interface TableType : UiModelType {
            /**
             * Keeps raw state such as isFavourite, isDependEventsOpen and dependEventsCount, while
             * betNumber and startedTime may be null.
             */
            data class EventUiModel(
                val id: EventId,
                val homeTeamName: String,
                val awayTeamName: String,
                val allOutcomeGroupsCount: Int,
                val outcomeUiModel: List<OutcomeUiModel>,
                val timeMark: Long,
                val betNumber: Int?,
                val isOdinarsOnly: Boolean,
                val isDependEventsOpen: Boolean,
                val dependEventsCount: Int,
                val comment: String,
                val startedTime: StartedTime?,
                val isFavourite: Boolean,
            ) : TableType

            /**
             * Carries statName in place of team names, and mainChampId is nullable.
             */
            data class DependEventUiModel(
                val id: EventId,
                val mainChampId: Int?,
                val statName: String,
                val allOutcomeGroupsCount: Int,
                val outcomeUiModel: List<OutcomeUiModel>,
                val timeMark: Long,
                val isOdinarsOnly: Boolean,
                val comment: String,
            ) : TableType
        }

        interface ListType : UiModelType {
            /**
             * Carries display-ready fields such as isStarChecked, dependEventsButtonState,
             * isShowDelimiter and colorTheme rather than the raw counts kept by the table row.
             */
            data class EventUiModel(
                val id: EventId,
                val homeTeamName: String,
                val homeTeamFlag: String,
                val awayTeamName: String,
                val awayTeamFlag: String,
                val betNumber: Int?,
                val comment: String,
                val extCount: Int,
                val startedTime: StartedTime?,
                val isShowOdinarsIcon: Boolean,
                val isStarChecked: Boolean,
                val isShowLiveIcon: Boolean,
                val dependEventsButtonState: DependEventsButtonState,
                val isShowDelimiter: Boolean,
                val timeMark: Long,
                val outcomeUiModel: List<OutcomeUiModel>,
                val colorTheme: ChampColorThemeUIModel,
            ) : ListType

            data class DependEventUiModel(
                val id: EventId,
                val extCount: Int,
                val comment: String,
                val isShowOdinarsIcon: Boolean,
                val statName: String,
                val isShowDelimiter: Boolean,
                val timeMark: Long,
                val outcomeUiModel: List<OutcomeUiModel>,
                val colorTheme: ChampColorThemeUIModel,
            ) : ListType
        }
    }

    /**
     * Not a UiModelType, so code that matches only on UiModelType never receives this row.
     */
    data class LoadingUiModel(
        val championshipId: ChampionshipId,
        val eventsDisplayingTypeUiModel: EventsDisplayingTypeUiModel,
    ) : LineItemsUiModel
}
