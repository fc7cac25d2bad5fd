/*
 * Contract for turning deep-link data into an encrypted string and back; both methods may throw
 * padding or block-size errors from the underlying cipher.
 */
package com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface DeepLinkCipher {

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encryptLinkData(data: String): String

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptLinkData(data: String): String
}
