package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di

/**
 * Lets callers get the subcomponent without knowing which parent graph creates it.
 */
internal interface LineScoreboardComponentProvider {
    fun provideLineScoreboardComponent(): LineScoreboardComponent
}
