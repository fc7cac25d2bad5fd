/*
 * Turns a bonuses deep link into navigation to the bonus list screen, with flags and an optional
 * bonus id in the bundle. The result is emitted through a Single that always succeeds.
 */
package com.norlenor.android.norlenor.base.utils.deepLink

import android.os.Bundle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser
import io.reactivex.Single

class BonusesDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "bonuses"

    private val bonusDelimiter: String = "bonusId="
    private val archivePath: String = "archive"
    private val rulesPath: String = "rules"

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create { emitter ->
            val destination = R.id.BONUSES_LIST_FRAGMENT

            // Segments after "bonuses" are split on slashes; the first one not made only of
            // letters is taken and cut after "bonusId=". For ".../bonuses/bonusId=42abc" this
            // gives "42abc", which getBonusID turns into 42.
            val trimmedLink = webLink.substringAfter(deepLinkPath).split("/").filter { it.isNotEmpty() }
            val bonusIdString = trimmedLink.find { string -> !string.all { symbol -> symbol.isLetter() } }
                ?.split(bonusDelimiter)?.lastOrNull()
            val bonusID = bonusIdString?.getBonusID()
            // Both flags match anywhere in the whole link, not only in the path after "bonuses".
            val isArchive = webLink.contains(archivePath)
            val isRules = webLink.contains(rulesPath)

            val bundle = Bundle().apply {
                putBoolean("isArchive", isArchive)
                putBoolean("open_rules_screen", isRules)
                bonusID?.let { putLong("bonus_id", it) }
            }

            emitter.onSuccess(
                DeepLinkNavigationModel(
                    destination = destination,
                    bundle = bundle
                )
            )
        }
    }

    // Falls back to the leading digits when the whole string is not a number
    private fun String?.getBonusID(): Long? {
        this?.toLongOrNull()?.let { return it }

        if (this.isNullOrEmpty()) return null

        val indexOfNonDigit = this.indexOfFirst { char -> char.toString().toIntOrNull() == null }

        // A leading non-digit gives index 0, so "x5" yields an empty prefix and null.
        return this.take(indexOfNonDigit).toLongOrNull()
    }
}
