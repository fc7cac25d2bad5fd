/*
 * Turns executor messages into new store state. From an UpdateBetslipActiveFreebets message, only
 * the non-VIP freebets are copied into state, and the VIP part is not stored.
 */
package com.pelrora.freebets.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.pelrora.freebets.impl.domain.store.FreebetsSelectionListStore.State
import com.pelrora.freebets.impl.domain.store.Message.UpdateBetslipActiveFreebets

public class FreebetsSelectionListReducer : Reducer<State, Message> {
    override fun State.reduce(msg: Message): State {
        return when (msg) {
            is UpdateBetslipActiveFreebets ->
                copy(preparedNotVipActiveBetslipFreebets = msg.notVipFreebets)
        }
    }
}
