/*
 * Whole-download callbacks: Int progress, completion and a Throwable error.
 */
package com.norlenor.android.norlenor.base.utils.Download

interface IChunksDownloaderListener {

    fun onProgress(progress: Int)
    fun onCompleted()
    fun onError(error: Throwable)

}
