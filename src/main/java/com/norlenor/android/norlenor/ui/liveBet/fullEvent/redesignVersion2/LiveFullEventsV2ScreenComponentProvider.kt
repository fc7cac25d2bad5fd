/*
 * Contract for a supplier of the LiveBetFullEventsV2Component subcomponent.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

interface LiveFullEventsV2ScreenComponentProvider {

    fun provideLiveFullEventsV2ScreenComponent(): LiveBetFullEventsV2Component

}
