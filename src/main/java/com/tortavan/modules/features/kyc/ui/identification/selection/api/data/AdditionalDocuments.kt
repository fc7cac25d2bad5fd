/*
 * Result of getAdditionalDocs: mandatory and supplementary documents as two string lists.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

data class AdditionalDocuments(
    val mandatory: List<String>,
    val supplementary: List<String>
)
