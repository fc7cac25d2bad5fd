/*
 * Declares the contract of an MVIKotlin store for fast betting, where callers send Intent values,
 * observe State and receive Label values as one-off events. No behaviour is defined here, only the
 * message types and the state shape.
 */
package com.tortavan.modules.features.api.fastbet.external

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Intent
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.api.events.model.EventsDomainModel
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType

interface FastBetExternalApiStore : Store<Intent, State, Label> {

    sealed interface Intent {
        /**
         * A plain class rather than a data class, so two instances with equal fields do not
         * compare equal.
         */
        class OnBetClicked(
            val screenType: FastBetScreenType,
            val betClickedData: FastBetEventData,
        ) : Intent

        /**
         * Singleton intent with no payload, like UpdateState and OnClear.
         */
        object DisableFastBet : Intent


        data class NewFastBetData(
            val domainModel: EventsDomainModel,
            val type: FastBetScreenType
        ):Intent


        data class OnFastBetMenuIconClicked(
            val screenType: FastBetScreenType
        ): Intent
        object UpdateState : Intent
        object OnClear : Intent
    }

    sealed interface Label {

        object OpenFastBetSettings : Label

        /**
         * Carries the same screen type and clicked-event pair as OnBetClicked.
         */
        class OpenMakeFastBet(
            val screenType: FastBetScreenType,
            val betClickedData: FastBetEventData
        ) : Label


        /**
         * The bet id is a Long, while State keeps the event id as a nullable String.
         */
        data class OnBetCanceled(val betId: Long): Label
    }

    /**
     * The defaults give a fast bet that is off and not running, with a zero sum and no screen type
     * or event id.
     */
    data class State(
        val isFastBetEnabled: Boolean = false,
        val isFastBetRunning: Boolean = false,

        val fastBetSum: Double = 0.0,
        val shouldConfirm: Boolean = false,
        val isVipEnabled: Boolean = false,
        val screenType: FastBetScreenType? = null,
        val fastBetEventId : String? = null
    ) {
    }
}
