/*
 * Stores available freebets with their md and hash by passing the value, which may be null,
 * unchanged to the write-only repository's setAvailable within a suspending call.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryWriteOnly
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase

internal class SetAvailableFreebetsToRepositoryUsecaseImpl(
	private val repository: FreebetsCardListRepositoryWriteOnly
) : SetAvailableFreebetsToRepositoryUsecase {
	override suspend fun execute(value: AvailableFreebetsWithMdAndHash?) {
		repository.setAvailable(value = value)
	}
}
