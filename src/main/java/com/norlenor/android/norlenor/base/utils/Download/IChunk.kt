/*
 * Contract for one download chunk: a download action plus number, size, bounds and buffer.
 */
package com.norlenor.android.norlenor.base.utils.Download

interface IChunk {

    fun download()
    fun getChinkNum(): Int
    fun getChunkSize(): Int
    fun getStartBufferValue(): Int
    fun getEndBufferValue(): Int
    fun getChunkBuffer(): ByteArray

}
