/*
 * Describes one ident option: display texts, icon URL, enabled flag, optional status text and
 * timeout, and its ActionType.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

data class IdentType(
    val id: Int,
    val name: String,
    val description: String,
    val iconUrl: String,
    val isEnabled: Boolean,
    val statusDescription: String?,
    val disabledTimeoutSec: Int?,
    val actionType: ActionType
)
