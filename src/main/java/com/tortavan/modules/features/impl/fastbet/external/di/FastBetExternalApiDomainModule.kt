/*
 * Provides FastBetExternalApiStore by calling create on the injected
 * FastBetExternalApiStoreFactory. The method carries no scope annotation, so each request runs
 * create again.
 */
package com.tortavan.modules.features.impl.fastbet.external.di

import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory
import dagger.Module
import dagger.Provides

@Module
interface FastBetExternalApiDomainModule {

    companion object {

        @Provides
        fun bind(factory: FastBetExternalApiStoreFactory): FastBetExternalApiStore {
            return factory.create()
        }

    }

}
