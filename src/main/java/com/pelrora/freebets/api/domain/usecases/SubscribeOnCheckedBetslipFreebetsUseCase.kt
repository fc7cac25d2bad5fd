/*
 * Declares a contract returning a Flow of checked betslip freebets that never emits null.
 */
package com.pelrora.freebets.api.domain.usecases

import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetsDomain
import kotlinx.coroutines.flow.Flow

interface SubscribeOnCheckedBetslipFreebetsUseCase {
    fun execute(): Flow<CheckedBetslipFreebetsDomain>
}
