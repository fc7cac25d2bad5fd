/*
 * Dagger module that resolves SymbRepository to SymbRepositoryImpl and creates SymbService through
 * the ServiceGenerator taken from the network dependencies.
 */
package com.tortavan.modules.features.impl.symb.di

import com.tortavan.modules.celebrity.networkapi.ServiceGenerator
import com.tortavan.modules.features.api.symb.data.SymbRepository
import com.tortavan.modules.features.impl.symb.data.SymbRepositoryImpl
import com.tortavan.modules.features.impl.symb.data.SymbService
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SymbDataModule {

    /**
     * This is only a binding, so a request for SymbRepository gets whatever injecting
     * SymbRepositoryImpl produces.
     */
    @Binds
    fun bindSymbRepository(repositoryImpl: SymbRepositoryImpl): SymbRepository

    companion object {
        @Provides
        fun provideSymbService(
            serviceGenerator: ServiceGenerator
        ): SymbService = serviceGenerator.createService(SymbService::class.java)
    }
}
