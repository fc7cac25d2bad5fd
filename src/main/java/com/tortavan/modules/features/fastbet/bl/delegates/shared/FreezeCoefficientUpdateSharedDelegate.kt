/*
 * Records a frozen coefficient and its direction of change in the fast bet store. The overload for
 * a changed-coefficient error takes the new value from the status and forwards it to the general
 * overload. That overload picks the value to show and works out the change type through
 * GetCoefficientChangedTypeSharedDelegate. It then dispatches one FreezeCoefficientUpdate message
 * through the executor.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.error.MakeBetErrorStatus
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFrozenCoefficientModel

import javax.inject.Inject

class FreezeCoefficientUpdateSharedDelegate @Inject constructor(
    private val getCoefficientChangedTypeSharedDelegate: GetCoefficientChangedTypeSharedDelegate,
) {
    suspend fun freezeCoefficientUpdate(
        request: BasketMakeBetRequestModel,
        status: MakeBetErrorStatus.ChangedCoefficient,
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>
    ) {
        freezeCoefficientUpdate(request, executor, status.newCoefficient)
    }

    suspend fun freezeCoefficientUpdate(
        request: BasketMakeBetRequestModel,
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        newCoefficient: Double?,
        freezeNotAcceptedState: Boolean = false
    ) {
        // The fallback order is the new coefficient, then the value already in the store, then the
        // request's coefficient.
        val coefficient = newCoefficient ?: executor.state().data.coefficientValue ?: request.coefficient

        // This starts from the type already in state, so a null new coefficient leaves the type
        // unchanged.
        var coefficientChangedType = executor.state().data.coefficientChangedType

        if (newCoefficient != null) {
            // The direction is measured against the request's coefficient, not the value in state.
            // For example, a request at 1.8 and a new value of 2.1 give Increase.
            val changedType = getCoefficientChangedTypeSharedDelegate.getCoefficientChangedType(
                newCoefficient = newCoefficient,
                currentCoefficient = request.coefficient,
            )
            if (changedType != null) {
                coefficientChangedType = changedType
            }
        }

        // freezeNotAcceptedState is false unless the caller sets it, and the error-status overload
        // never sets it.
        executor.dispatch(
            MakeFastBetStoreFactory.Message.FreezeCoefficientUpdate(
                MakeFastBetFrozenCoefficientModel(
                    coefficientChangedType = coefficientChangedType,
                    coefficientValue = coefficient,
                ),
                freezeNotAcceptedState,
            )
        )
    }
}
