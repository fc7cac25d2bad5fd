/*
 * Per-chunk callbacks for Int progress, completion and a Throwable error.
 */
package com.norlenor.android.norlenor.base.utils.Download

interface IChunkListener {

    fun onProgress(progress: Int)
    fun onCompleted()
    fun onError(error: Throwable)

}
