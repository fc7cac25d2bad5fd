/*
 * Declares the contract of an MVIKotlin store for placing a fast bet. The UI sends Intent values,
 * observes State, and receives Label values as one-off events such as closing the screen or
 * opening a deposit account.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.api.basket.model.error.MakeBetError
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFavoriteModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetModel

const val MAKE_FAST_BET_STORE_TAG = "MakeFastBetStore"

interface MakeFastBetStore : Store<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStore.Label> {

    /**
     * Every field has a default except arguments, so each initial state must be built with them.
     * Content starts out as loading, and no error is set.
     */
    data class State(
        val data: MakeFastBetModel = MakeFastBetModel(),
        val favorites: MakeFastBetFavoriteModel = MakeFastBetFavoriteModel(emptyList(), emptyList()),
        val arguments: MakeFastBetArgumentsDomainModel,
        val isContentLoading: Boolean = true,
        val isBetInProgress: Boolean = false,
        val makeBetRequestedAtLeastOnce: Boolean = false,
        val makeFastBetError: MakeBetError? = null,
        val symbError: Boolean = false,
        val madeSuccess: Boolean = false,
        val outcomeNotAccepted: Boolean = false,
        val outcomeNotAcceptedFrozen: Boolean = false,
        val isLocaleSet: Boolean = false,
    )

    sealed interface Intent {
        data object OnLocaleSet : Intent

        data object PositiveActionButtonTextClicked : Intent

        /**
         * Passes two separate Long lists, line and live, which stay apart rather than being
         * merged.
         */
        data class OnFavoriteDataChanged(val line: List<Long>, val live: List<Long>) : Intent

        data object CancelButtonClicked : Intent

        data object MakeBetImmediately : Intent

        data object OnDialogClosed : Intent

    }

    sealed interface Label {
        data object CloseScreen : Label

        /**
         * requiredAmount is nullable, so handlers must cope with a label that carries no amount.
         */
        data class OpenDepositAccount(val requiredAmount: Double?) : Label

        data object OpenMenu : Label

    }
}
