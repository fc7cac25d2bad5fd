/*
 * Defines three identification states: none, partial and full.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

enum class IdentStatus {
    NOT_IDENTIFIED,
    PARTIALLY_IDENTIFIED,
    FULLY_IDENTIFIED
}
