/*
 * Turns a VAST wrapper into AdvertStat records. collectAdvertStats adds the wrapper's own stat
 * first, then walks its resolved ads in depth-first order, adding stats for inline ads and
 * recursing into nested wrappers. getAdvertStat takes impressions from the wrapper and extension
 * events from getExtensionEvents, which looks up each wanted type through getFirstExtensionByType.
 */
package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.model.Extension
import tech.galvatix.player.components.advert.domain.model.ExtensionsType
import tech.galvatix.player.components.advert.domain.model.Wrapper
import tech.galvatix.player.components.advert.presentation.model.AdvertStat
import tech.galvatix.player.components.advert.presentation.model.UiExtensionEvent

/** Преобразование [Wrapper] в [AdvertStat] */
fun Wrapper.getAdvertStat(): AdvertStat {
    // Only the first creative is read; with null or empty creatives, click tracking and tracking
    // events are null.
    val wrapperCreative = creatives?.firstOrNull()
    return AdvertStat(
        wrapperCreative?.linear?.videoClick?.clickTracking?.map { it.url },
        impressionEvents = this.impression,
        trackingEvents = wrapperCreative?.getUiTrackingEvents(),
        extensionEvents = this.getExtensionEvents()
    )
}

/** Получить `data` у первого [Extension] с заданным типом */
fun Wrapper.getFirstExtensionByType(type: String): String? {
    val extensions = this.extensions ?: return null
    // find stops at the first match, so later extensions of the same type are ignored.
    return extensions.find { it.type == type }?.data
}

/** Получить список события расширений, которые используются для UI рекламы */
fun Wrapper.getExtensionEvents(): List<UiExtensionEvent> {
    // This list fixes the output order (skipAd before addClick); a type with no matching extension
    // is dropped, so the result holds zero to two events.
    val uiExtensionEvents = listOf(ExtensionsType.SKIP_AD, ExtensionsType.ADD_CLICK)
    return uiExtensionEvents.mapNotNull { eventType ->
        val eventUrl = getFirstExtensionByType(eventType)
        if (eventUrl == null) null else UiExtensionEvent(eventType, eventUrl)
    }
}

/** Рекурсивно собрать статистику обёртки и всех вложенных реклам */
fun Wrapper.collectAdvertStats(): List<AdvertStat> {
    return buildList {
        add(getAdvertStat())
        // An ad's inline stat comes before its nested wrapper's stats, so a chain of wrappers W1 →
        // W2 → inline yields W1, W2, inline.
        resolvedVast?.ads?.forEach { ad ->
            ad.inLine?.let { add(it.getAdvertStat()) }
            ad.wrapper?.let { addAll(it.collectAdvertStats()) }
        }
    }
}
