/*
 * Lists internal events that the executor dispatches to the reducer, one for each intent, naming a
 * section switch or a list scroll.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

sealed interface LiveLineTypeCheckMessage {
    object LineClick : LiveLineTypeCheckMessage
    object LiveClick : LiveLineTypeCheckMessage
    data object LineBetsListScrolled : LiveLineTypeCheckMessage
    data object LiveBetsListScrolled : LiveLineTypeCheckMessage
}
