/*
 * Lets callers register and unregister Callback listeners that receive a GlobalError. Adding a
 * callback may throw InterruptedException.
 */
package bc.core.api.network.domain.storage

import bc.core.api.network.domain.errors.GlobalError

public interface KMPGlobalErrorStorage {

    public fun interface Callback {
        public fun onError(error: GlobalError)
    }

    @Throws(InterruptedException::class)
    public fun addCallback(callback: Callback)

    public fun removeCallback(callback: Callback)
}
