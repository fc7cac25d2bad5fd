/*
 * Combines model rendering and event dispatch with an event flow and view clearing.
 */
package bc.core.api.mvi.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.flow.Flow

interface BCMviView<Model: Any, Event: Any>: ViewRenderer<Model>, EventDispatcher<Event> {
    fun clearView()

    val events: Flow<Event>
}
