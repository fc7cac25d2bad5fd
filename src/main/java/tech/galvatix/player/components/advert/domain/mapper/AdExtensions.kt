/*
 * Extension functions on Ad that reach inline content through wrapper chains and pull out UI data
 * and statistics. An ad without an inLine is followed through its wrapper's resolved Vast, taking
 * that Vast's first ad, recursively until an inline ad is found. Extension lookups and UI mapping
 * read only the ad's own inLine. Stat collection lists the inline stat first, then the wrapper's.
 */
package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.interactor.getFirstAd
import tech.galvatix.player.components.advert.domain.model.Ad
import tech.galvatix.player.components.advert.domain.model.InLine
import tech.galvatix.player.components.advert.presentation.model.AdvertStat
import tech.galvatix.player.components.advert.presentation.model.UiExtensionEvent

/**
 * Returns null when the chain reaches an ad with neither an inLine nor a resolved wrapper Vast.
 */
internal fun Ad.getFirstInlineAd(): Ad? =
    if (inLine != null) this else wrapper?.resolvedVast?.getFirstAd()?.getFirstInlineAd()

internal fun Ad.getFirstInline(): InLine? =
    inLine ?: wrapper?.resolvedVast?.getFirstAd()?.getFirstInline()

internal fun Ad.getFirstExtensionByType(type: String) = inLine
    ?.extensions
    ?.firstOrNull { it.type == type }
    ?.data

internal fun Ad.getExtensionEvents(): List<UiExtensionEvent> {
    return arrayOf("skipAd", "addClick")
        .mapNotNull {
            getFirstExtensionByType(it)?.let { data -> UiExtensionEvent(it, data) }
        }
}

internal fun Ad.getUiAdvert(jointAdvertStat: AdvertStat, widthVideo: Int, timeout: Double) =
    inLine?.toUiAdvert(jointAdvertStat, widthVideo, timeout)

internal fun Ad.collectAdvertStats() = listOfNotNull(
    inLine?.getAdvertStat()?.let(::listOf),
    wrapper?.collectAdvertStats()
).flatten()
