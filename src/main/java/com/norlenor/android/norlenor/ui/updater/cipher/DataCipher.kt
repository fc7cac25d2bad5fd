/*
 * Derives AES keys with PBKDF2 from fixed password and salt constants and uses them in three ways.
 * decrypt turns Base64 text into a string, encryptData and decryptData turn a Serializable into
 * ciphertext bytes and back, and getEncryptor builds an encrypt-mode cipher for a biometric
 * prompt. getDecryptUpdateInfo builds on decrypt: it decrypts the version field of a server
 * response, trims the result to a JSON object and parses it into UpdateInfo. Keys are derived
 * again on every call, so the methods don't depend on each other or on call order; the only
 * lasting state is the key store entry that getEncryptor creates.
 */
package com.norlenor.android.norlenor.ui.updater.cipher

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.norlenor.android.norlenor.base.utils.ByteArrayEncoderDecoder
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.network.response.VersionResponse
import com.google.gson.Gson
import java.io.Serializable
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.KeyGenerator
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object DataCipher {

    private const val PASSWORD = "YOUR_CIPHER_PASSWORD"
    private const val SALT = "YOUR_CIPHER_SALT"
    /**
     * Sixteen ASCII characters, so 16 bytes, which is exactly the AES block size a CBC IV must
     * have; every method that passes an explicit IV uses this same one.
     */
    private const val IV = "Vq3FaVs32~3#%f_{"

    /**
     * With the next constant, 1000 PBKDF2 rounds produce 256 bits, the 32-byte AES-256 key that
     * decrypt uses.
     */
    private const val ITERATION_COUNT = 1000
    private const val OUTPUT_KEY_LENGTH = 256

    private const val PASSWORD_2 = "YOUR_CIPHER_PASSWORD_2"

    /**
     * With the next constant, 10 rounds produce 128 bits, the 16-byte AES-128 key shared by
     * encryptData, decryptData and the key store fallback.
     */
    private const val SMALL_ITERATION_COUNT = 10
    private const val OUTPUT_KEY_LENGTH_128 = 128

    /**
     * Without padding, decrypt returns every byte of the last block, including any fill after the
     * plaintext; getDecryptUpdateInfo cuts that fill off afterwards.
     */
    private const val CIPHER_TRANSFORMATION = "AES/CBC/NoPadding"
    /**
     * PKCS5 padding lets encryptData take input of any length and lets decryptData strip the
     * padding again.
     */
    private const val CIPHER_AES_CBC_ALGORITHM = "AES/CBC/PKCS5Padding"
    private const val SECRET_KEY_ALGORITHM = "PBKDF2withHmacSHA1"
    private const val AES_ENCRYPTION_ALGORITHM = "AES"
    private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    /**
     * getEncryptor keeps its key store key under this alias, so later calls find and reuse the
     * same key.
     */
    private const val BIO_KEY_ALIAS = "bio_authorization_key"


    /**
     * The same password, salt, rounds and length always yield the same key, so every call gets an
     * identical key without caching it.
     */
    private fun generateKey(): SecretKey {
        val skf = SecretKeyFactory.getInstance(SECRET_KEY_ALGORITHM)
        val spec = PBEKeySpec(PASSWORD.toCharArray(), SALT.toByteArray(Charsets.US_ASCII), ITERATION_COUNT, OUTPUT_KEY_LENGTH)
        return skf.generateSecret(spec)
    }

    private fun generateKeyLessIterated(): SecretKey {
        val skf = SecretKeyFactory.getInstance(SECRET_KEY_ALGORITHM)
        val spec = PBEKeySpec(PASSWORD_2.toCharArray(), SALT.toByteArray(Charsets.US_ASCII), SMALL_ITERATION_COUNT, OUTPUT_KEY_LENGTH_128)
        return skf.generateSecret(spec)
    }

    fun decrypt(cipherText: String): String {
        val secretKey = generateKey()
        // The PBKDF2 key carries the factory's algorithm name, so its raw bytes are wrapped in a
        // SecretKeySpec for AES below.
        val rawKey = secretKey.encoded
        val iv = IV.toByteArray(Charsets.US_ASCII)
        // The decoded bytes must fill whole 16-byte blocks, because a NoPadding cipher rejects a
        // partial last block at doFinal.
        val decodedCipherText = Base64.decode(cipherText, Base64.DEFAULT)
        val skeySpec = SecretKeySpec(rawKey, AES_ENCRYPTION_ALGORITHM)
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(iv))
        val decrypted = cipher.doFinal(decodedCipherText)
        // Any fill bytes that followed the plaintext remain at the end of the returned string.
        return String(decrypted, Charsets.UTF_8)
    }

    /**
     * Turns the value into bytes with ByteArrayEncoderDecoder and encrypts them; decryptData
     * reverses this because both use the same derived key and IV. Example: 20 serialized bytes pad
     * up to 32 bytes of output.
     */
    fun<T: Serializable> encryptData(dataToDecode: T): ByteArray{
        val cipher = Cipher.getInstance(CIPHER_AES_CBC_ALGORITHM)

        val key = generateKeyLessIterated()
        val iv = IV.toByteArray(Charsets.UTF_8)
        // The derived key goes to init as it is, without the SecretKeySpec rewrapping that decrypt
        // does.
        val skeySpec = key
        val ivParameterSpec = IvParameterSpec(iv)

        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)

        val encrypted = cipher.doFinal(ByteArrayEncoderDecoder().toByteArray(dataToDecode))

        return encrypted
    }

    /**
     * T is whatever the caller asks for and isn't checked here; the result is whatever
     * fromByteArray builds from the decrypted bytes. Altered or foreign input usually fails at
     * doFinal when the padding check fails.
     */
    fun<T: Serializable> decryptData(byteArrToDecode: ByteArray): T{
        val cipher = Cipher.getInstance(CIPHER_AES_CBC_ALGORITHM)

        val key = generateKeyLessIterated()
        val iv = IV.toByteArray(Charsets.UTF_8)
        val skeySpec = key
        val ivParameterSpec = IvParameterSpec(iv)

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)

        val decrypted = cipher.doFinal(byteArrToDecode)

        return ByteArrayEncoderDecoder().fromByteArray(decrypted)
    }

    /**
     * An encrypt-mode cipher for the biometric prompt's crypto object, under a key of the Android key
     * store that only the user's biometric unlocks; where the device has no such key store, under the
     * key encryptData derives.
     */
    fun getEncryptor(activity: FragmentActivity): BiometricPrompt.CryptoObject {
        // Only a KeyStoreException switches to the derived key; any other failure propagates to
        // the caller.
        val key = try {
            // load(null) must run before the key store can be queried.
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
            // An existing key under the alias is reused. Otherwise a new one is generated, and the
            // Android key store saves it under the alias itself, so it is created only on the
            // first call.
            keyStore.getKey(BIO_KEY_ALIAS, null) as? SecretKey ?: KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE
            ).apply {
                // The key may only encrypt, in CBC with PKCS7 padding to match the transformation
                // used below, and each use requires user authentication.
                init(
                    KeyGenParameterSpec.Builder(BIO_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationRequired(true)
                        .build()
                )
            }.generateKey()
        } catch (e: KeyStoreException) {
            generateKeyLessIterated()
        }
        val cipher = Cipher.getInstance(CIPHER_AES_CBC_ALGORITHM)
        // No IV is passed, so the provider picks a fresh random IV for encryption, readable
        // afterwards from the cipher.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return BiometricPrompt.CryptoObject(cipher)
    }

    /**
     * Returns a default UpdateInfo when data is null or the decrypted text fails to parse;
     * otherwise it returns the parsed object.
     */
    fun getDecryptUpdateInfo(data: VersionResponse?): UpdateInfo{
        var updateInfo = UpdateInfo()
        data?.let {
            // A null version is decrypted as the empty string.
            var decryptData = decrypt(it.version ?: "")
            // keep the text up to the last closing brace
            val indexOfEnd = decryptData.lastIndexOf("}",ignoreCase = false) + 1
            if (decryptData.length >= indexOfEnd)
                decryptData = decryptData.substring(0, indexOfEnd)
            AppLogger.log(
                AppLogObject(
                    type = LoggerType.UPDATER_TYPE,
                    tag = LogTag.UPDATER_CIPHER_TAG,
                    msg = decryptData
                )
            )
            try {
                updateInfo = Gson().fromJson(decryptData, UpdateInfo::class.java)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        return updateInfo
    }

    /**
     * Each doubled backslash before a slash in this literal is one escaped backslash, so the
     * runtime string holds a backslash followed by a slash at those places.
     */
    const val testSctring = "fuiLNAV48M88eZHe9e4B4mIKHTCWDJHj4+BNBhlYetY62Qij28fbVV1GENQUqgPoghWxaMFv4Zq6y9HY0pW7UpbYB3WJRbkvLS1Wni+X+PE5PWipf\\/xA0O6RmawFFi30G+cyBDDSlgBPL4kJRPAhRK3IWAd+EPcxdUKY\\/v68dr7OZxWZcP1u\\/YkkqNoByf1rv09vxUkzsuSBE+leWuCdOka3T5ueImrtX9L87g30GDdLFQ\\/HiAhJtaaMEUsBQ9LHo8Y7n552fzotweP95ypV+P\\/1bT414EQAJdY1\\/l11L5jFG4Hg2ZngqgTIIGdgUud4bpySnq6unaTRs3DkzdpHsgTTwO8KPUrpYPDTszVsspAA\\/jefLWfx8HzN\\/rjOtqduAFtYHLkkAinlzMWNK32PVQT5fD\\/L2HENzzkaHnjhqPdlRmKHB\\/3bg8bKllwC4ctCbN92x\\/Uztt3ZNvVCUuAJQCCNtfJ+3cL0kd7yV\\/TV+4BBvo2TKdEmbIv6ezOI3bl3UDNO5ECQuZOuh\\/krVs+YjfeF8fNFd+LxbcTmEDfGKMieV+VW+oRMI9V6iAexbCGEsQIvJJJdNvFddanNNSahzIVlr4CcvTAvKNldDDPT2EWAlYfVRImbr6OxeXJ78fm06TnszzdyinkdBffh1dZEm0qgElPciqOf043ZW\\/+V6VwBPCdNx3vJ3ni6POtB3sq+B5+30TWChhl7+51U1BJnW5SI9zY62YCCVvg3XbUrBHQAj6BgDYeC\\/avdSjlby7UF5A7RX9\\/8DuT27mInHUeDOuhuSpc868b+UsVH6iZWrH1jX6HHBTglLiljyKaI19NE0n8bBMRhIMHoAfCm2kBHoNWYTQwvVdvNPOI1KKMBprd+7R5DfufBFAzV+bjznq7RpSmgXKsAndPpGZQytckbi0lFZ1wlilAdpAMeok8bZpzCPBzhBQe7BA3OwWfHaW7kK64MCcGUJSK3IuTFDvRgle5NofxEsPwymHTn16AwA6cVOE\\/sncVp3sQx2twlU2Bb\\/NjiorQ56dlHqDKIX36t+KAhq8jKC+bKgdpLUZXqZezu4WJlTfYjUhLv1CJyMYpKDw4RXnusWUZ8Ci3lHJuGSpk+nm0C3N+AjXzQAxxWVUbVldCIp56EFvdRwIvDL80PTGe9FtitcCf3FF4LLO5XkzVrfa5gjBxuCwBNwwVQWcUOs+zljDhEctchCXaihJ1GbYZIQShV04CtCJ6+dT1x1HLN4OXXUWXgO3B1U+s0EPy+UiDcajYEMXUTXMQhOWNew9Sjt9qTMjJ+Gt37rfF6jmexBGWHBOi2VHJeEKD84r1KlnQv4kPuzZ2UyyIfHdRsBJ9EcmMETYOS2wrIgDsec+feB3urWZPzA7cknufkNgnyjUPFEw2IcGp+hGLMHy19T0Xcodh4AGs3mCMPTZssdWi3IrdnQWlN9i3vpnaWn54O7lA0H69WgMnL03\\/Ejyx5y01AjeghSSmNafAXj0j9T\\/TBOk+X+MU5HLgogZuBJfOkjNAbDr78x+xFfvlOqU6B4v\\/lvbqONwVNGvVu3RKP\\/JyQjGkParRSqkcD6P\\/e3qHLeN3nHD2WosAnb2EdRonGWi4pOuAY7t5oAQlKBfiUsg7fZajI2t4nCl\\/EcSRUgwpjClo2vl0Xj4aTeMfJBLrxtzKEYasHa9ZSOdv+7nVmkoKdQq7caKzcHxq8JATz+OCrvwNpLfVxDkIACFa0jLGl6rLKNT0NjReDxp\\/U4k\\/0NHriHHsClux+DI5PN5GJ5EQ5Ji1ulPvX2B2spAbEzlwn6q2MEQ+auf7TGh+zTLtUjF8rwYsR8gbGNLoDOWU8VI0tvzQKevKskrYw4kCeF\\/DT\\/m7QqhFcJsIXomfZ3L6Kn7I2ALG6YTjlB6NnSbdHS0oXQorCJIpVN+oLaDS4lhoz\\/8NRWYxeqPGrkHcMkRelVjDUKcdtYB4njtpzrEyRbOODnNvmVDrw777W09wuO49YkV\\/gz+SoG35ytuD7lCpW7bI5kzt5H+5\\/sxmsZY0oOGogmclBjnycFw2o7ONd+yCUkMQ\\/qdhD7t22Qgl4hg\\/3Lb4y5Uyd97qh9mS6d+vUzdMdC6c+DucooJfW4NcVwdnePlIuRMswQbUa0+2hd22jholtIahhZ97xmao12YIS+pfaLJd+5vllZ4057nhsjBfz5UsKyQbyamB1wyi32X+MvyCeRIjFu0y07xNzR82RJT4fftfnKC8B90R79yIRNPPvO3wiyIMm5fbC+Wki83Et2elfRDpTzgiuv8j1duXD7eU="

}
