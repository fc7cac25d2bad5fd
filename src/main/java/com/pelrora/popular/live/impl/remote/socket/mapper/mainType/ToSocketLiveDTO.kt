/*
 * Converts the socket "main" map response into outcome DTOs. Each outer entry keeps its key, and
 * its inner map gets TemplateId keys and template-group values built by toTemplateGroup.
 */
package com.pelrora.popular.live.impl.remote.socket.mapper.mainType

import com.pelrora.line.impl.data.repositories2.mappers.mapKeysAndValues
import com.pelrora.line.impl.data.repositories2.mappers.toTemplateGroup
import com.pelrora.popular.live.impl.remote.socket.data.mainType.SocketLiveMainOutcomeDto
import com.pelrora.popular.live.impl.remote.socket.data.mainType.SocketLiveMainOutcomesDto
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * When main is null, events is an empty map. If the inner mapping result for an entry is null,
 * orEmpty stores an empty map for that outcome instead.
 */
fun SocketDataResponse.SocketLiveMainMapResponse.toSocketLiveMainOutcomesDto() = SocketLiveMainOutcomesDto(
    events = main?.mapValues { (key, value) ->
        SocketLiveMainOutcomeDto(
            key,
            value.mapKeysAndValues(
                keyMapper = { templateId -> TemplateId(templateId) },
                valueMapper = { event -> event.toTemplateGroup() }
            ).orEmpty(),
        )
    }.orEmpty(),
)
