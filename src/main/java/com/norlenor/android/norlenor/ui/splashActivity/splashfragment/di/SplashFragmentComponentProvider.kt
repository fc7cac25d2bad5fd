/*
 * Lets a holder create the splash fragment subcomponent once it is given the autotest headers
 * setter.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di

import bc.core.network.SetAutotestsHeadersForAllRequests

interface SplashFragmentComponentProvider {
    fun provideSplashFragmentComponent(
        setAutotestsHeadersForAllRequests: SetAutotestsHeadersForAllRequests,
    ): SplashFragmentComponent
}
