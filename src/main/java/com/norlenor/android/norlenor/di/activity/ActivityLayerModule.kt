/*
 * Registers the navigation-drawer and splash activity components as Dagger subcomponents, so any
 * component that includes this module becomes their parent.
 */
package com.norlenor.android.norlenor.di.activity

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponent

import dagger.Module

@Module(
    subcomponents = [
        NavigationDrawerActivityComponent::class,
        SplashActivityComponent::class
    ]
)
object ActivityLayerModule
