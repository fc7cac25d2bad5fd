/*
 * Exposes the live favorites fragment subcomponent to whoever implements this interface.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di

interface NewFavoritesLiveFragmentComponentProvider {

    fun provideNewFavoritesLiveFragmentComponent(): NewFavoritesLiveFragmentComponent
}
