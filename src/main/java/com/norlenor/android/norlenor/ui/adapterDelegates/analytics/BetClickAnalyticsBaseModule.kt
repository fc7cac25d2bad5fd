/*
 * Dagger module that declares nothing itself and only pulls in BetClickAnalyticsProvideModule.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

import dagger.Module

@Module(includes = [BetClickAnalyticsProvideModule::class])
class BetClickAnalyticsBaseModule
