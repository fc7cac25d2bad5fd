/*
 * Exposes short betslip data for freebets as a nullable Flow and as a nullable current snapshot.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.ShortBetslipDataForFreebetsDomain

import kotlinx.coroutines.flow.Flow

interface ShortBetslipDataForFreebetsRepositoryReadOnly {

    fun stream(): Flow<ShortBetslipDataForFreebetsDomain?>

    /**
     * Lets callers read the value synchronously without collecting the flow.
     */
    fun current(): ShortBetslipDataForFreebetsDomain?

}
