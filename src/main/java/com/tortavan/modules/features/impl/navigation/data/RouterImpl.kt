/*
 * Queues navigation events and hands them to bound navigators, doing every list change inside
 * ensureMain, which runs off-main calls later in a UI scope. Each navigate or bind call queues or
 * registers first, then walks the navigators newest first and offers every pending event as a
 * mapped command. Events a navigator accepts are removed, and the rest stay queued until a later
 * navigate or bind. After a bind, any event still pending is reported through throwIfDebug.
 */
package com.tortavan.modules.features.impl.navigation.data

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.coroutines.api.MainDispatcherChecker
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.features.api.navigation.Navigator
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import kotlinx.coroutines.launch

internal class RouterImpl(
    private val logger: Logger,
    private val mapper: EventToCommandMapper,
    private val mainDispatcherChecker: MainDispatcherChecker,
    defaultCoroutineScopeFactory: DefaultCoroutineScopeFactory,
) : Router {
    companion object {
        private const val LOGGER_TAG = "NavigationRepositoryImpl"
        private const val FIRST_ITEM_INDEX = 0
    }

    /**
     * Index 0 holds the navigator bound most recently, so it gets the first chance at each event.
     */
    private val navigatorsList: MutableList<Navigator> = mutableListOf()

    private var navigationEvents: MutableList<NavigationEvent> = mutableListOf()

    private val mainScope = defaultCoroutineScopeFactory.createDefaultUiScope()

    override fun navigate(event: NavigationEvent) {
        logger.log(LOGGER_TAG, "Command received $event")
        ensureMain {
            navigationEvents.add(event)
            processCommand()
        }
    }

    override fun bind(navigator: Navigator) {
        ensureMain {
            navigatorsList.add(FIRST_ITEM_INDEX, navigator)
            logger.log(LOGGER_TAG, "bind navigator $navigator")
            processCommand()
            checkIfEventsProcessed()
        }
    }

    override fun unbind(navigator: Navigator) {
        ensureMain {
            // Queued events are not re-offered here; they wait for the next navigate or bind.
            navigatorsList.remove(navigator)
        }
    }

    private fun processCommand() {
        // Each navigator gets a fresh iterator over the remaining queue. Example: with navigators
        // [N2, N1] and events [e1, e2], if N2 accepts only e1, then N1 is offered only e2.
        navigatorsList.forEach { navigator ->
            with(navigationEvents.listIterator()) {
                while (hasNext()) {
                    val currentEvent = next()
                    val command = mapper.map(currentEvent)
                    if (command == null) {
                        logger.logIfDebug(LOGGER_TAG, "Can't map event $currentEvent to command")
                        // An unmappable event can never be processed by any navigator, so it is
                        // dropped.
                        remove()
                    } else {
                        // A false result leaves the event for the next navigator or a later pass.
                        val isProcessed = navigator.navigate(command)
                        if (isProcessed) {
                            logger.log(LOGGER_TAG, "ActionProcessed $currentEvent")
                            remove()
                        }
                    }
                }
            }
        }
    }

    private fun ensureMain(function: () -> Unit) {
        if (!mainDispatcherChecker.checkIsMainDispatcher()) {
            logger.logIfDebug(LOGGER_TAG, "Only main thread allowed")
            // The launched block runs later, so the caller returns before the event is queued or
            // the navigator is bound.
            mainScope.launch { function() }
        } else {
            function()
        }
    }

    private fun checkIfEventsProcessed() {
        if (navigationEvents.isNotEmpty()) {
            logger.throwIfDebug(
                "$LOGGER_TAG events not processed ${navigationEvents.joinToString()}"
            )
        }
    }
}
