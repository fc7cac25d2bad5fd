/*
 * Exposes the read-only repository's md stream as it is, so collectors get every value stream()
 * emits. It is the ongoing counterpart to the one-shot current() read in
 * GetCurrentGlobalMdUsecaseImpl.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepositoryReadOnly
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase
import kotlinx.coroutines.flow.Flow

class GetGlobalMdStreamUsecaseImpl(
    private val repository: FreebetsCardListGlobalMdRepositoryReadOnly,
) : GetGlobalMdStreamUsecase {
    override fun execute(): Flow<FreebetsMd> =
        repository.stream()
}
