/*
 * Declares an EventToCommandMapper as a required dependency, exposed under the name
 * actionToModelMapper.
 */
package com.tortavan.modules.features.api.navigation

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper

interface NavigationMappersDependencies {
    val actionToModelMapper: EventToCommandMapper
}
