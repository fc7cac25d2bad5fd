/*
 * Supplies the line feature's repository from a weakly cached LineRepositoryImpl. Every holder
 * returned by build shares that instance while it is still reachable.
 */
package com.tortavan.modules.features.impl.line

import com.tortavan.modules.features.api.line.LineApiDependencies
import com.tortavan.modules.features.api.line.data.LineRepository
import com.tortavan.modules.features.impl.line.data.LineRepositoryImpl
import java.lang.ref.WeakReference

object LineApiDependenciesFactory {

    private var lineApiRepositoryCache = WeakReference<LineRepository>(null)

    fun build(): LineApiDependencies {
        return object : LineApiDependencies {
            override val lineRepository: LineRepository get() {
                // This locks on the factory object and rereads the cache, so concurrent first
                // callers get one instance instead of each creating their own.
                return lineApiRepositoryCache.get() ?: synchronized(LineApiDependenciesFactory) {
                    lineApiRepositoryCache.get() ?: LineRepositoryImpl().also {
                        lineApiRepositoryCache = WeakReference(it)
                    }
                }
            }
        }
    }
}
