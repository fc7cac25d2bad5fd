/*
 * Throwable carrying an optional error code and server message, both nullable.
 */
package com.norlenor.android.norlenor.network

class OldApplicationVersionError(
    val errorCode: String? = null,
    val serverMessage: String? = null
) : Throwable()
