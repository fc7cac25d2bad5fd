/*
 * Combines every mapper in the injected set into one EventToCommandMapper. Each event is offered
 * to the mappers in turn, in the set's iteration order, and a single command comes back.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.app

import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import javax.inject.Inject
import javax.inject.Provider

class CompositeNavigationEventToCommandMapper @Inject constructor(
    private val mappersProvider: Provider<Set<@JvmSuppressWildcards EventToCommandMapper>>,
    private val logger: Logger
) : EventToCommandMapper {
    /**
     * Lazy, so the set is fetched from the Provider on the first map call rather than when the
     * composite is constructed, and is then reused.
     */
    private val featureCommandMappers: Set<EventToCommandMapper> by lazy { mappersProvider.get() }

    // Asks every mapper; the last non-null result wins, duplicates and misses are reported in debug.
    override fun map(event: NavigationEvent): NavigatorCommand? {
        // Kept only to name the earlier mapper in the duplicate report.
        var selectedMapper: EventToCommandMapper? = null
        var resultCommand: NavigatorCommand? = null
        featureCommandMappers.forEach { mapper ->
            mapper.map(event)?.let { command ->
                if(resultCommand != null) logger.throwIfDebug("$TAG::Two mappers process same event $selectedMapper and $mapper")
                resultCommand = command
                selectedMapper = mapper
            }
        }
        // With an empty set this branch is always taken.
        if (resultCommand == null) logger.throwIfDebug("$TAG::Cannot map $event to AppNavigationCommand")
        return resultCommand
    }

    companion object {
        private const val TAG = "Navigation"
    }
}
