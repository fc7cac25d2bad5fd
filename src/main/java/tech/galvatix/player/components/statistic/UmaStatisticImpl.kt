/*
 * Turns player and component events into calls on StatisticInteractor. onEvent first updates the
 * accumulated playing time, then dispatches by event code to start, stop or one-off interactor
 * calls, each fed with the current template params. Boolean flags guard the load, video start,
 * playback start and captions sends, so each goes out once until reset clears them. Events 4, 13
 * and 10031 call reset.
 */
package tech.galvatix.player.components.statistic

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.domain.interactor.StatisticInteractor
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

internal class UmaStatisticImpl(
    private val interactor: StatisticInteractor,
    private val playbackParamsHolder: PlaybackParamsHolder,
    private val templateParamsHolder: TemplateParamsHolder,
) : UmaStatistic {

    /**
     * Must be assigned before event 11, since startPlaybackStatusCount reads its time; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var playerController: IPlayerController

    /**
     * onEvent has a branch for every code here and in componentEvents, plus code 4, which
     * StatisticHolder.resolve sends directly.
     */
    override val playerEvents: IntArray = intArrayOf(
        16,
        11,
        12,
        13,
        7,
    )

    override val componentEvents = intArrayOf(
        10004,
        10027,
        10030,
        10031
    )

    /**
     * Milliseconds summed over closed playing intervals; startPlayingTime marks the open interval
     * while isPlaying is true.
     */
    private var playingTime = 0L
    private var startPlayingTime = 0L
    private var isPlaying = false
    private var isLoadSent = false
    private var isVideoStartSent = false
    private var isPlaybackStartSent = false
    private var isPlaybackToCaptionsSent = false

    init {
        // In the shown code this listener link is removed only on event 10004.
        playbackParamsHolder.addListener(templateParamsHolder)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        // Runs before dispatch, so any event other than 11, component events included, first
        // closes the open playing interval.
        updatePlayingTime(event)
        when (event) {
            7 -> {
                stopHeartBeatCount()
                stopPlaybackStatusCount()
                stopPlaybackStart()
                runHeartBeatOnce()
            }

            11 -> {
                sendVideoStartStatisticsOnce()
                // Because updatePlayingTime has just set startPlayingTime, the played time sent
                // here is about equal to the total of earlier intervals.
                runSendPlaybackStartStatisticIntentOnce()
                startHeartBeatCount()
                startPlaybackStatusCount()
            }

            12 -> {
                stopHeartBeatCount()
                stopPlaybackStart()
                stopPlaybackStatusCount()
                runHeartBeatOnce()
                runPlaybackStatusOnce()
            }

            13 -> {
                stopHeartBeatCount()
                stopPlaybackStart()
                stopPlaybackStatusCount()
                runPlaybackStatusOnce()
                sendCompleteStatistic()
                sendPlaybackToCaptionsOnce()
                // Reset comes last so the captions send above still sees its flag, and the next
                // playback can send every once-only statistic again.
                reset()
            }

            4 -> {
                // Resetting before setStatistic clears isLoadSent, so sendLoadStatistic fires for
                // the new stats.
                reset()
                setStatistic(data)
                sendLoadStatistic()
            }

            10027 -> {
                sendPlaybackToCaptionsOnce()
            }

            10031 -> {
                // Reset clears isLoadSent, so the load statistic is sent again after release.
                reset()
                release()
                sendLoadStatistic()
            }

            10030 -> {
                sendLoadStatistic()
            }

            16 -> {
                stopHeartBeatCount()
                stopPlaybackStatusCount()
                stopPlaybackStart()
            }

            10004 -> {
                release()
                playbackParamsHolder.removeListener(templateParamsHolder)
            }
        }
    }

    /**
     * Example: event 11 at 1000 ms and event 12 at 4000 ms add 3000; another 11 at 6000 ms and 16
     * at 7000 ms bring playingTime to 4000.
     */
    private fun updatePlayingTime(event: Int) {
        if (event == 11) {
            isPlaying = true
            startPlayingTime = System.currentTimeMillis()
        } else {
            if (isPlaying) {
                isPlaying = false
                playingTime += System.currentTimeMillis() - startPlayingTime
            }
        }
    }

    private fun setStatistic(data: EventBundle?) {
        // A missing or non-list key 26 skips configuration; headers come from key 29 only when it
        // holds a ProviderConfig, otherwise they are null.
        val statisticUrls = data?.get(26) as? List<Stat>
        if (statisticUrls != null) {
            val config = data[29]
            val headers = (config as? ProviderConfig)?.headers
            interactor.setStatistic(
                stats = statisticUrls,
                headers = headers
            )
        }
    }

    override fun release() {
        interactor.release()
    }

    /**
     * Event 11 also counts the open interval: playingTime 3000 with start 6000, read at 7000,
     * gives 4000.
     */
    private fun getPlayedTime(event: Int): Long {
        return if (event == 11) {
            playingTime + System.currentTimeMillis() - startPlayingTime
        } else {
            playingTime
        }
    }

    private fun sendLoadStatistic() {
        // The flag is set before the call, so a failed load send is not retried until reset.
        if (!isLoadSent) {
            isLoadSent = true
            interactor.sendLoadStatistic(templateParamsHolder.getActualParams())
        }
    }

    private fun stopPlaybackStart() {
        interactor.stopPlaybackStart()
    }

    /**
     * Single statistics sending according to the conditions.
     *
     * @param isSent flag that indicates whether the given statistics were already sent,
     * true - if sent already
     * @param action action for sending statistics, action is null if statistics was sent already
     */
    private fun sendStatisticsOnlyOnce(isSent: Boolean, action: (() -> Unit)?): Unit? {
        val validAction = if (isSent) null else action
        // The other senders set their flag after the interactor call, so if that call throws, the
        // flag stays false and a later event retries.
        return validAction?.invoke()
    }

    private fun sendVideoStartStatisticsOnce() {
        sendStatisticsOnlyOnce(isVideoStartSent) { sendVideoStartStatistics() }
    }

    private fun sendVideoStartStatistics() {
        val params = templateParamsHolder.getActualParams()
        interactor.sendVideoStartStatistic(params)
        isVideoStartSent = true
    }

    private fun runSendPlaybackStartStatisticIntentOnce() {
        sendStatisticsOnlyOnce(isPlaybackStartSent) { sendPlaybackStartStatistics() }
    }

    private fun sendPlaybackStartStatistics() {
        interactor.runSendPlaybackStartStatisticIntent(
            playedTime = getPlayedTime(11),
            getActualParamsFun = { templateParamsHolder.getActualParams() }
        )
        isPlaybackStartSent = true
    }

    private fun sendPlaybackToCaptionsOnce() {
        sendStatisticsOnlyOnce(isPlaybackToCaptionsSent) { sendPlaybackToCaptionsStatistics() }
    }

    private fun sendPlaybackToCaptionsStatistics() {
        interactor.sendPlaybackToCaptionsStatistic(templateParamsHolder.getActualParams())
        isPlaybackToCaptionsSent = true
    }

    private fun sendCompleteStatistic() {
        interactor.sendCompleteStatistic(templateParamsHolder.getActualParams())
    }

    private fun runHeartBeatOnce() {
        interactor.runHeartBeatOnce(templateParamsHolder.getActualParams())
    }

    private fun startHeartBeatCount() {
        interactor.startHeartBeatCount { templateParamsHolder.getActualParams() }
    }

    private fun stopHeartBeatCount() {
        interactor.stopHeartBeatCount()
    }

    private fun runPlaybackStatusOnce() {
        interactor.runPlaybackStatusOnce(templateParamsHolder.getActualParams())
    }

    private fun startPlaybackStatusCount() {
        // Passes the controller's time as it is when event 11 arrives.
        interactor.startPlaybackStatusCount(
            time = playerController.time,
            getActualParamsFun = { templateParamsHolder.getActualParams() }
        )
    }

    private fun stopPlaybackStatusCount() {
        interactor.stopPlaybackStatusCount()
    }

    private fun reset() {
        // Timing is cleared as well, so any open interval is dropped and played time restarts from
        // zero.
        playingTime = 0L
        startPlayingTime = 0L
        isPlaying = false
        isLoadSent = false
        isVideoStartSent = false
        isPlaybackStartSent = false
        isPlaybackToCaptionsSent = false
    }
}
