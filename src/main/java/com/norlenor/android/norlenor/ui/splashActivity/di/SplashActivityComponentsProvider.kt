/*
 * An implementer keeps the activity subcomponent in a property. Each request builds a new fragment
 * subcomponent from that property and passes in the given autotest headers setter.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

import bc.core.network.SetAutotestsHeadersForAllRequests

import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentComponent
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentComponentProvider

interface SplashActivityComponentsProvider : SplashFragmentComponentProvider {
    @Suppress("PropertyName")
    var splashActivityComponent: SplashActivityComponent

    /**
     * This reads the property, so the property must be assigned before a fragment injects itself.
     */
    override fun provideSplashFragmentComponent(
        setAutotestsHeadersForAllRequests: SetAutotestsHeadersForAllRequests
    ): SplashFragmentComponent =
        splashActivityComponent
            .provideSplashFragmentComponentBuilder()
            .setAutotestHeadersSetter(setAutotestsHeadersForAllRequests) // Протащить зависимость
            .build()
}
