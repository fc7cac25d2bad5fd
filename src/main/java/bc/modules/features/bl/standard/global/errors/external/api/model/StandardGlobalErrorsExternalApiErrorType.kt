/*
 * Lists the error kinds as a closed set of singleton objects, so a when over them is exhaustive
 * and each kind can be encoded with kotlinx.serialization.
 */
package bc.modules.features.bl.standard.global.errors.external.api.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface StandardGlobalErrorsExternalApiErrorType {

    @Serializable
    data object EmptyErrorType : StandardGlobalErrorsExternalApiErrorType

    @Serializable
    data object RetryErrorType : StandardGlobalErrorsExternalApiErrorType

    @Serializable
    data object TechSupportType : StandardGlobalErrorsExternalApiErrorType

    @Serializable
    data object TimeoutErrorType : StandardGlobalErrorsExternalApiErrorType

    @Serializable
    data object ToMainPageType : StandardGlobalErrorsExternalApiErrorType

}
