/*
 * Collects UMA errors as log items and periodically posts the newest ones through the repository
 * on an IO coroutine scope. Content errors pass a log-level filter and may get a Sentry id first.
 * A loop started in init waits the configured delay, sends, then relaunches itself. Playback
 * params come from the holder listener and are attached at send time. A NONE log level or the
 * release event cancels the scope.
 */
package tech.galvatix.player.components.errorlogger

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.errorlogger.ErrorLog.ErrorItemLog
import tech.galvatix.player.components.playbackparam.PlaybackParam
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.statistic.EventBundle

@Suppress("TooManyFunctions")
class ErrorLoggerComponent(
    private val delay: Long,
    private val repository: ErrorLoggerRepository,
    private val playbackParamsHolder: PlaybackParamsHolder,
) : PlayerEventListener, InternalPlayerEventListener, PlaybackParamsHolder.PlaybackParamsChangeListener {
    private var playbackParams: PlaybackParam? = null

    override val playerEvents = intArrayOf(21)
    override val componentEvents = intArrayOf(
        10032,
        10004
    )

    /**
     * The job is lazy, but runPostDelayed first touches it in init. The SupervisorJob keeps one
     * failed child coroutine from cancelling the send loop or other saves.
     */
    private val job: CompletableJob by lazy { SupervisorJob() }
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO + job) }

    /**
     * Volatile only guards the reference; adds, reads and clears lock on the list itself.
     */
    @Volatile
    private var errorItems = mutableListOf<ErrorItemLog>()
    private var logLevel = LOG_LEVEL_CRITICAL
    /**
     * Counts every content error, filtered or not, so item numbers can skip. For example, items
     * are numbered 0 and 2 if error 1 was not critical.
     */
    private var errorCount: Int = 0

    init {
        playbackParamsHolder.addListener(this)
        runPostDelayed()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // content error
            21 -> {
                (data?.get(3) as? UmaErrorType)
                    ?.let { error -> saveItemErrorLog(error) }
            }
            // log level update
            10032 -> {
                (data?.get(18) as? Int)?.let(::updateLogLevel)
            }
            // release
            10004 -> release()
        }
    }

    override fun onPlaybackParamsChanged(params: PlaybackParam) {
        playbackParams = params
    }

    private fun runPostDelayed() {
        // Each round launches a fresh coroutine after sending, so the loop runs until the scope is
        // cancelled and delay stops it.
        ioScope.launch {
            delay(delay)
            sendErrors()
            runPostDelayed()
        }
    }

    private fun sendErrors() {
        // Only the newest three items are sent, but a successful send clears every item present
        // when they were taken, dropping older ones.
        val (takenCount, list) = synchronized(errorItems) {
            errorItems.size to errorItems.takeLast(MAX_ERROR_SENT_COUNT)
        }
        if (list.isNotEmpty()) {
            val errorLog = ErrorLogMapper.getErrorLog(playbackParams, list)
            val isSent = repository.sendError(errorLog)
            if (isSent) {
                // Removing only the first takenCount entries keeps items added while the request
                // was in flight. For example, with 5 taken and 2 added, 2 remain.
                synchronized(errorItems) { errorItems.subList(0, takenCount).clear() }
            }
        }
    }

    private fun updateLogLevel(optionLogLevel: Int) {
        // Values outside 0..2 are ignored and the current level stays.
        if (optionLogLevel in LOG_LEVEL_NONE..LOG_LEVEL_ALL) {
            logLevel = optionLogLevel
            if (optionLogLevel == LOG_LEVEL_NONE) {
                // Cancelling stops the send loop and any later saves, because coroutines launched
                // in a cancelled scope do not run.
                ioScope.cancel()
            }
        }
    }

    private fun saveItemErrorLog(
        error: UmaErrorType
    ): Job = ioScope.launch {
        // && binds tighter than ||, so CRITICAL keeps only critical errors, ALL keeps every error,
        // and NONE keeps none.
        if (logLevel == LOG_LEVEL_CRITICAL && error.isCritical ||
            logLevel == LOG_LEVEL_ALL
        ) {
            val errorItem = ErrorLogMapper.getErrorItemByUmaError(errorCount, error)
                .apply {
                    sentryEventId = if (shouldSentryErrorBeSent(error)) {
                        // The Sentry id is fetched before the item is added, so a queued item
                        // already carries it when sent.
                        repository.sendSentryMessage(this)
                    } else {
                        null
                    }
                }
            synchronized(errorItems) { errorItems.add(errorItem) }
        }
        errorCount++
    }

    // Parsing errors of options, playlist or track info, and exceptions of options
    internal fun shouldSentryErrorBeSent(e: UmaErrorType) =
        e.type == 1 && (
            e.component == 0 ||
                e.component == 3 ||
                e.component == 1
            ) ||
            e.type == 3 && e.component == 0

    private fun release() {
        // Unregisters from the params holder and cancels the scope, ending pending saves and the
        // send loop.
        playbackParamsHolder.removeListener(this)
        ioScope.cancel()
    }

    companion object {
        const val LOG_LEVEL_NONE = 0
        const val LOG_LEVEL_CRITICAL = 1
        const val LOG_LEVEL_ALL = 2
        const val MAX_ERROR_SENT_COUNT = 3
    }
}
