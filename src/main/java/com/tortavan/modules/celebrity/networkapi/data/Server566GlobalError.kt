/*
 * An error whose errorCode defaults to SERVER_566_GLOBAL_CODE; serverMessage, possibly null,
 * becomes the throwable message.
 */
package com.tortavan.modules.celebrity.networkapi.data

class Server566GlobalError(
    val errorCode: String = SERVER_566_GLOBAL_CODE,
    val serverMessage: String? = null
) : Throwable(serverMessage)
