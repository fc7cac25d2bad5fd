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
     * Open interfaces, not enums, so other types can implement them beyond these objects.
     */
    interface EventType {
        object Live : EventType
        object Line : EventType
    }

    interface ActionType {
        object EventAdd : ActionType
        object EventRemove : ActionType
        object ChampAdd : ActionType
        object ChampRemove : ActionType
    }
}
