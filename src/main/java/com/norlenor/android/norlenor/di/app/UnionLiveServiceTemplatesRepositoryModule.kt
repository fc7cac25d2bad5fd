/*
 * Builds the templates repository chain. A RestService feeds TemplatesServiceImpl, which
 * TemplatesDataSourceImpl uses together with a ServerErrorChecker, and TemplatesRepositoryFactory
 * wraps that data source. The error checker and rest service are marked @ComponentScope, so each
 * component reuses one instance of each. The service, data source and repository are unscoped, so
 * they are created anew on each request.
 */
package com.norlenor.android.norlenor.di.app

import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.pelrora.network.api.RestService
import com.pelrora.network.api.ServerErrorChecker
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.pelrora.templates.api.domain.repositories.TemplatesRepository
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSource
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSourceImpl
import com.pelrora.templates.impl.data.remote.services.TemplatesService
import com.pelrora.templates.impl.data.remote.services.TemplatesServiceImpl
import com.pelrora.templates.impl.data.repositories.TemplatesRepositoryFactory

import dagger.Module
import dagger.Provides

@Module
class UnionLiveServiceTemplatesRepositoryModule {

    @ComponentScope
    @Provides
    fun provideServerErrorChecker(): ServerErrorChecker =
        ServerErrorCheckerImpl()

    /**
     * The rest service comes from the factory and is shared within the component by every
     * TemplatesService built here.
     */
    @ComponentScope
    @Provides
    fun provideBaseRestService(): RestService =
        BaseRestServiceFactory.createRestService()

    @Provides
    fun provideTemplatesService(
        baseRestService: RestService
    ): TemplatesService =
        TemplatesServiceImpl(baseRestService)

    /**
     * Besides the service and the scoped error checker, the data source receives the fixed string
     * "off/tmpl" as its third constructor argument.
     */
    @Provides
    fun provideTemplatesDataSource(
        templatesService: TemplatesService,
        serverErrorChecker: ServerErrorChecker
    ): TemplatesDataSource =
        TemplatesDataSourceImpl(
            templatesService,
            serverErrorChecker,
            "off/tmpl"
        )

    @Provides
    fun provideTemplatesRepository(
        templateDataSource: TemplatesDataSource
    ): TemplatesRepository =
        TemplatesRepositoryFactory.create(
            templateDataSource
        )
}
