/*
 * Passes the user-info refresh straight to the injected remote source, adding no caching, result
 * or error handling of its own.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.UserRemoteSource
import com.norlenor.android.norlenor.ui.betslip.domain.repository.UserRepository

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val userRemoteSource: UserRemoteSource
) : UserRepository {

    override fun updateUserInfo() {
        userRemoteSource.updateUserInfo()
    }
}
