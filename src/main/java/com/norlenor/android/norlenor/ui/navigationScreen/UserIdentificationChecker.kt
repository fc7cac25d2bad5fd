/*
 * Contract for anything that can be told to begin a user identification check.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

interface UserIdentificationChecker {
    fun startUserIdentificationCheck()
}
