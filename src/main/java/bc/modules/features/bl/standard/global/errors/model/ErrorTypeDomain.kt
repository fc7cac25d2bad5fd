/*
 * A closed set of singleton error kinds, so a when over ErrorTypeDomain can cover every case
 * without an else branch.
 */
package bc.modules.features.bl.standard.global.errors.model

sealed interface ErrorTypeDomain {

    data object EmptyType : ErrorTypeDomain

    data object RetryErrorType : ErrorTypeDomain

    data object ToMainPageErrorType : ErrorTypeDomain

    data object TimeoutErrorType : ErrorTypeDomain

    data object TechSupportType : ErrorTypeDomain
}
