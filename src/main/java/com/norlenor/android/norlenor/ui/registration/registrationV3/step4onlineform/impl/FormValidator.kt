/*
 * Checks the fields of a registration form and returns localized error text from string resources,
 * or null when a field passes. Each validate method records whether its field currently has an
 * error, and most of them also remember the last value seen while the field had focus.
 * isFullyValid and isFullyValidOnGosuslugiIdent read those flags and remembered values, so they
 * reflect only the latest validate call for each field. A field that was never validated counts as
 * valid only if it is optional, because its remembered value stays null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

import android.content.Context

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

import java.util.Calendar

import javax.inject.Inject

/**
 * The pattern is anchored and must begin with a letter, so a value with a leading space fails
 * here, even though the input filter would keep it.
 */
private val fioRegExp = "^[А-яёЁ]+[А-яёЁ .-]*$".toRegex()

/**
 * The length limits below are checked only with "<", so longer values pass the length check.
 */
private const val DATE_LENGTH = 10
private const val DATE_PARTS_COUNT = 3

private const val INN_LENGTH = 12
private const val SNILS_LENGTH = 14
private const val PASSPORT_SERIAL_LENGTH = 4
private const val PASSPORT_NUMBER_LENGTH = 6

internal class FormValidator @Inject constructor(private val uiContext: Context) {
    /**
     * Remembered values are updated only by calls made with focus. The middle name has none
     * because that field is optional.
     */
    private var prevLastName: String? = null
    private var prevFirstName: String? = null
    private var prevInn: String? = null
    private var prevSnils: String? = null

    private var prevBirthdate: String? = null
    private var prevPassportSerial: String? = null
    private var prevPassportNumber: String? = null

    /**
     * Each flag holds the outcome of the last call for its field and starts as false.
     */
    private var haveLastNameErrors = false
    private var haveFirstNameErrors = false
    private var haveMiddleNameErrors = false
    private var haveBirthdateErrors = false
    private var havePassportSerialErrors = false
    private var havePassportNumberErrors = false
    private var haveInnErrors = false
    private var haveSnilsErrors = false

    // An empty value is reported as missing when the field lost focus or had text before
    fun validateLastName(value: String?, haveFocus: Boolean = true): String? {
        // Examples: an empty value with focus and a null previous value gives no error, so a field
        // is not flagged before it is first used. Emptying a field that held "Ив" gives an error.
        // An empty value when focus is lost always gives an error.
        val mandatoryError = if(value.isNullOrEmpty()) !haveFocus || !prevLastName.isNullOrEmpty() else false

        // Calls made on losing focus do not overwrite the remembered value, so isFullyValid keeps
        // using the last value that was typed.
        if(haveFocus) prevLastName = value

        return if(mandatoryError) {
            str(R.string.common_required_field_text)
        } else {
            // The character check runs only on non-empty values, so an empty value without a
            // mandatory error returns null.
            if(!value.isNullOrEmpty() && !fioRegExp.matches(value)) {
                str(R.string.registration_verification_change_password_repeat_unacceptable_symbols)
            } else {
                null
            }
        }.also {
            haveLastNameErrors = it != null
        }
    }

    fun validateFirstName(value: String?, haveFocus: Boolean = true): String? {
        val mandatoryError = if(value.isNullOrEmpty()) !haveFocus || !prevFirstName.isNullOrEmpty() else false

        if(haveFocus) prevFirstName = value

        return if(mandatoryError) {
            str(R.string.common_required_field_text)
        } else {
            if(!value.isNullOrEmpty() && !fioRegExp.matches(value)) {
                str(R.string.registration_verification_change_password_repeat_unacceptable_symbols)
            } else {
                null
            }
        }.also {
            haveFirstNameErrors = it != null
        }
    }

    /**
     * The middle name is optional: empty or null is never an error, and only the character check
     * applies.
     */
    fun validateMiddleName(value: String?): String? {
        return if(!value.isNullOrEmpty() && !fioRegExp.matches(value)) {
            str(R.string.registration_verification_change_password_repeat_unacceptable_symbols)
        } else {
            null
        }.also {
            haveMiddleNameErrors = it != null
        }
    }

    fun validateBirthdate(value: String?, haveFocus: Boolean = true): String? {
        val mandatoryError = if(value.isNullOrEmpty()) !haveFocus || !prevBirthdate.isNullOrEmpty() else false

        if(haveFocus) prevBirthdate = value

        return if(mandatoryError) {
            str(R.string.common_required_field_text)
        } else if(value.isNullOrEmpty()) {
            null
        } else {
            // Example: "01.02.199" has 9 characters and fails here. A value of 10 or more
            // characters goes on to the date parsing.
            if (value.length < DATE_LENGTH) {
                str(R.string.registration_step_4_date_error)
            } else {
                validateAsDateValue(value)
            }
        }.also {
            haveBirthdateErrors = it != null
        }
    }

    fun validatePassportSerial(value: String?, haveFocus: Boolean = true): String? {
        val mandatoryError = if(value.isNullOrEmpty()) !haveFocus || !prevPassportSerial.isNullOrEmpty() else false

        if(haveFocus) prevPassportSerial = value

        return if(mandatoryError) {
            str(R.string.common_required_field_text)
        } else if(value.isNullOrEmpty()) {
            null
        } else {
            if (value.length < PASSPORT_SERIAL_LENGTH) {
                str(R.string.registration_step_4_date_error)
            } else {
                null
            }
        }.also {
            havePassportSerialErrors = it != null
        }
    }

    fun validatePassportNumber(value: String?, haveFocus: Boolean = true): String? {
        val mandatoryError = if(value.isNullOrEmpty()) !haveFocus || !prevPassportNumber.isNullOrEmpty() else false

        if(haveFocus) prevPassportNumber = value

        return if(mandatoryError) {
            str(R.string.common_required_field_text)
        } else if(value.isNullOrEmpty()) {
            null
        } else {
            if (value.length < PASSPORT_NUMBER_LENGTH) {
                str(R.string.registration_step_4_date_error)
            } else {
                null
            }
        }.also {
            havePassportNumberErrors = it != null
        }
    }

    fun validateInn(
        value: String?,
        isControlSumValid: Boolean?,
        haveFocus: Boolean = true
    ): String? {
        val mandatoryError = if(value.isNullOrEmpty()) !haveFocus || !prevInn.isNullOrEmpty() else false

        if(haveFocus) prevInn = value

        return if(mandatoryError) {
            str(R.string.common_required_field_text)
        } else if(value.isNullOrEmpty()) {
            null
        } else if (value.length < INN_LENGTH) {
            str(R.string.registration_step_4_num_error)
        } else if (isControlSumValid == false) {
            str(R.string.registration_step_4_num_error)
        }  else {
            null
        }.also {
            haveInnErrors = it != null
        }
    }

    fun validateSnils(
        value: String?,
        isControlSumValid: Boolean?,
        haveFocus: Boolean = true
    ): String? {
        val mandatoryError = if(value.isNullOrEmpty()) !haveFocus || !prevSnils.isNullOrEmpty() else false

        if(haveFocus) prevSnils = value

        return if(mandatoryError) {
            str(R.string.common_required_field_text)
        } else if(value.isNullOrEmpty()) {
            null
        } else if (value.length < SNILS_LENGTH) {
            str(R.string.registration_step_4_num_error)
        } else if (isControlSumValid == false) {
            str(R.string.registration_step_4_num_error)
        } else {
            null
        }.also {
            haveSnilsErrors = it != null
        }
    }

    /**
     * A field passes only if its flag is clear and its remembered value is non-blank. The middle
     * name needs only a clear flag. Exactly one of INN or SNILS is checked, chosen by the selected
     * document.
     */
    fun isFullyValid(selectedAdditionalDocument: AdditionalDocument): Boolean {
        return !haveLastNameErrors && !prevLastName.isNullOrBlank() &&
               !haveFirstNameErrors && !prevFirstName.isNullOrBlank() &&
               !haveMiddleNameErrors &&
               !haveBirthdateErrors && !prevBirthdate.isNullOrBlank() &&
               !havePassportSerialErrors && !prevPassportSerial.isNullOrBlank() &&
               !havePassportNumberErrors && !prevPassportNumber.isNullOrBlank() &&
               when(selectedAdditionalDocument) {
                    AdditionalDocument.INN   -> !haveInnErrors && !prevInn.isNullOrBlank()
                    AdditionalDocument.SNILS -> !haveSnilsErrors && !prevSnils.isNullOrBlank()
               }
    }

    /**
     * Same checks as isFullyValid, but birthdate and the additional document are not required.
     */
    fun isFullyValidOnGosuslugiIdent(): Boolean {
        return !haveLastNameErrors && !prevLastName.isNullOrBlank() &&
               !haveFirstNameErrors && !prevFirstName.isNullOrBlank() &&
               !haveMiddleNameErrors &&
               !havePassportSerialErrors && !prevPassportSerial.isNullOrBlank() &&
               !havePassportNumberErrors && !prevPassportNumber.isNullOrBlank()
    }

    private fun str(resId: Int) = uiContext.getTranslatableText(resId)

    private fun validateAsDateValue(dateValue: String): String? {
        // Example: "31.12.2000" splits into "31", "12" and "2000". A value with any other number
        // of dot-separated parts returns the length error.
        val dateSplit = dateValue.split(".")
        return if(dateSplit.size == DATE_PARTS_COUNT) {
            val day = dateSplit[0].toIntOrNull()
            val month = dateSplit[1].toIntOrNull()
            val year = dateSplit[2].toIntOrNull()

            // If any part is not an integer, such as "aa.12.2000", the date error is returned.
            if (day != null && month != null && year != null) {
                // The date is compared with the device's current date. Calendar.MONTH counts from
                // zero, hence the +1.
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                val currentMonth = calendar.get(Calendar.MONTH) + 1
                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

                // The date is rejected only if it lies after today: a later year, or a later month
                // in the current year, or a later day in the current month.
                val isEarlyYearError = year > currentYear
                val isEarlyMonthError = year == currentYear && month > currentMonth
                val isEarlyDayError =
                    year == currentYear && month == currentMonth && day > currentDay

                if (isEarlyYearError || isEarlyMonthError || isEarlyDayError) {
                    str(R.string.registration_step_1_birthday_input_error_length)
                } else {
                    null
                }
            } else {
                str(R.string.registration_step_4_date_error)
            }
        } else {
             str(R.string.registration_step_1_birthday_input_error_length)
        }
    }

    /**
     * Chooses whether INN or SNILS counts toward isFullyValid.
     */
    enum class AdditionalDocument{
        INN, SNILS
    }
}
