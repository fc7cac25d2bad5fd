/*
 * Suspending lookup that turns a SymbRequest into a SymbDomainModel. It must be called from a
 * coroutine.
 */
package com.tortavan.modules.features.api.symb.data

import com.tortavan.modules.features.api.symb.entity.SymbRequest
import com.tortavan.modules.features.api.symb.model.SymbDomainModel

interface SymbRepository {
    suspend fun getSymb(symbRequest: SymbRequest): SymbDomainModel
}
