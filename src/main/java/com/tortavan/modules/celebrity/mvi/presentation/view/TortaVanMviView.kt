/*
 * The MVI view contract: it renders models, dispatches events, exposes them as a flow, and can
 * reset its UI.
 */
package com.tortavan.modules.celebrity.mvi.presentation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.flow.Flow

interface TortaVanMviView<Model : Any, Event : Any> : ViewRenderer<Model>, EventDispatcher<Event> {
    fun clearView()

    val events: Flow<Event>
}
