/*
 * Closed set of bet failure kinds; because the interface is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.tortavan.modules.features.api.basket.model.error

sealed interface MakeBetErrorStatus {

    data object NotEnoughFunds : MakeBetErrorStatus

    data object AuthenticationError : MakeBetErrorStatus

    data object IdentificationRequired : MakeBetErrorStatus

    /**
     * Only these three variants carry a coefficient, and it may be null.
     */
    data class ChangedCoefficient(val newCoefficient: Double?) : MakeBetErrorStatus

    data class OutcomeNotAccepted(val newCoefficient: Double?) : MakeBetErrorStatus

    data class UnknownError(val newCoefficient: Double?) : MakeBetErrorStatus
}
