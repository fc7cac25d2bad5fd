/*
 * Dagger subcomponent that injects NewFavoritesLineFragment. NewFavoritesLineFragmentBindModule is
 * installed so the analytics manager interface resolves, and the argument-free Factory builds it
 * from the parent graph.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di

import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.NewFavoritesLineFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        NewFavoritesLineFragmentBindModule::class
    ]
)
interface NewFavoritesLineFragmentComponent {

    fun inject(fragment: NewFavoritesLineFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(): NewFavoritesLineFragmentComponent
    }
}
