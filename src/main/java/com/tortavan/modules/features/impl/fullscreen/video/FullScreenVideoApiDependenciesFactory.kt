/*
 * Builds the dependency holder for the full-screen video feature, which hands out a
 * FullScreenVideoRepositoryImpl kept only through a weak reference. The repository survives only
 * while some caller holds it strongly; after that, the next access creates a fresh one.
 */
package com.tortavan.modules.features.impl.fullscreen.video

import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.features.api.fullscreen.video.FullScreenVideoApiDependencies
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository
import com.tortavan.modules.features.impl.fullscreen.video.data.FullScreenVideoRepositoryImpl
import java.lang.ref.WeakReference

object FullScreenVideoApiDependenciesFactory {

    /**
     * Once the repository is collected, get() returns null and the getter makes a new one whose
     * state starts at null.
     */
    private var repositoryRef = WeakReference<FullScreenVideoRepository>(null)

    fun build(coreComponentDependencies: CoreComponentDependencies): FullScreenVideoApiDependencies {
        return object : FullScreenVideoApiDependencies {
            override val fullscreenVideoRepository: FullScreenVideoRepository get() {
                // This locks on the holder object itself, then rereads the cache before creating,
                // so callers of that holder share one instance.
                return repositoryRef.get() ?: synchronized(this) {
                    repositoryRef.get() ?: FullScreenVideoRepositoryImpl().also {
                        repositoryRef = WeakReference(it)
                    }
                }
            }
        }
    }
}
