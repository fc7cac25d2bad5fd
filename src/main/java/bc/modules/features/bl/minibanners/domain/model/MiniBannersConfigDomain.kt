/*
 * Fixed mini-banners settings per banner kind: Popular uses revision 2, api id 10, no initial
 * delay and a five-minute update period, so only apiUrl varies.
 */
package bc.modules.features.bl.minibanners.domain.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

sealed class MiniBannersConfigDomain(
    open val apiUrl: String,
    val revision: Int,
    val apiId: Int,
    val startPeriodicUpdatesInitialDelay: Duration,
    val updatesPeriod: Duration,
) {
    /**
     * Being a data class, equality and hashCode use only apiUrl, because the other values are
     * passed to the parent as constants.
     */
    data class Popular(
        override val apiUrl: String,
    ) : MiniBannersConfigDomain(
        apiUrl = apiUrl,
        revision = 2,
        apiId = 10,
        startPeriodicUpdatesInitialDelay = Duration.ZERO,
        updatesPeriod = 5.minutes
    )
}
