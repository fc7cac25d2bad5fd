/*
 * Holds an occupation and a workplace and joins them for display.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class OccupationCommonKycField(
    val occupation: String? = null,
    val workPlace: String? = null,
    override val stringValue: String? =
            if (!occupation.isNullOrBlank()) {
                /**
                 * Both present gives "Driver, Depot"; without an occupation the trimmed workplace
                 * is used, and if that is blank too the value is "" rather than null.
                 */
                if (!workPlace.isNullOrBlank()) {
                    "$occupation, $workPlace"
                } else {
                    occupation
                }
            } else workPlace.orDefault("")
) : CommonKycField
