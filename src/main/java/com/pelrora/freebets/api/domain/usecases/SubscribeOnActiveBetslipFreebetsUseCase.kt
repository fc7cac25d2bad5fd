/*
 * Declares a contract returning a Flow of betslip freebets whose emitted values may be null.
 */
package com.pelrora.freebets.api.domain.usecases

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import kotlinx.coroutines.flow.Flow

interface SubscribeOnActiveBetslipFreebetsUseCase {
    fun execute(): Flow<BetslipFreebetsDomain?>
}
