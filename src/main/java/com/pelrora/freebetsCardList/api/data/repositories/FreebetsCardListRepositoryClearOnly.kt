/*
 * Separate clear contract; clearAll suspends, so it must be called from a coroutine.
 */
package com.pelrora.freebetsCardList.api.data.repositories

interface FreebetsCardListRepositoryClearOnly {
    suspend fun clearAll()
}
