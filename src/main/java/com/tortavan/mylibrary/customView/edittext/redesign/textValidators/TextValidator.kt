package com.tortavan.mylibrary.customView.edittext.redesign.textValidators

/**
 * Validates if string represents valid data, like phone number, email, etc.
 */
interface TextValidator {
    /**
     * Validates string value that is taken from the fields.
     *
     * @param text the string to be validated.
     */
    fun isValid(text: String?): Boolean
}
