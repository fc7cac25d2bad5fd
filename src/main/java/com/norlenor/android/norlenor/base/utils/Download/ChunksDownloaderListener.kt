/*
 * Implements IChunksDownloaderListener's progress, completion and error callbacks for a chunked
 * download.
 */
package com.norlenor.android.norlenor.base.utils.Download

class ChunksDownloaderListener : IChunksDownloaderListener {

    override fun onProgress(progress: Int) {
        TODO("not implemented")
    }

    override fun onCompleted() {
        TODO("not implemented")
    }

    override fun onError(error: Throwable) {
        TODO("not implemented")
    }

}
