package com.norlenor.android.norlenor.network

/**
 * A global error for the error screen: its code ("566" blocked, "600" outdated app, "-100"
 * connection problem, "-1" other) and the text the server sent with it.
 */
class AppErrorsData(
    var errorCode: String? = null,
    var msgServerMessage: String? = null
)
