/*
 * Writes the given global FreebetsMd to the write-only global md repository; unlike the other
 * setters here, this call does not suspend and takes no null.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepositoryWriteOnly
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase

internal class SetGlobalMdUsecaseImpl(
	private val repository: FreebetsCardListGlobalMdRepositoryWriteOnly
) : SetGlobalMdUsecase {
	override fun execute(freebetsMd: FreebetsMd) {
		repository.setValue(freebetsMd = freebetsMd)
	}
}
