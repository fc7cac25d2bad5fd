package com.tortavan.modules.features.fastbet.bl.model

import com.tortavan.modules.features.api.events.model.EventsDomainModel

/**
 * Pairs loaded events with the screen type that opened the fast bet.
 */
data class MakeFastBetEventsModelWithType(
    val eventsModel: EventsDomainModel,
    //Тип по которому можно потом определить куда линии сохранять откуда открывается fast bet
    val dataSourceType: MakeFastBetDataSourceType
)
