/*
 * Holds the serializable payload for an error screen: title, two buttons, a timeout in seconds, an
 * error type and a required unique ID.
 */
package bc.modules.features.bl.standard.global.errors.external.api.model

import kotlinx.serialization.Serializable

/**
 * Only uniqueErrorID lacks a default, so decoding fails without it, while other missing fields
 * fall back, e.g. timeout 40, secondary button hidden.
 */
@Serializable
data class StandardGlobalErrorsIncomingDataModelSerializable(
    val titleText: String? = null,
    val isPrimaryButtonVisible: Boolean = true,
    val primaryButtonText: String? = null,
    val isSecondaryButtonVisible: Boolean = false,
    val secondaryButtonText: String? = null,
    val timeoutValueSeconds: Int = 40,
    val uiModelType: StandardGlobalErrorsExternalApiErrorType = StandardGlobalErrorsExternalApiErrorType.EmptyErrorType,
    val uniqueErrorID: String,
)
