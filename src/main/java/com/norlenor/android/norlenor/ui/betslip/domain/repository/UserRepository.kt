/*
 * Declares one call returning Unit, so callers get no result back.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.repository

interface UserRepository {
    fun updateUserInfo()
}
