/*
 * Wraps a single nullable continueToLink string, which may be absent.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

data class SetIdentData(
    val continueToLink: String?
)
