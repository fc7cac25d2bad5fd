/*
 * Exposes the current cud cookie value by blocking on a use case taken from the core component.
 */
package bc.core.network.impl

import android.content.Context

import bc.core.api.network.domain.storage.KMPCudCookieStorage

import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase

import kotlinx.coroutines.runBlocking

class KMPCudCookieStorageImpl(context: Context) : KMPCudCookieStorage {

    /**
     * Lazy, so the core component is first resolved on the first read and not at construction.
     */
    private val cudUseCase: GetCudCookieUseCase by lazy { context.getCoreComponent().getCudCookieUseCase }

    /**
     * Every read blocks the calling thread until execute finishes, and a null result throws
     * NullPointerException.
     */
    override val currentCud: String get() = runBlocking {
        cudUseCase.execute()!!.value
    }
}
