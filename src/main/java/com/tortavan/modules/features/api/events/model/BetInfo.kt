/*
 * Couples a composite id with a coefficient and deletion flag; only lvt is mutable, defaulting to
 * null.
 */
package com.tortavan.modules.features.api.events.model

data class BetInfo(
    val compositeId: BetCompositeId,
    val coefficient: Double?,
    val isDeleted: Boolean,
    val ps: Int?,
    var lvt: String? = null
)
