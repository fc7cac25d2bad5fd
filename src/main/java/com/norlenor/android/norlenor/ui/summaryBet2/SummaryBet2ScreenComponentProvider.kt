/*
 * Hands out an ISummaryBet2ScreenComponent to code that needs one.
 */
package com.norlenor.android.norlenor.ui.summaryBet2

interface SummaryBet2ScreenComponentProvider {
    fun provideISummaryBet2ScreenComponent(): ISummaryBet2ScreenComponent
}
