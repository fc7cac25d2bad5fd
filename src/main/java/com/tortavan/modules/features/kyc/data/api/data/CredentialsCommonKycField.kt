/*
 * Holds a login and password; the string value defaults to the login alone.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class CredentialsCommonKycField(
    val login: String? = null,
    val password: String? = null,
    override val stringValue: String? = login
) : CommonKycField
