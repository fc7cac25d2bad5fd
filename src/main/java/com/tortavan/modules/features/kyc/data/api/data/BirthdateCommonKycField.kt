/*
 * Birthdate KYC field; its display value defaults to the date's ISO-8601 text.
 */
package com.tortavan.modules.features.kyc.data.api.data

import kotlinx.datetime.LocalDate

data class BirthdateCommonKycField(
    val birthDate: LocalDate? = null,
    override val stringValue: String? = birthDate?.toString()
) : CommonKycField
