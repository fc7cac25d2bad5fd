/*
 * Key for looking up fast bet rules: a page id, a revision and a segment, each with a default.
 */
package com.norlenor.android.norlenor.ui.fastbet

data class FastBetRulesConfig(
    val pageId: String = CommonFastBetRulesConfig.commonPageId,
    val revision: Int = 1,
    val segment: String = "rusite"
)
