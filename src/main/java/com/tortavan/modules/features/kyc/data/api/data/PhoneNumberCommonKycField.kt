/*
 * Holds a phone number and its confirmation flag; stringValue defaults to the number.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class PhoneNumberCommonKycField(
    val phoneNumber: String? = null,
    val isConfirmed: Boolean = false,
    override val stringValue: String? = phoneNumber,
) : CommonKycField
