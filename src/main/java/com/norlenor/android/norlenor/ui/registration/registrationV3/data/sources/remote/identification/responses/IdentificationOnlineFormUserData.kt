/*
 * Holds the personal and document fields nested under "user_data" in the online-form reply. Every
 * value is a nullable string, including the birth date and passport parts, so callers must
 * null-check and parse them themselves.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.google.gson.annotations.SerializedName

data class IdentificationOnlineFormUserData(

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("paternal_name")
    val paternalName: String?,

    @SerializedName("birth_date")
    val birthDate: String?,

    @SerializedName("inn")
    val innValue: String?,

    @SerializedName("snils")
    val snilsValue: String?,

    @SerializedName("passport_series")
    val passportSeries: String?,

    @SerializedName("passport_number")
    val passportNumber: String?
)
