/*
 * Encrypts and decrypts deep-link strings with AES in CBC mode with PKCS5 padding, using the UTF-8
 * bytes of the constructor strings as key and IV. Both ciphers are built once in init and reused;
 * each doFinal call resets its cipher to the same key and IV, so equal inputs always give equal
 * outputs. Encrypted output is Base64 text, and decryption expects that same format.
 */
package com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher

import android.util.Base64
import android.util.Base64.DEFAULT

import java.nio.charset.Charset

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

class AESDeepLinkCipher(
    passwordKey: String,
    initializationVector: String,
) : DeepLinkCipher {

    private val charset: Charset = Charsets.UTF_8

    private val secretKey: SecretKeySpec
    private val ivParameterSpec: IvParameterSpec
    private val encryptCipher: Cipher
    private val decryptCipher: Cipher

    init {
        // The key's UTF-8 byte length must be 16, 24 or 32 and the IV's exactly 16, or cipher init
        // throws during construction.
        secretKey = SecretKeySpec(
            passwordKey.toByteArray(charset),
            ALGORITHM
        )

        ivParameterSpec = IvParameterSpec(
            initializationVector.toByteArray(charset)
        )

        encryptCipher = Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
        }

        decryptCipher = Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        }
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encryptLinkData(data: String): String {
        // With DEFAULT flags the Base64 text is broken into lines of 76 characters and ends with a
        // newline.
        val bytes = encryptCipher.doFinal(data.toByteArray(charset))
        return Base64.encodeToString(bytes, DEFAULT)
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decryptLinkData(data: String): String {
        // Malformed Base64 makes decode throw IllegalArgumentException, while a wrong key or
        // altered data surfaces from doFinal as BadPaddingException.
        val encodedData = Base64.decode(data, DEFAULT)
        val decryptedData = decryptCipher.doFinal(encodedData)
        val encodedDecryptedData = Base64.encodeToString(decryptedData, DEFAULT)
        val decodedDecryptedData = Base64.decode(encodedDecryptedData, DEFAULT)
        return String(decodedDecryptedData, charset)
    }

    companion object {

        private const val ALGORITHM = "AES"
        private const val BLOCK_MODE = "CBC"
        private const val PADDING = "PKCS5PADDING"
        private const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"
    }
}
