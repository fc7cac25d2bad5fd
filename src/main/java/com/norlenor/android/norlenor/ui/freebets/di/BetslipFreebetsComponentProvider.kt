/*
 * Whether each call returns a new or a shared component is up to the implementer.
 */
package com.norlenor.android.norlenor.ui.freebets.di

/**
 * Lets the freebet picker obtain its component from the activity.
 */
interface BetslipFreebetsComponentProvider {

    fun provideBetslipFreebetsComponent(): BetslipFreebetsComponent
}
