/*
 * Converts a wrapper creative's linear tracking events into UI events in their original order,
 * giving null rather than an empty list when the tracking list is absent.
 */
package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.model.CreativeWrapper
import tech.galvatix.player.components.advert.presentation.model.UiTrackingEvent

internal fun CreativeWrapper.getUiTrackingEvents(): List<UiTrackingEvent>? = linear.trackingEvents?.map {
    UiTrackingEvent(
        event = it.event,
        url = it.url
    )
}
