/*
 * Exposes a LiveBetEventsComponent to callers that need to inject with it.
 */
package com.norlenor.android.norlenor.ui.liveBet.events

interface LiveBetEventsComponentProvider {
    fun provideLiveBetEventsComponent(): LiveBetEventsComponent
}
