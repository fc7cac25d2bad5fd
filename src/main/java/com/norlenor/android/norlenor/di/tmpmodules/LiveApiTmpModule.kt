/*
 * Serves the live repository both to Dagger and to users of LiveApiDependencies through one
 * getter.
 */
package com.norlenor.android.norlenor.di.tmpmodules

import com.tortavan.modules.features.api.live.LiveApiDependencies
import com.tortavan.modules.features.api.live.data.LiveRepository
import com.tortavan.modules.features.impl.live.LiveApiDependenciesFactory

import dagger.Module
import dagger.Provides

@Module
class LiveApiTmpModule : LiveApiDependencies {

    @get:Provides
    override val liveRepository: LiveRepository
        get() = LiveApiDependenciesFactory.build().liveRepository
}
