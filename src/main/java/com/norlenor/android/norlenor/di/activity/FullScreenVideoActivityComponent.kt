/*
 * Declares a standalone Dagger component that injects FullscreenVideoActivity. It draws its
 * bindings from NavigationApiDependencies and NetworkDependencies rather than from the activity
 * subcomponents. Its Factory's build takes both dependency objects, and inject is then called on
 * the component that build returns.
 */
package com.norlenor.android.norlenor.di.activity

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity

import dagger.Component

@Component(
    dependencies = [
        NavigationApiDependencies::class,
        NetworkDependencies::class
    ]
)
interface FullScreenVideoActivityComponent {

    fun inject(fullscreenVideoActivity: FullscreenVideoActivity)

    @Component.Factory
    interface Factory {

        fun build(
            navigationApiDependencies: NavigationApiDependencies,
            networkDependencies: NetworkDependencies
        ): FullScreenVideoActivityComponent
    }

}
