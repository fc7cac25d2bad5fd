/*
 * Returns the global freebets md straight from the read-only repository's current(), with no
 * caching or change in between, so each call reflects the repository at that moment.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepositoryReadOnly
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase

class GetCurrentGlobalMdUsecaseImpl(
    private val repository: FreebetsCardListGlobalMdRepositoryReadOnly,
) : GetCurrentGlobalMdUsecase {
    override fun execute(): FreebetsMd =
        repository.current()
}
