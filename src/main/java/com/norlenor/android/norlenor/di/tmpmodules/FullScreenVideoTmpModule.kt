/*
 * A Dagger module that gets the full-screen video repository from the feature's dependencies
 * factory, passing in the core dependencies already in the graph.
 */
package com.norlenor.android.norlenor.di.tmpmodules

import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository
import com.tortavan.modules.features.impl.fullscreen.video.FullScreenVideoApiDependenciesFactory

import dagger.Module
import dagger.Provides

@Module
object FullScreenVideoTmpModule {

    @Provides
    fun provideRepository(coreComponentDependencies: CoreComponentDependencies): FullScreenVideoRepository {
        // The binding is unscoped, so the factory is built again each time Dagger resolves it.
        return FullScreenVideoApiDependenciesFactory
            .build(
                coreComponentDependencies = coreComponentDependencies
            )
            .fullscreenVideoRepository
    }
}
