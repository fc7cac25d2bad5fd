/*
 * Turns the public statistic list into internal Stat entries in setStatistic. Each send, run or
 * start method then picks the entries whose name matches one event and passes the resolved
 * URL/body pair to the repository. One-shot events are launched on the IO scope. Playback_start
 * jobs wait until the stat's start time is reached relative to the played time. Video_heartbeat
 * and playback_status run as repeating counter jobs, kept in lists so that the matching stop
 * method can cancel them. Until setStatistic is called, stats is null and every send, run or start
 * method sends nothing.
 */
package tech.galvatix.player.components.statistic.domain.interactor

import android.util.ArrayMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.galvatix.player.components.statistic.data.repository.StatisticRepository
import tech.galvatix.player.components.statistic.domain.mapper.StatMapper
import tech.galvatix.player.components.statistic.domain.model.PlaybackStatusCountHelper
import tech.galvatix.player.components.statistic.domain.model.Stat
import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.pub.component.statistic.Stat as UmaStat
import kotlin.random.Random

/**
 * Business logic for Statistic
 */
class StatisticInteractorImpl(
    private val repository: StatisticRepository,
    private val pbStatusRandomLimitSec: Int,
) : StatisticInteractor {

    /**
     * Null until setStatistic runs, and replaced as a whole on each call. Jobs that are already
     * running keep the Stat objects they captured.
     */
    private var stats: List<Stat>? = null
    /**
     * Holds only the jobs from the latest runSendPlaybackStartStatisticIntent call, because each
     * call overwrites this list.
     */
    private var playbackJobs: List<Job>? = null //Jobs for playback_start events
    /**
     * As a SupervisorJob parent, it lets one failing child job fail without cancelling its
     * siblings or the shared scopes.
     */
    private val job = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    // for video_heartbeat and playback_status events
    private val heartBeatJobs = mutableListOf<Job>()
    /**
     * This list and heartBeatJobs grow with each start call and are emptied only by their stop
     * method.
     */
    private val playbackStatusJobs = mutableListOf<Job>()
    /**
     * Created in setStatistic; startPlaybackStatusCount falls back to a zero initial delay while
     * it is null.
     */
    private var pbStatusHelper: PlaybackStatusCountHelper? = null

    /**
     * @inheritdoc
     */
    override fun setStatistic(stats: List<UmaStat>, headers: ArrayMap<String, String>?) {
        // mapNotNull drops every public stat for which StatMapper returns null.
        this.stats = stats
            .mapNotNull { publicStats ->
                StatMapper.getInternalStat(publicStats)
            }

        if (headers != null) {
            repository.setHeaders(headers)
        }

        // Random offset (in ms) for playback_status counting
        val pbStatusRandomLimitMs = if (pbStatusRandomLimitSec > 0) {
            // nextInt(n) returns 0 to n-1, so a limit of 10 gives 0 to 9 s (0 to 9000 ms). The
            // value is drawn once per setStatistic call.
            val pbStatusRandomLimitSecInt = Random.nextInt(pbStatusRandomLimitSec)
            pbStatusRandomLimitSecInt * 1000L
        } else 0L
        pbStatusHelper = PlaybackStatusCountHelper(pbStatusRandomLimitMs)
    }

    /**
     * @inheritdoc
     */
    override fun sendLoadStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(statisticName = VIDEO_LOAD, tempParams)
    }

    /**
     * @inheritdoc
     */
    override fun sendVideoStartStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(statisticName = VIDEO_START, tempParams)
    }

    /**
     * @inheritdoc
     */
    override fun sendCompleteStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(statisticName = VIDEO_COMPLETE, tempParams)
    }

    /**
     * @inheritdoc
     */
    override fun sendPlaybackToCaptionsStatistic(tempParams: TemplateParams) {
        sendSimpleStatistic(statisticName = PLAYBACK_TO_CAPTIONS, tempParams)
    }


    /**
     * @inheritdoc
     */
    override fun runSendPlaybackStartStatisticIntent(
        playedTime: Long,
        getActualParamsFun: () -> TemplateParams,
    ) {
        // Starts one delayed job per playback_start stat; if stats is null, the field becomes
        // null.
        playbackJobs = stats?.filter { statistic ->
            statistic.name == PLAYBACK_START
        }?.map { stat ->
            runSendPlaybackStartStatisticJob(stat, playedTime, getActualParamsFun)
        }
    }

    /**
     * @inheritdoc
     */
    override fun stopPlaybackStart() {
        // Cancels the jobs but keeps the list, so a second call just cancels them again.
        playbackJobs?.forEach { job ->
            job.cancel()
        }
    }

    /**
     * @inheritdoc
     */
    override fun runHeartBeatOnce(tempParams: TemplateParams) {
        stats?.filter { statistic ->
            statistic.name == VIDEO_HEARTBEAT
        }?.forEach { statistic ->
            runCounterJobOnce(statistic, tempParams)
        }
    }

    /**
     * @inheritdoc
     */
    override fun startHeartBeatCount(getActualParamsFun: () -> TemplateParams) {
        val newHeartBeatJobs = stats?.filter { statistic ->
            statistic.name == VIDEO_HEARTBEAT
        }?.map { statistic ->
            getCounterJob(statistic, getActualParamsFun)
        }
        // If stats is null, returns early and adds nothing.
        heartBeatJobs.addAll(newHeartBeatJobs ?: return)
    }

    /**
     * @inheritdoc
     */
    override fun stopHeartBeatCount() {
        heartBeatJobs.forEach { job ->
            job.cancel()
        }
        heartBeatJobs.clear()
    }

    /**
     * @inheritdoc
     */
    override fun runPlaybackStatusOnce(actualParams: TemplateParams) {
        stats?.filter { statistic ->
            statistic.name == PLAYBACK_STATUS
        }?.forEach { statistic ->
            runCounterJobOnce(statistic, actualParams)
        }
    }

    /**
     * @inheritdoc
     */
    override fun startPlaybackStatusCount(
        time: Long,
        getActualParamsFun: () -> TemplateParams,
    ) {
        val newPbStatJobs = stats?.filter { statistic ->
            statistic.name == PLAYBACK_STATUS
        }?.map { statistic ->
            val delayMs = (statistic.delay * 1000L).toLong()
            val initialDelay = pbStatusHelper?.getDelayByStartTime(time, delayMs) ?: 0L
            getCounterJob(statistic, getActualParamsFun, initialDelay)
        }
        playbackStatusJobs.addAll(newPbStatJobs ?: return)
    }

    /**
     * @inheritdoc
     */
    override fun stopPlaybackStatusCount() {
        playbackStatusJobs.forEach { job ->
            job.cancel()
        }
        playbackStatusJobs.clear()
    }

    /**
     * Cancels every tracked job but leaves the SupervisorJob active, so both scopes can still
     * launch new work afterwards.
     */
    override fun release() {
        stopPlaybackStart()
        stopPlaybackStatusCount()
        stopHeartBeatCount()
    }

    private fun runSendPlaybackStartStatisticJob(
        stat: Stat,
        playedTime: Long,
        getActualParamsFun: () -> TemplateParams,
    ) = ioScope.launch {
        val statStartMs = stat.start.toLong() * 1000L
        // Example: a start of 10 s with playedTime 4000 gives a 6000 ms wait. If playback is
        // already past the start, the wait is 0 and the stat is sent at once.
        val delayTimeMls = (statStartMs - playedTime).coerceAtLeast(0L)
        delay(delayTimeMls)
        // The params supplier is always invoked on the Main dispatcher, while the network call
        // stays on IO.
        val actualParams = withContext(uiScope.coroutineContext) {
            getActualParamsFun.invoke()
        }
        val urlToBody = actualParams.getResolvedPairUrlAndBody(stat)
        repository.callStatistic(urlAndBody = urlToBody, method = stat.method)
    }


    /**
     * Sends statistic only once
     */
    private fun runCounterJobOnce(
        stat: Stat,
        params: TemplateParams,
    ) {
        // Shares the count with the counter jobs. It is decremented only after a send, and for
        // infinite stats it keeps going below zero.
        val isCounterWillEnd = stat.count.get() <= 0
        if (isCounterWillEnd && !stat.isInfinityRepeat) return

        val urlToBody = params.getResolvedPairUrlAndBody(stat)
        repository.callStatistic(urlAndBody = urlToBody, method = stat.method)
        stat.count.decrementAndGet()
    }


    /**
     * @param startDelay if null, no delay to start - will be started immediately
     */
    private fun getCounterJob(
        stat: Stat,
        getActualParamsFun: () -> TemplateParams,
        startDelay: Long? = null,
    ): Job = ioScope.launch {

        // The count is read once at launch, and the repeat loop uses this snapshot even if other
        // calls decrement the counter meanwhile.
        val count = stat.count.get()
        val isCounterWillEnd = count <= 0
        if (isCounterWillEnd && !stat.isInfinityRepeat) return@launch

        val repeatDelayMs = (stat.delay * 1000L).toLong()
        // Int.MAX_VALUE makes the loop effectively endless until the job is cancelled.
        val repeatTimes = if (stat.isInfinityRepeat) Int.MAX_VALUE else count
        if (startDelay != null) {
            delay(startDelay) // Initial delay
        }
        repeat(times = repeatTimes) {
            val actualParams = withContext(uiScope.coroutineContext) {
                getActualParamsFun.invoke()
            }
            val urlToBody = actualParams.getResolvedPairUrlAndBody(stat)

            repository.callStatistic(urlAndBody = urlToBody, method = stat.method)
            stat.count.decrementAndGet()
            // The pause comes after each send, so the first send happens right after startDelay.
            delay(repeatDelayMs)
        }
    }

    private fun sendSimpleStatistic(statisticName: String, tempParams: TemplateParams) {
        // The filter runs inside the coroutine, so it reads whichever stats list is current when
        // the job runs.
        ioScope.launch {
            stats?.filter { statistic ->
                statistic.name == statisticName
            }?.forEach { stat ->
                val urlToBody = tempParams.getResolvedPairUrlAndBody(stat)
                repository.callStatistic(urlToBody, stat.method)
            }
        }
    }

    /**
     * Event names compared against Stat.name to choose which stats each method sends.
     */
    private companion object {
        const val VIDEO_LOAD = "video_load"
        const val VIDEO_START = "video_start"
        const val VIDEO_COMPLETE = "video_complete"
        const val PLAYBACK_START = "playback_start"
        const val PLAYBACK_TO_CAPTIONS = "playback_to_captions"
        const val VIDEO_HEARTBEAT = "video_heartbeat"
        const val PLAYBACK_STATUS = "playback_status"
    }
}
