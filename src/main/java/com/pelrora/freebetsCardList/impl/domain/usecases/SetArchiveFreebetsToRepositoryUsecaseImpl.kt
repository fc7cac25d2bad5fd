/*
 * Stores archive freebets with their md by handing the value, which may be null, straight to the
 * write-only repository's setArchive; nothing is checked or changed on the way.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryWriteOnly
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase

internal class SetArchiveFreebetsToRepositoryUsecaseImpl(
	private val repository: FreebetsCardListRepositoryWriteOnly
) : SetArchiveFreebetsToRepositoryUsecase {
	override suspend fun execute(value: ArchiveFreebetsWithMd?) {
		repository.setArchive(value = value)
	}
}
