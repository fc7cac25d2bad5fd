/*
 * Exposes a single method that returns a SearchScreenComponent to whatever implements it.
 */
package com.norlenor.android.norlenor.ui.search.mvp

interface SearchScreenComponentProvider {

    fun provideSearchScreenComponent(): SearchScreenComponent
}
