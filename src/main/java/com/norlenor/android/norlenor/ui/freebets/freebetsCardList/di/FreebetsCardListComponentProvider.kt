/*
 * Whether each call returns a new component or a kept one is left to the implementer.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

/**
 * Lets the freebet card list obtain its component from the activity.
 */
interface FreebetsCardListComponentProvider {

    fun provideFreebetsCardListComponent(): FreebetsCardListComponent
}
