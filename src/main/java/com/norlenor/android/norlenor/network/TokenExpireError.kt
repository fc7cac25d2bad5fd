/*
 * Throwable holding a nullable error code and server message text.
 */
package com.norlenor.android.norlenor.network

class TokenExpireError(
    val errorCode: String? = null,
    val serverMessage: String? = null
) : Throwable()
