/*
 * Immutable rules config of pageId, revision and segment, compared by value.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class FastBetSettingsRulesDomainConfig(
    val pageId: String,
    val revision: Int,
    val segment: String
)
