/*
 * Pairs an identification type with an optional group name for UI use.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.data

import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType

internal data class IdentTypeUiData(
    val groupName: String?,
    val item: IdentType,
)
