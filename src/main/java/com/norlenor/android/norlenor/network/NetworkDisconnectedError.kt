/*
 * Throwable carrying a connection state code and an optional private message string.
 */
package com.norlenor.android.norlenor.network

import com.norlenor.android.norlenor.base.mvp.NetworkConnectionStates

class NetworkDisconnectedError(
    private val networkMessage: String? = null,
    val codeOfError: NetworkConnectionStates
) : Throwable()
