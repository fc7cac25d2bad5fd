/*
 * Rates a password from 1 to 3 by counting which character kinds it contains: uppercase letters,
 * other letters, and non-letters.
 */
package com.norlenor.android.norlenor.base.utils

class PasswordStrengthChecker {

    fun checkStrength(passToCheck: String): Int {

        var isUppersContains = false
        var isLowersContains = false
        var isNOLettersContains = false

        // Anything under six characters scores 1 whatever it contains; for example "abc123" scores
        // 2 (other letters plus non-letters) and "Abc123" scores 3.
        return if (passToCheck.length >= 6) {
            for (c in passToCheck) {
                if (Character.isLetter(c)) {
                    if (Character.isUpperCase(c)) {
                        isUppersContains = true
                    } else {
                        isLowersContains = true
                    }
                } else {
                    isNOLettersContains = true
                }
            }
            (if (isUppersContains) 1 else 0) + (if (isLowersContains) 1 else 0) + (if (isNOLettersContains) 1 else 0)
        } else 1
    }

}
