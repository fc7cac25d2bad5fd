/*
 * Defines the MVIKotlin store contract for the freebet selection list: UI intents, a state holding
 * the checked bet type and the prepared non-VIP freebets, and a Close label.
 */
package com.pelrora.freebets.impl.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.CheckedType

public interface FreebetsSelectionListStore :
        Store<FreebetsSelectionListStore.Intent, FreebetsSelectionListStore.State, FreebetsSelectionListStore.Label> {

    public sealed interface Intent {
        public object OnResetToMainCurrency : Intent
        public data class ItemClick(val id: Long) : Intent
        public object Close : Intent
    }

    public data class State(
            val checkedType: CheckedType,
            val preparedNotVipActiveBetslipFreebets: BetslipFreebetsDomain?
    )

    public sealed interface Label {
        public object Close : Label
    }
}
