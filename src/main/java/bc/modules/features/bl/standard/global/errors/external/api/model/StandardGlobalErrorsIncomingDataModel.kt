package bc.modules.features.bl.standard.global.errors.external.api.model

/***
 * What data needs to be sent in global errors class to call it properly
 * @param isPrimaryButtonVisible - Whether the primary button will be visible.
 * @param isSecondaryButtonVisible - Whether the secondary button will be visible.
 * @param timeoutValueSeconds - Timeout set in seconds, by default it's 40 seconds.
 * @param uiModelType - ModelType, look in StandardGlobalErrorsExternalApiErrorType
 * @param uniqueErrorID - Module name with specific error type
 */
data class StandardGlobalErrorsIncomingDataModel(
        val titleText: String? = null,
        val isPrimaryButtonVisible: Boolean = true,
        val primaryButtonText: String? = null,
        val isSecondaryButtonVisible: Boolean = false,
        val secondaryButtonText: String? = null,
        val timeoutValueSeconds: Int = 40,
        val uiModelType: StandardGlobalErrorsExternalApiErrorType = StandardGlobalErrorsExternalApiErrorType.EmptyErrorType,
        val uniqueErrorID: String,
)
