/*
 * Pairs two required text fields, agreement and rules, for company documents.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.model

data class RegistrationCompanyDocsModel(
    val agreement: String,
    val rules: String
)
