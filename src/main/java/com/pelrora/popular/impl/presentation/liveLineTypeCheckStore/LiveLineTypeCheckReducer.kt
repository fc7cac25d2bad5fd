/*
 * Maps each message to a new state without reading the current one. A click selects its section
 * with isNeedScroll true. A scroll keeps that list's section but sets isNeedScroll to false.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

import com.arkivanov.mvikotlin.core.store.Reducer

class LiveLineTypeCheckReducer : Reducer<LiveLineTypeCheckState, LiveLineTypeCheckMessage> {

    override fun LiveLineTypeCheckState.reduce(msg: LiveLineTypeCheckMessage): LiveLineTypeCheckState {
        return when (msg) {
            LiveLineTypeCheckMessage.LineClick -> LiveLineTypeCheckState.Line(true)
            LiveLineTypeCheckMessage.LiveClick -> LiveLineTypeCheckState.Live(true)
            // Because the previous state is ignored, a line scroll while in Live gives
            // Line(false).
            LiveLineTypeCheckMessage.LineBetsListScrolled -> LiveLineTypeCheckState.Line(false)
            LiveLineTypeCheckMessage.LiveBetsListScrolled -> LiveLineTypeCheckState.Live(false)
        }
    }
}
