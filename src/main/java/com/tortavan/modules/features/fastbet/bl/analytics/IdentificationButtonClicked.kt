/*
 * A single stateless analytics event with fixed parameters, so every use sends identical name and
 * params.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

object IdentificationButtonClicked : AnalyticsEvent {
    override val name: String = "ident_01_start_btn"
    override val params: Map<String, Any?> = mapOf("screen" to "fastbet")
}
