/*
 * Default methods for video player error logging. When the VIDEO_ERROR_LOGGING flag is on,
 * logLackOfBalanceError reports a PlayerFalseLackOfBalanceException if the logged-in user's
 * balance is at least 100. The format getters share one 12-hour pattern with a zone name, pinned
 * to GMT or to the device zone.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer.videoplayerlogging

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import java.text.SimpleDateFormat
import java.util.TimeZone

interface IVideoPlayerLoggingUtil {
    fun logLackOfBalanceError(playerData: VideoPlayerData?) {
        if (FEATURE_FLAGS.VIDEO_ERROR_LOGGING.isEnabled()) {
            val total: Double? =
                LoginController.user?.money?.total?.let {
                    // A missing user, money or total, or text that fails to parse, leaves total
                    // null so nothing more is sent; a parse failure is reported on its own.
                    try {
                        it.toDouble()
                    } catch (ex: NumberFormatException) {
                        ErrorLogger.recordExceptionToServer(ex)
                        null
                    }
                }
            // A balance of 100 or more means the lack-of-balance error was false
            if (total != null && total >= 100)
                ErrorLogger.recordExceptionToServer(PlayerFalseLackOfBalanceException(LoginController.userInfoParamsForLogging, playerData))
        }
    }

    private fun getFormatPatternForLogging() = "EEE, MMM d, yyyy hh:mm:ss a z"
    /**
     * Each call builds a new formatter, so callers never share an instance.
     */
    fun getDateGmtFormatForLogging() = SimpleDateFormat(getFormatPatternForLogging()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    fun getDateLocalFormatForLogging() = SimpleDateFormat(getFormatPatternForLogging()).apply {
        timeZone = TimeZone.getDefault()
    }
}
