package tech.galvatix.player.common.domain

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Class for change default exoPlayer Retry count and Minimum delay between retries
 */
class UmaErrorHandlingPolicy: DefaultLoadErrorHandlingPolicy() {

    /**
     * Every failed load waits 10000 ms before retrying, whatever the error.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long = TIMEOUT_DELAY

    /**
     * The minimum retry count is 0 for every data type.
     */
    @Suppress("DEPRECATION") override fun getMinimumLoadableRetryCount(dataType: Int): Int = RETRY_COUNT

    private companion object {
        /** Time interval between retries */
        const val TIMEOUT_DELAY = 10000L

        /** Count of tries to reconnect server in case of loss of main content */
        const val RETRY_COUNT = 0
    }

}
