package com.tortavan.modules.features.api.navigation.mappers

import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand

/**
 * Turns a navigation event into the command a navigator executes; null when the mapper has none for it.
 */
interface EventToCommandMapper {

    fun map(event: NavigationEvent): NavigatorCommand?
}
