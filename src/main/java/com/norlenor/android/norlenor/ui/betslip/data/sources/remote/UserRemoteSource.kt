/*
 * Declares one call that refreshes the user's info, with no arguments and no result.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote

interface UserRemoteSource {
    fun updateUserInfo()
}
