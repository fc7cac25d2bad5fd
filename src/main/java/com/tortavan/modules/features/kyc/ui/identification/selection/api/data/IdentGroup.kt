/*
 * Named group of IdentType entries, nested within an IdentLevel's identGroups.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

data class IdentGroup(
    val name: String,
    val identTypes: List<IdentType>
)
