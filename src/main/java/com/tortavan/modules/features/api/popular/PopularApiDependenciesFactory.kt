/*
 * Builds PopularApiDependencies objects whose repository getter creates a PopularRepositoryImpl
 * lazily. The getter caches it in a weak reference that every built object shares. Callers share
 * one repository while any of them still holds it. Once it is collected, the next read creates a
 * fresh one that starts at null.
 */
package com.tortavan.modules.features.api.popular

import com.tortavan.modules.features.api.popular.data.PopularRepository
import com.tortavan.modules.features.api.popular.data.PopularRepositoryImpl
import java.lang.ref.WeakReference

object PopularApiDependenciesFactory {

    private var repositoryRef = WeakReference<PopularRepository?>(null)

    fun build(): PopularApiDependencies {
        return object : PopularApiDependencies {

            override val popularRepository: PopularRepository
                get() {
                    var repository = repositoryRef.get()

                    if (repository == null) {
                        synchronized(PopularApiDependenciesFactory) {
                            // The reference is read again under the lock, so two threads that both
                            // saw null don't each create a repository.
                            repository = repositoryRef.get()
                            if (repository == null) {
                                repository = PopularRepositoryImpl()
                                repositoryRef = WeakReference(repository)
                            }
                        }
                    }
                    return repository!!
                }
        }
    }
}
