/*
 * Takes UI events from a view and sends them on to their consumer.
 */
package com.tortavan.modules.celebrity.mvi.presentation.view

interface EventDispatcher<Event : Any> {
    fun dispatch(event: Event)
}
