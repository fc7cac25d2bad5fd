/*
 * Analytics event for a stopped fastbet, carrying the gid and a caller-supplied error type string
 * under error_type.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class MakeFastBetFailedShowed(
    gid: String,
    errorType: String,
) : AnalyticsEvent {
    override val name: String = "fastbet_021_stopped"
    override val params: Map<String, Any?> = mapOf(
        "gid" to gid,
        "error_type" to errorType,
    )
}
