/*
 * Replaces the state's clock with each Tick's reading, and the when needs no else branch because
 * ClockMessage is sealed.
 */
package com.pelrora.clock.impl.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class ClockReducer : Reducer<ClockState, ClockMessage> {
    override fun ClockState.reduce(msg: ClockMessage): ClockState {
        return when (msg) {
            is ClockMessage.Tick -> copy(appClock = msg.appClock)
        }
    }
}
