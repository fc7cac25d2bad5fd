/*
 * Builds dependency objects whose liveBetFullRepository getter returns one shared repository. The
 * factory holds it only by weak reference, so once no caller keeps it, a fresh empty one is
 * created.
 */
package com.tortavan.modules.features.impl.live.full.bet

import com.tortavan.modules.features.api.live.bet.full.LiveBetFullApiDependencies
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository
import com.tortavan.modules.features.impl.live.full.bet.data.LiveBetFullIRepositoryImpl
import java.lang.ref.WeakReference

internal object LiveBetFullIApiDependenciesFactory {

    fun build(): LiveBetFullApiDependencies {
        return object : LiveBetFullApiDependencies {
            override val liveBetFullRepository: LiveBetFullRepository get() {
                // Reading the cache again inside the lock on the factory stops two threads from
                // each creating a repository.
                return liveBetFullRepositoryCache.get() ?: synchronized(this@LiveBetFullIApiDependenciesFactory) {
                    liveBetFullRepositoryCache.get() ?: LiveBetFullIRepositoryImpl().also { repository ->
                        liveBetFullRepositoryCache = WeakReference(repository)
                    }
                }
            }
        }
    }

    private var liveBetFullRepositoryCache: WeakReference<LiveBetFullRepository> = WeakReference(null)
}
