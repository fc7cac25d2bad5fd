/*
 * Holds a chunk's number, size and start and end buffer values, all fixed at construction, and the
 * IChunk getters return them as given.
 */
package com.norlenor.android.norlenor.base.utils.Download

import java.io.DataInputStream

class Chunk(
    private val chinkNum: Int,
    private val chunkSize: Int,
    private val startBufferValue: Int,
    private val endBufferValue: Int
) : IChunk {

    /**
     * Sized by chunkSize when the object is built, so a negative size throws; getChunkBuffer hands
     * out this same array each time.
     */
    private val chunkBuffer = ByteArray(chunkSize)
    var dataInputStream: DataInputStream? = null

    override fun download() {

    }

    override fun getChinkNum(): Int {
        return chinkNum
    }

    override fun getChunkSize(): Int {
        return chunkSize
    }

    override fun getStartBufferValue(): Int {
        return startBufferValue
    }

    override fun getEndBufferValue(): Int {
        return endBufferValue
    }

    override fun getChunkBuffer(): ByteArray {
        return chunkBuffer
    }

}
