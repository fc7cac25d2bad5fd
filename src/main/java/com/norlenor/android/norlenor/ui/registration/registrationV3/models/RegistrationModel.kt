/*
 * Holds a registration form's entered values, per-field error texts, two consent switches with
 * document versions, and timeout and token data, as an immutable Parcelable value. The validation
 * methods recompute from the fields on each call. isFormValid combines them with both switches and
 * the absence of error texts. The Parcel constructor and writeToParcel must keep one field order.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Patterns

data class RegistrationModel(
    val phoneFormatted: String = "",
    val phoneError: String? = null,
    val email: String = "",
    val emailError: String? = null,
    val birthday: String = "",
    val birthdayError: String? = null,
    val password: String = "",
    val passwordError: String? = null,
    val promo: String? = null,
    val doc1Switch: Boolean = false,
    val doc2Switch: Boolean = false,
    val offerVersion: Int = 0,
    val agreementVersion: Int = 0,

    val regTimeout: Int = 0,
    val regTimeoutMessage: String? = null,
    val regToken: String = "",
): Parcelable {
    /**
     * Strips every non-digit, so "+1 (234) 567-89-01" gives "12345678901", which passes the
     * 11-digit check.
     */
    val cleanPhone: String
        get() = Regex("\\D").replace(phoneFormatted, "")
    fun isPhoneValid(): Boolean =
        cleanPhone.length == 11
    fun isEmailValid(): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()
    fun isFormValid(): Boolean =
        isPhoneValid() && isPasswordValidLength() && isEmailValid() && isBirthdayValid() && isPasswordValid() && doc1Switch && doc2Switch && isAllFieldsEdited()

    // Expects a date in the form dd.MM.yyyy
    fun isBirthdayValid(): Boolean {
        // "05.11.1990" splits into "05", "11" and "1990". getOrNull makes a missing segment null,
        // so fewer than three parts fail the length checks.
        val segments = birthday.split(".")
        val day = segments.getOrNull(0)
        val month = segments.getOrNull(1)
        val year = segments.getOrNull(2)
        return day?.length == 2 && month?.length == 2 && year?.length == 4 && (day?.toIntOrNull() ?: 0) <= 31 && (month?.toIntOrNull() ?: 0) <= 12
    }

    fun isPasswordValid(): Boolean {
        // Every character must be in the listed set. The star also accepts an empty string, so the
        // minimum length is checked separately in isPasswordValidLength, which isFormValid also
        // requires.
        return Regex("[a-zA-Z\\d!?@#%&:;+=()<>{}|*.,/^_`~\\-\"'\$\\[\\]\\\\]*").matches(password)
    }

    fun isPasswordValidLength(): Boolean {
        return password.length >= 8
    }

    /**
     * A null or empty error text counts as no error.
     */
    private fun isAllFieldsEdited(): Boolean =
        phoneError.isNullOrEmpty() && emailError.isNullOrEmpty() && birthdayError.isNullOrEmpty() && passwordError.isNullOrEmpty()

    /**
     * Reads in exactly the order writeToParcel writes. The !! reads match non-null String
     * properties, and any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneFormatted)
        parcel.writeString(phoneError)
        parcel.writeString(email)
        parcel.writeString(emailError)
        parcel.writeString(birthday)
        parcel.writeString(birthdayError)
        parcel.writeString(password)
        parcel.writeString(passwordError)
        parcel.writeString(promo)
        parcel.writeInt(if (doc1Switch) 1 else 0)
        parcel.writeInt(if (doc2Switch) 1 else 0)
        parcel.writeInt(offerVersion)
        parcel.writeInt(agreementVersion)
        parcel.writeInt(regTimeout)
        parcel.writeString(regTimeoutMessage)
        parcel.writeString(regToken)
    }

    override fun describeContents(): Int = 0

    /**
     * The name CREATOR lets the Android Parcelable framework find this creator.
     */
    companion object CREATOR : Parcelable.Creator<RegistrationModel> {
        override fun createFromParcel(parcel: Parcel): RegistrationModel {
            return RegistrationModel(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationModel?> {
            return arrayOfNulls(size)
        }
    }
}
