/*
 * Builds the UI advert and its statistics from an inline ad, reading only the first creative and
 * named extension entries. toUiAdvert receives a statistic that has already been merged and pairs
 * it with the chosen media file and skip settings. jointStat concatenates the event lists of
 * several AdvertStat values into one.
 */
package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.interactor.toLongTimeOrNull
import tech.galvatix.player.components.advert.domain.model.InLine
import tech.galvatix.player.components.advert.presentation.model.AdvertStat
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.advert.presentation.model.UiExtensionEvent
import tech.galvatix.player.components.advert.presentation.model.UiTrackingEvent

internal fun InLine.toUiAdvert(jointAdvertStat: AdvertStat, widthVideo: Int, timeout: Double): UiAdvert? {
    val creative = creatives.firstOrNull()

    val linkTxt = getFirstExtensionByType("linkTxt")
    val skipTimeText = getFirstExtensionByType("skipTime")

    // If the extension is missing, or toLongTimeOrNull yields null, skipTime stays null.
    val skipOffset = skipTimeText?.toLongTimeOrNull()

    val viewSkipOffsetText = getFirstExtensionByType("skipTime2")
    val viewSkipOffset = viewSkipOffsetText?.toLongTimeOrNull()

    val isClickableText = getFirstExtensionByType("isClickable")
    // Only the exact strings "true" or "1" enable clicking. A missing value, "TRUE" or "yes" all
    // count as false.
    val isClickable = (isClickableText == "true") || (isClickableText == "1")

    val timeOffset = creative?.linear?.skipOffset?.time

    // A missing click-through gives an empty string, not null.
    val clickThrough = creative?.linear?.videoClick?.clickThrough?.url ?: ""

    // Without a creative or an MP4 media file nothing can be shown, so the whole mapping returns
    // null.
    val uiMediaFile = creative?.getUiMediaFile(widthVideo, timeout)
        ?: return null

    // The skipTime2 extension takes precedence over the linear skipOffset. For example, with the
    // extension absent and skipOffset 5000, the result is 5000.
    val uiViewSkipOffset: Long? = viewSkipOffset ?: timeOffset

    // создаем UiAdvert из полученной модели инлайна ВАСТа
    return UiAdvert(

        skipTime = skipOffset,
        skipTime2 = uiViewSkipOffset,
        clickThrough = clickThrough,
        linkTxt = linkTxt ?: "",
        isClickable = isClickable,
        uiMediaFile = uiMediaFile,
        advertStart = jointAdvertStat,

        )
}

/**
 * Click-tracking and tracking events come from the first creative only and are null when there is
 * no creative. Impressions are taken from the inline itself.
 */
internal fun InLine.getAdvertStat(): AdvertStat {
    val creative = creatives.firstOrNull()

    return AdvertStat(
        throughEvents = creative?.linear?.videoClick?.clickTracking?.map { it.url },
        impressionEvents = impression,
        trackingEvents = creative?.getUiTrackingEvents(),
        extensionEvents = getExtensionEvents()
    )
}

/**
 * Concatenates in list order, skipping null lists and keeping duplicates. An empty input gives an
 * AdvertStat with four empty lists.
 */
internal fun List<AdvertStat>.jointStat(): AdvertStat {
    val throughEvents = mutableListOf<String>()
    val impressionEvents = mutableListOf<String>()
    val trackingEvents = mutableListOf<UiTrackingEvent>()
    val extensionEvents = mutableListOf<UiExtensionEvent>()
    forEach { advertStat ->
        advertStat.throughEvents?.let { throughEvents.addAll(it) }
        advertStat.impressionEvents?.let { impressionEvents.addAll(it) }
        advertStat.trackingEvents?.let { trackingEvents.addAll(it) }

        // extensionEvents is never null, so it is added without a null check.
        extensionEvents.addAll(advertStat.extensionEvents)
    }

    return AdvertStat(
        throughEvents = throughEvents,
        impressionEvents = impressionEvents,
        trackingEvents = trackingEvents,
        extensionEvents = extensionEvents
    )
}

/**
 * Returns the data of the first extension whose type matches exactly, or null when extensions are
 * absent or none match.
 */
internal fun InLine.getFirstExtensionByType(type: String) = extensions
    ?.firstOrNull { it.type == type }
    ?.data

/**
 * Looks up only skipAd and addClick, in that order, and omits a type that has no matching
 * extension.
 */
internal fun InLine.getExtensionEvents(): List<UiExtensionEvent> {
    return arrayOf("skipAd", "addClick")
        .mapNotNull {
            getFirstExtensionByType(it)?.let { data -> UiExtensionEvent(it, data) }
        }
}
