/*
 * Binds the search analytics manager and mapper interfaces to their injectable implementations for
 * Dagger.
 */
package com.norlenor.android.norlenor.ui.search.analytics

import dagger.Binds
import dagger.Module

@Module
interface SearchAnalyticsBindsModule {
    @Binds
    fun bindSearchAnalyticsManager(searchAnalyticsManager: SearchAnalyticsManagerImpl): ISearchAnalyticsManager

    @Binds
    fun bindSearchAnalyticsMapper(searchAnalyticsMapper: SearchAnalyticsMapperImpl): ISearchAnalyticsMapper
}
