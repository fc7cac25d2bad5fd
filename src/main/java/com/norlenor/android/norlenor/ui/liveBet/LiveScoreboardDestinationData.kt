/*
 * Pairs a navigation destination ID with the argument bundle for it.
 */
package com.norlenor.android.norlenor.ui.liveBet

import android.os.Bundle

data class LiveScoreboardDestinationData(
    val destinationID: Int,
    val bundle: Bundle,
)
