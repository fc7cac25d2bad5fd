package com.tortavan.modules.features.api.navigation.mappers

import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand

/**
 * Turns a navigation event into the command a navigator executes.
 */
interface EventToCommandMapper {

    fun map(event: NavigationEvent): NavigatorCommand
}
