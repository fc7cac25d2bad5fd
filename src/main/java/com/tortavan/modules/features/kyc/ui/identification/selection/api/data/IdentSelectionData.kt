/*
 * Holds ident selection data. identLevels picks between the citizen and foreign level lists.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

data class IdentSelectionData(
    val identStatus: IdentStatus,
    val headerText: String?,
    val citizenIdentLevels: List<IdentLevel>,
    val foreignIdentLevels: List<IdentLevel>,
    val isForeign: Boolean?,
    val disabledTimeoutSec: Int?,
    val haveAdditionalDocs: Boolean
) {

    /**
     * A null or false isForeign yields citizenIdentLevels. Only true selects foreignIdentLevels.
     */
    val identLevels
        get() = if (isForeign == true) foreignIdentLevels else citizenIdentLevels
}
