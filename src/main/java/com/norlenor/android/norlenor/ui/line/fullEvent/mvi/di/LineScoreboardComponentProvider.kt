/*
 * Lets a holder hand out a LineScoreboardComponent to its callers.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di

interface LineScoreboardComponentProvider {
    fun provideLineScoreboardComponent(): LineScoreboardComponent
}
