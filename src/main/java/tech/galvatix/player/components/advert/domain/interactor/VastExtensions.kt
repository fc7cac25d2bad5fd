/*
 * Turns a parsed Vast into UI adverts and parses time strings. getUiAdverts gathers stats from
 * every ad and joins them into one collection. It then builds a UI advert from each ad that has an
 * inline, passing it the same joined stats and dropping ads that map to null.
 */
package tech.galvatix.player.components.advert.domain.interactor

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.advert.domain.mapper.collectAdvertStats
import tech.galvatix.player.components.advert.domain.mapper.getFirstInlineAd
import tech.galvatix.player.components.advert.domain.mapper.getUiAdvert
import tech.galvatix.player.components.advert.domain.mapper.jointStat
import tech.galvatix.player.components.advert.domain.model.Ad
import tech.galvatix.player.components.advert.domain.model.Vast
import tech.galvatix.player.components.advert.presentation.model.UiAdvert

internal fun Vast.getInlineAds(): List<Ad> {
  return ads.mapNotNull { it.getFirstInlineAd() }
}

internal fun Vast.getFirstAd(): Ad? {
  return ads.firstOrNull()
}

internal fun Vast.getUiAdverts(widthVideo: Int, timeout: Double): List<UiAdvert> {
  return ads
    .map { it.collectAdvertStats() }
    .flatten()
    .jointStat()
    .let { stats ->
      getInlineAds()
        .mapNotNull { it.getUiAdvert(stats, widthVideo, timeout) }
    }
}

internal fun String.toLongTimeOrNull(): Long? {
  // Tries each pattern in order in UTC, so the result is a plain duration in milliseconds, and
  // stops at the first that parses. For example, "01:02:03" gives 3723000, "01:02" fails the first
  // pattern and gives 62000, and input matching no pattern gives null.
  return sequenceOf("HH:mm:ss", "mm:ss", "ss")
    .map { SimpleDateFormat(it, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") } }
    .mapNotNull { Utils.tryOrNull { it.parse(this)?.time } }
    .firstOrNull()
}
