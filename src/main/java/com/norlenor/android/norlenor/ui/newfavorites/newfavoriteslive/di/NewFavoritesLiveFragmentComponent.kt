/*
 * Dagger subcomponent for the live favorites fragment: a parameterless factory creates it, and
 * inject fills the fragment using the analytics binding.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di

import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment

import dagger.Subcomponent

@Subcomponent(modules = [NewFavoritesLiveFragmentBindModule::class])
interface NewFavoritesLiveFragmentComponent {

    fun inject(fragment: NewFavoritesLiveFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): NewFavoritesLiveFragmentComponent
    }
}
