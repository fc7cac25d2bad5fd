/*
 * An error whose errorCode defaults to OLD_APP_VERSION_CODE; serverMessage, possibly null, becomes
 * the throwable message.
 */
package com.tortavan.modules.celebrity.networkapi.data

class OldApplicationVersionError(
    val errorCode: String = OLD_APP_VERSION_CODE,
    val serverMessage: String? = null
) : Throwable(serverMessage)
