/*
 * Declares a suspending receiver for each network error reported to it.
 */
package bc.core.impl.network.domain.storage

import bc.core.api.network.domain.model.KMPNetworkError

interface KMPGlobalErrorHandler {
    suspend fun onError(error: KMPNetworkError)
}
