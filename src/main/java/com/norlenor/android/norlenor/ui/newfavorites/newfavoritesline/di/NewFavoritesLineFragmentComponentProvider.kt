/*
 * Hands out NewFavoritesLineFragmentComponent so the line fragment can inject itself.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di

interface NewFavoritesLineFragmentComponentProvider {

    fun provideNewFavoritesLineFragmentComponent(): NewFavoritesLineFragmentComponent
}
