/*
 * Hands out NewFavoritesFragmentComponent so the fragment can inject itself.
 */
package com.norlenor.android.norlenor.ui.newfavorites.di

interface NewFavoritesFragmentComponentProvider {

    fun provideNewFavoritesFragmentComponent(): NewFavoritesFragmentComponent
}
