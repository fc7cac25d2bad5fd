/*
 * Dagger subcomponent that injects FavoritesFragment, created through its no-argument factory.
 */
package com.norlenor.android.norlenor.ui.favorites

import dagger.Subcomponent

@Subcomponent(modules = [FavoritesScreenModule::class])
interface FavoritesComponent {
    fun inject(screen: FavoritesFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FavoritesComponent
    }
}
