/*
 * Contract for an object that can hand over an AuthHistoryComponent.
 */
package com.norlenor.android.norlenor.ui.auth.history.di

interface AuthHistoryComponentProvider {

    fun provideAuthHistoryComponent(): AuthHistoryComponent

}
