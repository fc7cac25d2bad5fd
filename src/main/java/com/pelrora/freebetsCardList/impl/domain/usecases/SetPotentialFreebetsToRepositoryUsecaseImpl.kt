/*
 * Stores potential freebets with their md by passing the value, which may be null, unchanged to
 * the write-only repository's setPotential within a suspending call.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryWriteOnly
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase

internal class SetPotentialFreebetsToRepositoryUsecaseImpl(
	private val repository: FreebetsCardListRepositoryWriteOnly
) : SetPotentialFreebetsToRepositoryUsecase {
	override suspend fun execute(value: PotentialFreebetsWithMd?) {
		repository.setPotential(value = value)
	}
}
