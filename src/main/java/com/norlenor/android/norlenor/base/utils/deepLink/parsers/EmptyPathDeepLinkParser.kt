/*
 * Recognizes links that carry the tortavan marker followed only by a language segment, and sends
 * them to the popular screen. parseDeepLink looks only at the text after the last occurrence of
 * the marker. checkDeeplinkCanBeParsedCorrectly first requires checkPath, then matches the
 * scheme-stripped link against a pattern built for each web host and locale pair, returning on the
 * first match.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoParselableLinkThrowable
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import io.reactivex.Single

/**
 *
 *
 * Парсер мы считаем корректным, если
 *
 * В web link присутствует блок /tortavan/\[Имя хоста\]/\[Код языка\]/
 *
 * Ничего на конце не проверяем, не проверяем на корректность вообще, нам нужно увести на страницу приложения
 *
 */
class EmptyPathDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "tortavan"

    override fun parseDeepLink(
        webLink: String
    ): Single<DeepLinkNavigationModel> {
        return Single.create { emitter ->
            val pathWithoutDeepLinkPath = webLink.split(deepLinkPath).lastOrNull()
            val linkElements = pathWithoutDeepLinkPath?.split("/") ?: listOf()

            if (linkElements.size == 2) {
                emitter.onSuccess(
                    DeepLinkNavigationModel(R.id.POPULAR_SCREEN)
                )
            } else {
                emitter.onError(NoParselableLinkThrowable())
            }
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false

        // Both schemes are stripped so the host patterns can match the link from its first
        // character, since matches needs the whole string to fit.
        val prepareWebLink = webLink.replace("https://", "").replace("http://", "")
        val locales = ApplicationLocale.entries.map { it.localeName }

        for (url in REQUEST_URLS.WEB_HOSTS) {
            if (locales.isEmpty()) continue

            for (locale in locales) {
                val regex: Regex = Regex("$url[/]*[$locale]*[/]*")

                if (regex.matches(prepareWebLink)) {
                    return true
                }
            }
        }

        return false
    }
}
