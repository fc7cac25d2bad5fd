/*
 * Picks a quality for a requested type: an exact type match wins, else the nearest by type
 * difference. A request of 540 among 360 and 720 ties, sorts to 360, 540, 720 and returns 720.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import kotlin.math.abs
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.pub.model.Quality

fun List<Quality>.getNearQuality(
    qualityType: Int
): Quality? = this
    .firstOrNull { it.type == qualityType }
    ?: this.groupBy {
        abs(it.type - qualityType)
    }.minByOrNull { it.key }?.value?.let { nearestQualities ->
        val requestedQuality = InternalQuality(type = qualityType)
        (nearestQualities + requestedQuality).sortedBy { it.type }
            .let { allQualities ->
                allQualities.indexOf(requestedQuality).let {
                    // Prefers the neighbour above the requested type, falling back to the one
                    // below.
                    allQualities.getOrNull(it + 1) ?: allQualities.getOrNull(it - 1)
                }
            }
    }
