/*
 * Keeps at most one UmaStatistic per holder and decides from each event bundle whether it should
 * exist. resolve reuses or lazily creates the instance through getStatisticInstance, registers it
 * through the caller's callback and primes it with event 4. When the bundle carries no URLs, it
 * tears down any existing instance instead.
 */
package tech.galvatix.player.components.statistic

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.domain.interactor.StatisticInteractor
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.statistic.EventBundle

class StatisticHolder(
    private val templateParamsHolder: TemplateParamsHolder,
    private val playbackParamsHolder: PlaybackParamsHolder,
    private val interactor: StatisticInteractor
) {

    internal var statistic: UmaStatistic? = null

    fun resolve(
        data: EventBundle?,
        registerComponent: (Component) -> Unit,
        unregisterComponent: (Component) -> Unit
    ) {
        // A null bundle, a missing key 26 or a non-list value all give null and lead to the
        // removal branch.
        val statisticUrls = data?.get(26) as? List<String>
        if (!statisticUrls.isNullOrEmpty()) {
            // add or replace statistic
            val statistic = getStatisticInstance()
            // Releasing first clears interactor state left by an earlier bundle, so reusing the
            // instance behaves like replacing it.
            statistic.release()
            registerComponent(statistic)
            // Event 4 makes the instance reset its flags, load stats from data and send the load
            // statistic.
            statistic.onEvent(4, data)
        } else if (getStatistic() != null) {
            // release and remove statistic
            val statistic = getStatisticInstance()
            // This branch runs only if an instance exists, so a bundle without URLs and no prior
            // instance changes nothing.
            unregisterComponent(statistic)
            statistic.release()
            this.statistic = null
        }
    }

    fun getStatistic() = statistic

    fun getStatisticInstance(): UmaStatistic {
        val tempStatistic = statistic
        if (tempStatistic != null) {
            return tempStatistic
        } else {
            val newStatistic = UmaStatisticImpl(
                interactor = interactor,
                playbackParamsHolder = playbackParamsHolder,
                templateParamsHolder = templateParamsHolder,
            )
            statistic = newStatistic
            return newStatistic
        }
    }
}
