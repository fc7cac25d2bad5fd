/*
 * Throwable holding an optional error code and server message text.
 */
package com.norlenor.android.norlenor.network

class Server566GlobalError(
    val errorCode: String? = null,
    val serverMessage: String? = null
) : Throwable()
