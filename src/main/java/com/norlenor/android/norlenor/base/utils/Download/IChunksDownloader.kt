/*
 * Chunked file download contract: start, names, a settable Long size and the chunk list.
 */
package com.norlenor.android.norlenor.base.utils.Download

interface IChunksDownloader {

    fun download()
    fun getFileName(): String
    fun getOutputFileName(): String
    fun getFileSize(): Long
    fun setFileSize(value: Long)
    fun getChunks(): ArrayList<IChunk>

}
