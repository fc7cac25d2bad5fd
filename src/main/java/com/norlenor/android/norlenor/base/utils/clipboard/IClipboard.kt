/*
 * Contract for copying and pasting plain text; copies are non-sensitive unless stated otherwise.
 */
package com.norlenor.android.norlenor.base.utils.clipboard

interface IClipboard {

    fun isSupported(): Boolean

    fun copyText(text: String, isSensitive: Boolean = false)

    fun hasTextToPaste(): Boolean

    fun pasteText(): String?

    fun isSystemCopyNotificationEnabled(): Boolean
}
