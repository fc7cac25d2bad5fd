/*
 * Turns dispatch calls into the events flow by sending each event into a BufferedSubject. The
 * subject is shared by both members and created once per view.
 */
package com.tortavan.modules.celebrity.mvi.presentation.view

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.common.BufferedSubject
import kotlinx.coroutines.flow.Flow

abstract class SimpleTortaVanMviView<Model : Any, Event : Any>(
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
) : TortaVanMviView<Model, Event> {
    private val eventChannel: BufferedSubject<Event> =
        BufferedSubject<Event>(
            dispatchersProvider = dispatchersProvider,
            logger = logger
        )

    /**
     * Is the subject's values flow, fixed at construction, so every collector reads the same
     * subject.
     */
    override val events: Flow<Event> = eventChannel.values

    override fun dispatch(event: Event) {
        eventChannel.send(value = event)
    }
}
