package com.norlenor.android.norlenor.base.push.base

/**
 * The data map of a push, whichever push service delivered it.
 */
data class RemoteMessageData(val data: Map<String, String>)
