/*
 * An implementer returns a FreebetsCardListSortComponent, and how and when it is built is up to
 * that implementer.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort

/**
 * Lets the sort sheet obtain its component from the activity.
 */
interface FreebetsCardListSortComponentProvider {

    fun provideFreebetsCardListSortComponent(): FreebetsCardListSortComponent
}
