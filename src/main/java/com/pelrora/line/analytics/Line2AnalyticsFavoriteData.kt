package com.pelrora.line.analytics

import com.pelrora.line.api.domain.models.SportId

data class Line2AnalyticsFavoriteData(
    val eventOrChampId: Int,
    val sportId: SportId,
    val currentDestinationId: Int?,
    val eventType: EventType,
    var action: ActionType,
) {

    /**
     * Sealed, so a when over them (Line2AnalyticsMapper) covers every case without an else.
     */
    sealed interface EventType {
        object Live : EventType
        object Line : EventType
    }

    sealed interface ActionType {
        object EventAdd : ActionType
        object EventRemove : ActionType
        object ChampAdd : ActionType
        object ChampRemove : ActionType
    }
}
