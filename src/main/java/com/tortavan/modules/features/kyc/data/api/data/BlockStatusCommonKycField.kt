/*
 * Blocking flags for the user's account, with no display value by default.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class BlockStatusCommonKycField(
    val isBlocked: Boolean = false,
    val isSelfLimited: Boolean = false,
    val isTerrorist: Boolean = false,
    override val stringValue: String? = null
) : CommonKycField {

    /**
     * Active only when none of the three flags is set.
     */
    val isActive: Boolean
        get() = !(isBlocked || isSelfLimited || isTerrorist)
}
