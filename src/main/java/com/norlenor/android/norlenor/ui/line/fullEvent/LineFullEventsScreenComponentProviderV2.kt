/*
 * Supplies a LineFullEventsScreenComponentV2, whose creation takes no arguments.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

interface LineFullEventsScreenComponentProviderV2 {
    fun provideLineFullEventsScreenComponentV2(): LineFullEventsScreenComponentV2
}
