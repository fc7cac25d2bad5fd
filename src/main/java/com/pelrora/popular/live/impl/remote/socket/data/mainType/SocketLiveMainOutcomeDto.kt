/*
 * Pairs an event id with its main outcome template groups, keyed by template id.
 */
package com.pelrora.popular.live.impl.remote.socket.data.mainType

import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.templatedata.TemplateGroup

data class SocketLiveMainOutcomeDto(
  val eventId: Int,
  val main: Map<TemplateId, TemplateGroup>,
)
