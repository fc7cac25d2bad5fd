/*
 * Holds nullable attribution fields (click label, campaign, ad group, creative and tracker) as one
 * immutable value.
 */
package com.norlenor.android.norlenor.dataClasses.adjust

data class AdjustMemoryDataClass(
    val clickLabel: String?,

    val campaign: String?,
    val adgroup: String?,
    val creative: String?,

    val trackerName: String?,
    val trackerToken: String?
)
