/*
 * Wraps the system ClipboardManager to copy, inspect and paste plain text, tagging copied clips
 * with a sensitivity flag. The manager is fetched lazily on first use, while isSupported queries
 * the service without forcing that lazy cast. Copying labels the clip with the app label and
 * writes the sensitive flag into the clip description extras before setting it as the primary
 * clip.
 */
package com.norlenor.android.norlenor.base.utils.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.norlenor.android.norlenor.base.utils.apps.IAppInfo
import javax.inject.Inject

class Clipboard @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appInfo: IAppInfo
) : IClipboard {

    private val clipboard by lazy {
        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun isSupported(): Boolean {
        return appContext.getSystemService(Context.CLIPBOARD_SERVICE) != null
    }

    override fun copyText(
        text: String,
        isSensitive: Boolean
    ) {
        clipboard.setPrimaryClip(
            ClipData.newPlainText(appInfo.appLabel, text).apply {
                setSensitiveFlag(isSensitive)
            }
        )
    }

    override fun hasTextToPaste(): Boolean {
        return clipboard.hasPrimaryClip() &&
                clipboard.primaryClipDescription?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true
    }

    override fun pasteText(): String? {
        // Returns null both when there is no primary clip and when the clip holds no items; only
        // the first item's text is read, so a non-text item gives null.
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) {
            return null
        }
        return clip.getItemAt(0)?.text?.toString()
    }

    override fun isSystemCopyNotificationEnabled(): Boolean {
        // True from API 33 upward, where the system itself shows a confirmation after a copy.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
    }

    private fun ClipData.setSensitiveFlag(isSensitive: Boolean) {
        // Below API N no extras are written, so the flag is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description.extras = PersistableBundle().apply {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, isSensitive)
                    }
                    else -> {
                        putBoolean("android.content.extra.IS_SENSITIVE", isSensitive)
                    }
                }
            }
        }
    }
}
