/*
 * Load error policy whose retry delay is always C.TIME_UNSET, which ExoPlayer treats as a fatal
 * error, so failed loads are not retried.
 */
package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Политика загрузки субтитров.
 *
 * [DefaultLoadErrorHandlingPolicy].
 */
internal class CaptionsLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return C.TIME_UNSET
    }
}
