/*
 * Checks that strength counts the lowercase, uppercase and digit classes a password has, but only
 * once it is long enough: three classes in three characters still score 1, the same as eight
 * lowercase letters.
 */
package com.norlenor.android.norlenor.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordStrengthCheckerTest {

    private val checker = PasswordStrengthChecker()

    @Test
    fun countsTheCharacterClassesOfLongEnoughPasswords() {
        assertEquals(1, checker.checkStrength("Ab1"))
        assertEquals(1, checker.checkStrength("abcdefgh"))
        assertEquals(2, checker.checkStrength("abcdef12"))
        assertEquals(3, checker.checkStrength("Abcdef12"))
    }
}
