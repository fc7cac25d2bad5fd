package com.tortavan.modules.features.kyc.ui.identification.status.navigation

/**
 * Tells the upload screen which document flow is being opened.
 */
enum class UploadDocType {
    /**
     * Initial identification
     */
    IDENTIFICATION,

    /**
     * Additional docs upload for existing identification
     */
    ADDITIONAL_DOCS
}
