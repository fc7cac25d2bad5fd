/*
 * Declares the statistic operations of the playback component. There are one-shot sends for load,
 * video start, captions, completion, playback status and heartbeat, each taking TemplateParams.
 * There are also start/stop pairs for periodic playback-start, playback-status and heartbeat
 * reporting. The periodic starters take a function that returns the current params when it is
 * called, rather than a fixed value. setStatistic supplies the Stat list and optional headers.
 */
package tech.galvatix.player.components.statistic.domain.interactor

import android.util.ArrayMap

import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.pub.component.statistic.Stat

interface StatisticInteractor {
    fun runPlaybackStatusOnce(actualParams: TemplateParams)
    fun runHeartBeatOnce(tempParams: TemplateParams)
    fun sendLoadStatistic(tempParams: TemplateParams)

    /** Оповещает о воспроизведении видео*/
    fun runSendPlaybackStartStatisticIntent(
        playedTime: Long,
        getActualParamsFun: () -> TemplateParams
    )

    fun stopPlaybackStart()
    fun sendVideoStartStatistic(tempParams: TemplateParams)
    fun sendPlaybackToCaptionsStatistic(tempParams: TemplateParams)
    fun startPlaybackStatusCount(
        time: Long,
        getActualParamsFun: () -> TemplateParams
    )

    fun stopPlaybackStatusCount()
    fun startHeartBeatCount(getActualParamsFun: () -> TemplateParams)
    fun stopHeartBeatCount()
    fun setStatistic(
        stats: List<Stat>,
        headers: ArrayMap<String, String>? = null
    )

    fun sendCompleteStatistic(tempParams: TemplateParams)
    fun release()

}
