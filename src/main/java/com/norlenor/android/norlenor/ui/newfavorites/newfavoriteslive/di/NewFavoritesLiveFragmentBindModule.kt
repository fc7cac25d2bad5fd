/*
 * Binds Line2AnalyticsManagerImpl as the ILine2AnalyticsManager for the live favorites fragment's
 * Dagger subcomponent.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di

import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl
import com.pelrora.line.analytics.ILine2AnalyticsManager

import dagger.Binds
import dagger.Module

@Module
internal interface NewFavoritesLiveFragmentBindModule {

    @Binds
    fun bindLine2AnalyticsManager(manager: Line2AnalyticsManagerImpl): ILine2AnalyticsManager
}
