/*
 * Cleans up name input that changed by more than one character in a single step, such as pasted
 * text, and passes ordinary typing through unchanged. Each of the three methods remembers the last
 * raw value it received for its own field and compares that value's length with the new one. When
 * the length differs by more than one, only the runs matched by fioFilterRegExp are kept, joined
 * and trimmed. Each method must be called on every change of its field, so that the remembered
 * length stays current.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl

import javax.inject.Inject
import kotlin.math.abs

/**
 * A run must begin with a letter from the ranges or with a space, so a dot or hyphen that starts a
 * run is dropped: "-Анна" yields "Анна".
 */
private val fioFilterRegExp = "[А-яёЁ ]+[А-яёЁ .-]*".toRegex()

internal class FormInputFilter @Inject constructor() {
    private var prevFirstName: String? = null
    private var prevMiddleName: String? = null
    private var prevLastName: String? = null

    // The value is filtered only when it changed by more than one character at once (e.g. pasted text)
    fun filterFirstName(value: String?): String? {
        // A null previous value counts as length 0, so the first non-empty paste is always
        // filtered.
        val length = prevFirstName?.length ?: 0
        // Example: the previous value was "Ан" (length 2) and the new value is "Анна" (length 4),
        // so diff is 2 and the value is filtered.
        val diff = abs((value?.length ?: 0) - length)

        // The raw input is stored before filtering, so the next diff is measured against what was
        // received, not against what was returned.
        prevFirstName = value

        // Null or blank input returns an empty string, not null.
        return if(value.isNullOrBlank()){
            ""
        } else if( diff > 1){
            fioFilterRegExp
                .findAll(value)
                .map { it.value }
                .joinToString(separator = "")
                .trim()
        } else {
            value
        }
    }

    fun filterMiddleName(value: String?): String? {
        // Same scheme as filterFirstName, with its own remembered value for the middle name.
        val length = prevMiddleName?.length ?: 0
        val diff = abs((value?.length ?: 0) - length)

        prevMiddleName = value

        return if(value.isNullOrBlank()){
            ""
        } else if( diff > 1){
            fioFilterRegExp
                .findAll(value)
                .map { it.value }
                .joinToString(separator = "")
                .trim()
        } else {
            value
        }
    }

    fun filterLastName(value: String?): String? {
        // Same scheme as filterFirstName, with its own remembered value for the last name.
        val length = prevLastName?.length ?: 0
        val diff = abs((value?.length ?: 0) - length)

        prevLastName = value

        return if(value.isNullOrBlank()){
            ""
        } else if( diff > 1){
            fioFilterRegExp
                .findAll(value)
                .map { it.value }
                .joinToString(separator = "")
                .trim()
        } else {
            value
        }
    }
}
