/*
 * Declares a suspending operation that takes no arguments and returns nothing to the caller.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

public interface ClearAllFreebetsFromRepositoryUsecase {
    public suspend fun execute()
}
