/*
 * Base view that routes each dispatched event into one BufferedSubject and exposes that subject's
 * values as the events flow. Subclasses still have to supply rendering and clearView.
 */
package bc.core.api.mvi.presentation.view

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.common.BufferedSubject
import kotlinx.coroutines.flow.Flow

abstract class SimpleTortaVanMviView<Model: Any, Event: Any>(
    logger: KMPLogger,
    dispatchersProvider: KMPDispatchersProvider
): BCMviView<Model, Event> {

    private val eventChannel: BufferedSubject<Event> = BufferedSubject(
        dispatchersProvider = dispatchersProvider,
        logger = logger
    )

    /**
     * This is the same subject that dispatch writes to.
     */
    override val events: Flow<Event> = eventChannel.values

    override fun dispatch(event: Event) {
        eventChannel.send(event)
    }
}
