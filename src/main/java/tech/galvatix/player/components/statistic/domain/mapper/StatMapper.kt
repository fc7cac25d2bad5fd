/*
 * Converts a public Stat into the internal model. It rejects a negative start, delay or count, and
 * fills in defaults for a missing name and method.
 */
package tech.galvatix.player.components.statistic.domain.mapper

import java.util.concurrent.atomic.AtomicInteger

import tech.galvatix.player.pub.component.statistic.Stat

object StatMapper {

    /**
     * @return null if publicStat is invalid
     */
    fun getInternalStat(publicStat: Stat): tech.galvatix.player.components.statistic.domain.model.Stat? {
        // A negative field gives null. Otherwise a missing name becomes empty and a missing method
        // becomes GET. The method is upper-cased, so "post" becomes POST.
        return if (publicStat.start < 0 || publicStat.delay < 0 || publicStat.count < 0) null
        else tech.galvatix.player.components.statistic.domain.model.Stat(
            name = publicStat.name.orEmpty(),
            body = publicStat.body,
            start = publicStat.start,
            delay = publicStat.delay,
            urlTemplate = publicStat.urlTemplate,
            count = AtomicInteger(publicStat.count),
            method = getUpperCaseMethod(publicStat.method ?: "GET"),
            isInfinityRepeat = publicStat.count.isInfinityRepeat()
        )
    }


    /**
     * Negative counts are already rejected above, so only a count of 0 reaches here as infinite:
     * count 0 gives true, count 3 gives false.
     */
    private fun Int?.isInfinityRepeat() = this == null || this <= 0

    private fun getUpperCaseMethod(method: String) = method.uppercase()
}
