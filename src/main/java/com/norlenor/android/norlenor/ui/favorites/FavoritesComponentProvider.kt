/*
 * Lets a screen obtain the FavoritesComponent it gets injected from.
 */
package com.norlenor.android.norlenor.ui.favorites

interface FavoritesComponentProvider {
    fun provideFavoritesComponent(): FavoritesComponent
}
