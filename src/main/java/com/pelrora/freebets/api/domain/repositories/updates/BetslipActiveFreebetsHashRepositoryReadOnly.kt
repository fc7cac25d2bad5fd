/*
 * Read access offers only a nullable current snapshot of the hash, with no stream.
 */
package com.pelrora.freebets.api.domain.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.BetslipActiveFreebetsHash

interface BetslipActiveFreebetsHashRepositoryReadOnly {

    fun current(): BetslipActiveFreebetsHash?

}
