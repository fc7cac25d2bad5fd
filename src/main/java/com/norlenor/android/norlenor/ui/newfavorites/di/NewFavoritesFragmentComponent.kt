/*
 * Dagger subcomponent that injects NewFavoritesFragment; a parent graph builds it through the
 * nested argument-free Factory.
 */
package com.norlenor.android.norlenor.ui.newfavorites.di

import com.norlenor.android.norlenor.ui.newfavorites.presentation.NewFavoritesFragment
import dagger.Subcomponent

@Subcomponent
interface NewFavoritesFragmentComponent {

    fun inject(fragment: NewFavoritesFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(): NewFavoritesFragmentComponent
    }
}
