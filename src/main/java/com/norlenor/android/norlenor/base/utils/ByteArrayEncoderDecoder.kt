/*
 * Serializes any Serializable to a byte array with ObjectOutputStream and reads one back with
 * ObjectInputStream.
 */
package com.norlenor.android.norlenor.base.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Turns a Serializable into bytes with Java serialization, and back.
 */
class ByteArrayEncoderDecoder {

    fun toByteArray(data: Serializable): ByteArray =
        ByteArrayOutputStream().use { bytes ->
            ObjectOutputStream(bytes).use { it.writeObject(data) }
            // Read after the object stream is closed, because closing flushes the bytes it still
            // buffers.
            bytes.toByteArray()
        }

    /**
     * The cast is unchecked, so a wrong T fails where the caller uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> fromByteArray(bytes: ByteArray): T =
        ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as T }
}
