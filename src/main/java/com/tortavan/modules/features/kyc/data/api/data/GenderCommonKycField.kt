/*
 * Holds an optional gender; the default string value is the constant's name, e.g. "MALE".
 */
package com.tortavan.modules.features.kyc.data.api.data

data class GenderCommonKycField(
    val gender: Gender? = null,
    override val stringValue: String? = gender?.name
) : CommonKycField {
    enum class Gender {
        MALE, FEMALE
    }
}
