/*
 * A fixed content_click event recording that the rules link was clicked on the fastbet screen.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

object OnRuleLinkClickedEvent : AnalyticsEvent {
    override val name: String = "content_click"
    override val params: Map<String, Any?> = mapOf(
        "type" to "info",
        "name" to "rules",
        "screen" to "fastbet",
    )
}
