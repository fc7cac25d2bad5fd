/*
 * Wraps one optional encoded byte array, which defaults to null.
 */
package com.norlenor.android.norlenor.singletones

data class CredentialsContainer(
    val encodedSerialUserCred : ByteArray? = null
)
