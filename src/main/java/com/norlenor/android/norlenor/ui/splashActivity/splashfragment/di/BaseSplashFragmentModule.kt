/*
 * Gathers the provider module and the binding module into one module, which the splash fragment
 * subcomponent installs.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di

import dagger.Module

@Module(
    includes = [
        SplashFragmentModule::class,
        SplashFragmentBindModule::class,
    ],
)
internal object BaseSplashFragmentModule
