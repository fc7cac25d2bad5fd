/*
 * An error whose errorCode defaults to EXPIRE_CODE; serverMessage, possibly null, becomes the
 * throwable message.
 */
package com.tortavan.modules.celebrity.networkapi.data

class TokenExpireError(
    val errorCode: String = EXPIRE_CODE,
    val serverMessage: String? = null
) : Throwable(serverMessage)
