/*
 * Supplies the live feature's repository from a weakly held LiveRepositoryImpl. Holders from any
 * build share it until it becomes unreachable, after which a new, empty one is made.
 */
package com.tortavan.modules.features.impl.live

import com.tortavan.modules.features.api.live.LiveApiDependencies
import com.tortavan.modules.features.api.live.data.LiveRepository
import com.tortavan.modules.features.impl.live.data.LiveRepositoryImpl
import java.lang.ref.WeakReference

object LiveApiDependenciesFactory {

    private var liveApiRepositoryCache = WeakReference<LiveRepository>(null)

    fun build(): LiveApiDependencies {
        return object : LiveApiDependencies {
            override val liveRepository: LiveRepository get() {
                // The second read under the factory lock stops racing callers from each creating a
                // repository.
                return liveApiRepositoryCache.get() ?: synchronized(LiveApiDependenciesFactory) {
                    liveApiRepositoryCache.get() ?: LiveRepositoryImpl().also {
                        liveApiRepositoryCache = WeakReference(it)
                    }
                }
            }
        }
    }
}
