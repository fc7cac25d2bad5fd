/*
 * Defines a closed hierarchy of immutable models for live event items, reached through a table
 * branch or a list branch. Both branches declare a data class named DepEventUiModel, so code using
 * both must qualify them as TableType.DepEventUiModel and ListType.DepEventUiModel.
 */
package com.pelrora.popular.impl.presentation.ui.live

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.live.api.ui.score.LiveScoreUiModel
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel

/**
 * Because this interface is sealed, a when over it can be exhaustive without an else branch, and
 * every subtype must sit in this module and package.
 */
public sealed interface LiveItemsUiModel {

    public sealed interface UiModelType : LiveItemsUiModel {
        public sealed interface TableType : UiModelType {
            /**
             * Equality and hashCode cover all ten constructor values, so two items with the same
             * id still differ when a field such as timeMark changes.
             */
            public data class DepEventUiModel(
                val id: EventId,
                val mainChampId: Int?,
                val statName: String,
                val allOutcomeGroupsCount: Int,
                val outcomeUiModel: OutcomesStatusUiModel,
                val timeMark: Long,
                val isOdinarsOnly: Boolean,
                val comment: LiveCommentUiModel,
                val liveScoreUiModel: LiveScoreUiModel,
                val isHaveActiveFreeBets: Boolean
            ) : TableType
        }

        public sealed interface ListType : UiModelType {
            /**
             * Unlike the table variant, this one has no mainChampId or allOutcomeGroupsCount, and
             * it adds extCount, a delimiter flag and a color theme.
             */
            public data class DepEventUiModel(
                val id: EventId,
                val statName: String,
                val comment: LiveCommentUiModel,
                val extCount: Int,
                val isShowOdinarsIcon: Boolean,
                val isShowDelimiter: Boolean,
                val timeMark: Long,
                val dopScore: LiveDopScoreUiModel,
                val outcomeUiModel: OutcomesStatusUiModel,
                val isHaveActiveFreeBets: Boolean,
                val colorTheme: ChampColorThemeUIModel
            ) : ListType
        }
    }
}
