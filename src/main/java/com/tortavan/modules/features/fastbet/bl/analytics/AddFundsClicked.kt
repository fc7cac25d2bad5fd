/*
 * Builds the analytics event for starting a deposit from fastbet; the constructor's googleId is
 * sent under the gid key.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class AddFundsClicked(
    googleId: String,
) : AnalyticsEvent {
    override val name: String = "deposit_01_start"
    override val params: Map<String, Any?> = mapOf(
        "gid" to googleId,
        "type" to "from fastbet",
    )
}
