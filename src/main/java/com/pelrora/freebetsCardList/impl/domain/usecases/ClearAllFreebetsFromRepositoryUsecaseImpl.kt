/*
 * Empties freebets storage through the clear-only repository view; holding only that narrow
 * interface, it has no way to read or add items.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryClearOnly
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase

internal class ClearAllFreebetsFromRepositoryUsecaseImpl(
    private val repository: FreebetsCardListRepositoryClearOnly
) : ClearAllFreebetsFromRepositoryUsecase {
    override suspend fun execute() {
        repository.clearAll()
    }
}
