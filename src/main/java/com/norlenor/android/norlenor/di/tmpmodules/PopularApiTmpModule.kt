/*
 * A singleton module that implements PopularApiDependencies and gives its repository to Dagger by
 * forwarding to the factory-built dependencies.
 */
package com.norlenor.android.norlenor.di.tmpmodules

import com.tortavan.modules.features.api.popular.PopularApiDependencies
import com.tortavan.modules.features.api.popular.PopularApiDependenciesFactory
import com.tortavan.modules.features.api.popular.data.PopularRepository

import dagger.Module
import dagger.Provides

@Module
object PopularApiTmpModule : PopularApiDependencies {

    /**
     * This is a getter, not a stored field, so every access calls build() again.
     */
    private val origin: PopularApiDependencies
        get() = PopularApiDependenciesFactory.build()

    @get:Provides
    override val popularRepository: PopularRepository
        get() = origin.popularRepository
}
