/*
 * Defines the MVIKotlin store contract for global errors. Callers push error models in as intents
 * and observe labels that report which button was clicked, tagged with the error's ID.
 */
package bc.modules.features.bl.standard.global.errors.external.api

import bc.modules.features.bl.standard.global.errors.external.api.model.StandardGlobalErrorsIncomingDataModel

import com.arkivanov.mvikotlin.core.store.Store

interface StandardGlobalErrorsExternalApiStore :
    Store<StandardGlobalErrorsExternalApiStore.Intent, StandardGlobalErrorsExternalApiStore.State, StandardGlobalErrorsExternalApiStore.Label> {

    sealed interface Intent {
        data class IncomingData(
            val errorModel: StandardGlobalErrorsIncomingDataModel,
        ) : Intent
    }

    /**
     * Has no fields, so the store exposes no observable state.
     */
    class State

    sealed interface Label {
        data class PrimaryClicked(
            val errorID: String
        ) : Label

        data class SecondaryClicked(
            val errorID: String
        ) : Label
    }

}
