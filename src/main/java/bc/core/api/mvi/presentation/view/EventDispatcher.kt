/*
 * Single entry point through which a view hands user events onward.
 */
package bc.core.api.mvi.presentation.view

interface EventDispatcher<Event: Any> {
    fun dispatch(event: Event)
}
