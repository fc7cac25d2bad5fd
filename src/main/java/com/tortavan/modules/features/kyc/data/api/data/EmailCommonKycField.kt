/*
 * Holds an email with a confirmation flag; the string value defaults to the email.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class EmailCommonKycField(
    val email: String? = null,
    val isConfirmed: Boolean = false,
    override val stringValue: String? = email
) : CommonKycField
