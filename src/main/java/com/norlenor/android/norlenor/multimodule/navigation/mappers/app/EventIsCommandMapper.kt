/*
 * Passes through events that are themselves NavigatorCommand instances and returns null for all
 * others, so commands can be sent as events without a dedicated mapper.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.app

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import javax.inject.Inject

class EventIsCommandMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? = (event as? NavigatorCommand)
}
