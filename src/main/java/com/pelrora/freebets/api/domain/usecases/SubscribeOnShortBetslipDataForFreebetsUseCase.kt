/*
 * Declares a contract returning a Flow of short betslip data for freebets, whose values may be
 * null.
 */
package com.pelrora.freebets.api.domain.usecases

import com.pelrora.freebets.api.domain.models.ShortBetslipDataForFreebetsDomain
import kotlinx.coroutines.flow.Flow

interface SubscribeOnShortBetslipDataForFreebetsUseCase {
    fun execute(): Flow<ShortBetslipDataForFreebetsDomain?>
}
