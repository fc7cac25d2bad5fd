/*
 * Wraps a failure to decode a live_chat JSON element as a Throwable whose Russian message ends
 * with the raw element text and keeps the cause.
 */
package com.norlenor.android.norlenor.ui.betHistory.exception

class LiveChatJsonParseException(message: String, cause: Throwable?) : Throwable(
    "Элемент Json'а, содержащий " +
            "свойство live_chat, не удлось декодировать или он не " +
            "содержит обязательных параметров.\nlive_chat:\n$message", cause
)
