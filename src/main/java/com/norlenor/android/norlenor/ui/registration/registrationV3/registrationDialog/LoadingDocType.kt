/*
 * Closed set of document kinds the dialog can load, so a `when` over it needs no else branch.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

sealed interface LoadingDocType {
    object CompanyRules: LoadingDocType
    object CompanyAgreement: LoadingDocType
    object CupisOffer: LoadingDocType
    object CupisAgreement: LoadingDocType
    object FreeBetSmallInstructions: LoadingDocType
    object IdentificationInstructions: LoadingDocType
}
